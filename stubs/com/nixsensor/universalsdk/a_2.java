// Stands in for the colour sensor SDK's colour measurement; b() is its [r, g, b] (0-255).
package com.nixsensor.universalsdk;

public class a_2 implements n {
    private final int[] rgb;

    public a_2(int[] rgb) {
        this.rgb = rgb;
    }

    public int[] b() {
        return rgb;
    }
}
