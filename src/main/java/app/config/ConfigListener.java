/*
 * Callback contract for changes to a ConfigState. It has thirteen methods, and each takes the
 * state as its first argument, some with extra ints, longs, a flag or an untyped details object.
 * None has a default body, so an implementer must define every one.
 */
package app.config;

// import details.Details; (a missing class that nothing else names: the details parameter is typed Object)

public interface ConfigListener {
    void onCreated(ConfigState state);

    void onUpdated(ConfigState state);

    void onUpdatedWithCode(ConfigState state, int code);

    void onChanged(ConfigState state);

    void onChangedWithInt(ConfigState state, int code);

    void onChangedWithTwoInts(ConfigState state, int code, int secondCode);

    void onChangedWithThreeInts(ConfigState state, int code, int secondCode, int thirdCode);

    void onChangedWithLong(ConfigState state, long timestamp);

    void onChangedWithTwoLongs(ConfigState state, long timestamp, long secondTimestamp);

    void onChangedWithDetails(ConfigState state, Object details);

    void onChangedWithFlag(ConfigState state, boolean isEnabled);

    void onPaused(ConfigState state);

    void onResumed(ConfigState state);
}
