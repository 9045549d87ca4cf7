// Stand-in for the Vungle AdMob mediation adapter's callbacks type (vendor code, not served) that
// app.ads.appopen.AppOpenAdAdapter hands to its base class; the app calls none of its members.
package adapter.vungle;

public interface AdAdapterCallbacks {
}
