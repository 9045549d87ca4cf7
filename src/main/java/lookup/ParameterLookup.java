/*
 * An identity mapping: resolveEvent returns its argument unchanged, so code 3 stays 3. The private
 * constructor blocks instantiation.
 */
package lookup;

/**
 * Maps an ad event code to the code that the mediation event dispatchers (app.ads3) switch on:
 * 0 loaded, 1 opened, 2 clicked, 3 closed, 4 left application. Nothing in the tree shows a
 * different numbering, so the codes map to themselves; the dispatchers ignore any other code.
 */
public final class ParameterLookup {
    private ParameterLookup() {
    }

    public static int resolveEvent(int eventCode) {
        return eventCode;
    }
}
