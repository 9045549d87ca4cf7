package app.instances;

public final class InstanceHolder {
    /**
     * Built once when the class initializes; every caller shares this one object.
     */
    public static final SharedState instance = new SharedState();
}
