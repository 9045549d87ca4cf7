package app.dispatch2;

public final class MakingViewModel extends MakingTaskViewModel {
    /** The task has ended; see taskStatus() for how. */
    public static final int CODE_FINISH = 1;
    /** The task did not end in time. */
    public static final int CODE_TIME_OUT = 2;

    /**
     * Public mutable field, read and written directly with no synchronization.
     */
    public long duration;
}
