/*
 * Callback contract through which a ClearCommand is handed to a listener.
 */
package crashlytics;

import crashreport.ClearCommand;

public interface LogListener {
    void log(ClearCommand command);
}
