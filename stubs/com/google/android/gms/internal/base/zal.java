// Stand-in for a Play services internal type (com.google.android.gms.internal.base.zal): only the type that zam holds.
package com.google.android.gms.internal.base;

/**
 * The provider type that zam hands out.
 */
public interface zal {
}
