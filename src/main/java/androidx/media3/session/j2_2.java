package androidx.media3.session;

import java.util.List;

/**
 * One object serves as either task kind. The variant picks the target, and slot is passed through
 * unchanged.
 */
public final class j2_2 /* implements MediaSessionStub.ControllerPlayerTask, MediaSessionStub.MediaItemPlayerTask: library-private */ {

    public final int variant;
    public final MediaSessionStub stub;
    public final int slot;

    public j2_2(MediaSessionStub stub, int slot, int variant) {
        this.variant = variant;
        this.stub = stub;
        this.slot = slot;
    }

    /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
    @Override
    public void run(PlayerWrapper wrapper, MediaSession.ControllerInfo controller) {
        // Variant 0 selects t. Every other value selects x, including those meant for the list
        // overload.
        switch (this.variant) {
            case 0 -> MediaSessionStub.t(this.stub, this.slot, wrapper, controller);
            default -> MediaSessionStub.x(this.stub, this.slot, wrapper, controller);
        }
    }

    @Override
    public void run(PlayerWrapper wrapper, MediaSession.ControllerInfo controller, List mediaItems) {
        // Variants 1 and 2 have their own targets. Variant 0 and any other value take Y.
        switch (this.variant) {
            case 1 -> MediaSessionStub.H0(this.stub, this.slot, wrapper, controller, mediaItems);
            case 2 -> MediaSessionStub.O(this.stub, this.slot, wrapper, controller, mediaItems);
            default -> MediaSessionStub.Y(this.stub, this.slot, wrapper, controller, mediaItems);
        }
    }
    */
}
