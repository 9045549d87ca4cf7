// Stand-in for the InMobi AdMob mediation adapter's extras (R8-renamed into this package, vendor
// code, not served): only the parameter map that the InMobi loaders pass to setExtras.
package com.facebook.appevents;

import java.util.Map;

public class f_2 {
    public final Map<String, String> a;

    public f_2(Map<String, String> parameters) {
        this.a = parameters;
    }
}
