// Stands in for the colour sensor SDK's device: it connects at once, reports its battery level and measures the
// colour a test sets in measuredRgb.
package com.nixsensor.universalsdk;

public class o {
    public static int[] measuredRgb = {255, 255, 255};
    public static int batteryLevel = 80;

    private final String id;
    private final String name;
    private StateListener stateListener;

    public o(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String j() {
        return id;
    }

    public String getName() {
        return name;
    }

    /** Connects; the listener hears of the connection and the battery level. */
    public void A(StateListener listener) {
        stateListener = listener;
        listener.onConnected(this);
        listener.onBatteryChanged(this, batteryLevel);
    }

    /** Measures once; without a connection no measurement is given. */
    public void J(ResultListener listener) {
        listener.onResult(this, stateListener != null ? new a_2(measuredRgb.clone()) : null);
    }

    public void disconnect() {
        StateListener listener = stateListener;
        stateListener = null;
        if (listener != null) listener.onDisconnected(this);
    }

    public interface StateListener {
        void onConnected(o device);

        void onDisconnected(o device);

        void onBatteryChanged(o device, int level);
    }

    public interface ResultListener {
        void onResult(o device, n measurement);
    }
}
