package com.norsazo.utils;

import java.util.function.Predicate;

/** Mode 1: whether a blocked-device entry names this device description (case ignored). */
public final class DeviceModelPredicate implements Predicate<String> {
    private final String device;
    private final int mode;

    public DeviceModelPredicate(String device, int mode) {
        this.device = device;
        this.mode = mode;
    }

    @Override
    public boolean test(String blocked) {
        return mode == 1 && blocked != null && blocked.trim().equalsIgnoreCase(device.trim());
    }
}
