/*
 * Rx consumer that groups error handlers by kind. Kinds 0 to 12 cast the value to a Throwable and
 * pass it to a screen or MarketDataProcessor handler, push it onto StoreEventBus's errorSubject,
 * print its stack trace or read its message. Any other kind instead casts the value to an in-app
 * messaging response type and formats a message with the size of its D() list.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;

import io.reactivex.functions.Consumer;

import java.util.Locale;

public final class ErrorHandlerConsumer implements Consumer {
    // Selects which of the grouped callbacks this instance runs.
    public final int kind;

    public ErrorHandlerConsumer(int i) {
        this.kind = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                CameraFragment.onColourSaveError((Throwable) obj);
                return;
            case 1:
                CameraFragment.onColoursLoadError((Throwable) obj);
                return;
            case 2:
                MarketDataProcessor.onStoresError((Throwable) obj);
                return;
            case 3:
                MarketDataProcessor.onSheensError((Throwable) obj);
                return;
            case 4:
                MarketDataProcessor.onRoomTypesError((Throwable) obj);
                return;
            case 5:
                MarketDataProcessor.onSurfacesError((Throwable) obj);
                return;
            case 6:
                MarketDataProcessor.onLocationsError((Throwable) obj);
                return;
            case 7:
                // Re-emits the error on the shared bus so that its subscribers receive it.
                StoreEventBus.getInstance().errorSubject.onNext((Throwable) obj);
                return;
            case 8:
                ((Throwable) obj).printStackTrace();
                return;
            case 9:
                ((Throwable) obj).getMessage();
                return;
            case 10:
                ((Throwable) obj).getMessage();
                return;
            case 11:
                ((Throwable) obj).getMessage();
                return;
            case 12:
                AllColorsForProducts.onLoadError((Throwable) obj);
                return;
            default:
                {
                    com.google.internal.firebase.inappmessaging.v1.sdkserving.e response = (com.google.internal.firebase.inappmessaging.v1.sdkserving.e) obj;
                    // Locale.US formats the count with ASCII digits whatever the device locale;
                    // when D() returns a list of size 3, the text reads "Successfully fetched 3
                    // messages from backend".
                    androidx.constraintlayout.widget.i_2.p(String.format(Locale.US,
                            "Successfully fetched %d messages from backend", Integer.valueOf(response.D().size())));
                    return;
                }
        }
    }
}
