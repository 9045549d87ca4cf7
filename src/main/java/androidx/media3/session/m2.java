package androidx.media3.session;

import com.google.common.collect.ImmutableList;

import java.util.List;

public final class m2 /* implements MediaSessionStub.SessionTask: library-private */ {

    public final int variant;
    public final List items;

    public m2(int n, ImmutableList items) {
        this.variant = n;
        this.items = items;
    }

    /* library internal: calls media3 1.4.1's private lambda methods and task types; no app code reaches this branch
    @Override
    public final Object run(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int seq) {
        switch (this.variant) {
            case 0: {
                return MediaSessionStub.I((ImmutableList) this.items, sessionImpl, controller, seq);
            }
        }
        return MediaSessionStub.R((ImmutableList) this.items, sessionImpl, controller, seq);
    }
    */
}
