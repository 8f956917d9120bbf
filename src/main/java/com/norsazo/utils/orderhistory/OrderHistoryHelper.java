package com.norsazo.utils.orderhistory;

/** The order-history load: its listener is told when loading starts. */
public final class OrderHistoryHelper {
    public final LoadingListener listener;

    public OrderHistoryHelper(LoadingListener listener) {
        this.listener = listener;
    }

    /** Told when the orders start loading. */
    public interface LoadingListener {
        void onLoadingStarted();
    }
}
