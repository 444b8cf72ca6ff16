// Stand-in for a Play services internal class (modules.play.services.core.internal.adsid.AdvertisingIdProvider): only the type that zzb names.
package modules.play.services.core.internal.adsid;

/**
 * The advertising id provider type that zzb holds.
 */
public final class AdvertisingIdProvider {
    private AdvertisingIdProvider() {
    }
}
