package app.instances;

public final class InstanceHolder {
    /**
     * Built once when the class initializes; every caller shares this one object.
     */
    public static final SharedState instance = new SharedState();

    /** The merged-lambda kind this holder was built for (ConsentManager passes 20). */
    public final int kind;

    public InstanceHolder(int kind) {
        this.kind = kind;
    }
}
