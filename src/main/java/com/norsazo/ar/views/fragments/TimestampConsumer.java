/*
 * Rx consumer that pairs a stored string with an emitted Long and passes both to onInsertResult,
 * on ArFragment for kind 0 and on CameraFragment for any other kind.
 */
package com.norsazo.ar.views.fragments;

import io.reactivex.functions.Consumer;

public final class TimestampConsumer implements Consumer {
    // Selects which of the grouped callbacks this instance runs.
    public final int kind;
    /**
     * Fixed at construction and sent unchanged with every emitted value.
     */
    public final String value;

    public TimestampConsumer(String str, int i) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ArFragment.onInsertResult(this.value, (Long) obj);
                return;
            default:
                CameraFragment.onInsertResult(this.value, (Long) obj);
                return;
        }
    }
}
