package androidx.media3.session;

import collect.ItemList;

import java.util.List;

public final class m2 implements MediaSessionStub.SessionTask {

    public final int variant;
    public final List items;

    public m2(int n, ItemList items) {
        this.variant = n;
        this.items = items;
    }

    @Override
    public final Object run(MediaSessionImpl sessionImpl, MediaSession.ControllerInfo controller, int seq) {
        switch (this.variant) {
            case 0: {
                return MediaSessionStub.I((ItemList) this.items, sessionImpl, controller, seq);
            }
        }
        return MediaSessionStub.R((ItemList) this.items, sessionImpl, controller, seq);
    }
}
