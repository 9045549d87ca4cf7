package app.events;

/**
 * Represents the type of custom application event to be sent to the referrer service.
 */
public enum ReferrerEventType {
    /**
     * Each constant's value equals its name, and toString returns that value.
     */
    MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"),
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

    public final String value;

    ReferrerEventType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return value;
    }
}
