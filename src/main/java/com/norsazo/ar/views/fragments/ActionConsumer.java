/*
 * Routes Rx callback values and Firebase component requests through one class, with the int passed
 * at construction picking the branch. accept handles kinds 0 to 10 by casting the value to the
 * type that branch expects and forwarding it to ArFragment, CameraFragment or MarketDataProcessor
 * handlers, posting to StoreEventBus or printing a stack trace; any other kind casts it to
 * Boolean. create reads the same kind on its own: 0 returns a ScheduledExecutorService and every
 * other value defers to FirebaseMessagingRegistrar with the container.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class ActionConsumer implements Consumer, ComponentFactory {
    // Selects which of the grouped callbacks this instance runs.
    public final int kind;

    public ActionConsumer(int i) {
        this.kind = i;
    }

    @Override
    public void accept(Object obj) {
        // The cast in each case must match what the subscribing stream emits for that kind; a
        // mismatch throws ClassCastException before any handler runs.
        switch (this.kind) {
            case 0:
                ArFragment.onLoadError((Throwable) obj);
                return;
            case 1:
                ArFragment.onListLoaded((List) obj);
                return;
            case 2:
                CameraFragment.onCollectionsError((Throwable) obj);
                return;
            case 3:
                MarketDataProcessor.onColoursError((Throwable) obj);
                return;
            case 4:
                MarketDataProcessor.onCollectionsError((Throwable) obj);
                return;
            case 5:
                MarketDataProcessor.onFamiliesError((Throwable) obj);
                return;
            case 6:
                MarketDataProcessor.onProductsError((Throwable) obj);
                return;
            case 7:
                ((Throwable) obj).printStackTrace();
                return;
            case 8:
                ((Throwable) obj).printStackTrace();
                return;
            case 9:
                ((Throwable) obj).printStackTrace();
                return;
            case 10:
                {
                    List list = (List) obj;
                    // Posts the value 1 on the shared StoreEventBus each time a list arrives.
                    StoreEventBus.getInstance().post(1);
                    list.size();
                    list.toString();
                    return;
                }
            default:
                // Any kind outside 0 to 10, negative ones included, lands here; a null value
                // prints as "null" because string concatenation accepts it.
                androidx.constraintlayout.widget.i_2.p("App foreground rate limited ? : " + (Boolean) obj);
                return;
        }
    }

    @Override
    public Object create(ComponentContainer container) {
        // Only kind 0 is special here, so an instance built with any other kind for accept serves
        // create through the default branch.
        switch (this.kind) {
            case 0:
                return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
            default:
                return FirebaseMessagingRegistrar.a(container);
        }
    }
}
