/*
 * Shares static configuration fields and lazily creates the single eT value that getConfigClient
 * returns from configClient.
 */
package app.config;

import android.content.Context;

import com.bytedance.sdk.component.Sg.YFl.eT;

import java.util.concurrent.TimeUnit;

public abstract class ConfigStore {
    public static Context appContext;
    public static eT configClient;
    public static String configKey;
    public static int maxRetries;
    public static boolean initialized;

    static {
        // maxRetries starts at 1 and keeps that value until a caller reassigns it.
        maxRetries = 1;
    }

    public static eT getConfigClient() {
        // The eT value is built only while configClient is null and is reused after that. Three of
        // the chained calls each receive 10000 milliseconds.
        if (configClient == null) {
            eT.YFl yFl = new eT.YFl("v_config");
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            configClient = yFl.YFl(10000L, timeUnit).Sg(10000L, timeUnit).tN(10000L, timeUnit).YFl();
        }
        return configClient;
    }
}
