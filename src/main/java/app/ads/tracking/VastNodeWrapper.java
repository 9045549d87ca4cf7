/*
 * Subclass of com.tp.vast.b that passes its DOM root node unchanged to the superclass constructor.
 */
package app.ads.tracking;

import org.w3c.dom.Node;

public final class VastNodeWrapper extends com.tp.vast.b {
    public VastNodeWrapper(Node root) {
        super(root);
    }
}
