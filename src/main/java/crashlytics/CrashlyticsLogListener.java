/*
 * Answers each log call only with a loggability check at level 3, Log.DEBUG; nothing is written.
 */
package crashlytics;

import android.util.Log;

import crashreport.ClearCommand;

public final class CrashlyticsLogListener implements LogListener {
    @Override
    public final void log(ClearCommand command) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
