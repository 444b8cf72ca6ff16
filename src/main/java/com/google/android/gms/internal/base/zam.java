/*
 * Holds one process-wide zal, a DefaultProvider built with null when the class loads, and hands it
 * out through zacv.
 */
package com.google.android.gms.internal.base;

import modules.play.services.core.internal.common.DefaultProvider;

public final class zam {
    private static final zal zarp;
    /**
     * Volatile, so a thread calling zacv sees the latest value written to this field.
     */
    private static volatile zal zarq;

    static {
        zarp = new DefaultProvider(null);
        zarq = zarp;
    }

    public static zal zacv() {
        return zam.zarq;
    }
}
