// Stands in for the colour sensor SDK's device scanner: b() is its state (2 = scanning), c() stops it; a scan
// finds the one stand-in sensor.
package com.nixsensor.universalsdk;

import android.content.Context;

public class h_2 {
    private int state;

    public h_2(Context context) {
    }

    public int b() {
        return state;
    }

    public void c() {
        state = 0;
    }

    public void start(Listener listener) {
        state = 2;
        listener.onDeviceFound(new o("NIX-0001", "Colour sensor"));
    }

    public interface Listener {
        void onDeviceFound(o device);
    }
}
