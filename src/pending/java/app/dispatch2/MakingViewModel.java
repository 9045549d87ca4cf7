package app.dispatch2;

public final class MakingViewModel extends UploadViewModel {
    /**
     * Public mutable field, read and written directly with no synchronization.
     */
    public long duration;
}
