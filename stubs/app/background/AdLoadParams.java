// Stand-in for the InMobi AdMob mediation adapter's initializer/params holder (vendor code, not
// served) that the InMobi loaders hand to their base classes; the app calls none of its members.
package app.background;

public class AdLoadParams {
}
