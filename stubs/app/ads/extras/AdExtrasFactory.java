// Stand-in for the InMobi AdMob mediation adapter's extras builder (vendor code, not served):
// the request parameters are the mediation extras' values as strings. The stand-in InMobi SDK
// reads no extras, so the caller's tag ("c_google") is not kept. Only what the InMobi loaders call.
package app.ads.extras;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.f_2;

import java.util.HashMap;
import java.util.Map;

public final class AdExtrasFactory {
    private AdExtrasFactory() {
    }

    public static f_2 create(Context context, String protocol, Bundle mediationExtras) {
        Map<String, String> parameters = new HashMap<>();
        if (mediationExtras != null) {
            for (String key : mediationExtras.keySet()) {
                Object value = mediationExtras.get(key);
                if (value != null) {
                    parameters.put(key, value.toString());
                }
            }
        }
        return new f_2(parameters);
    }
}
