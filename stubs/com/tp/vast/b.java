// Stand-in for an R8-renamed TradPlus VAST class (com.tp.*, not served by Maven Central) built
// on a DOM node; only the constructor app.ads.tracking.VastNodeWrapper calls. Nothing is parsed.
package com.tp.vast;

import org.w3c.dom.Node;

public class b {
    protected final Node root;

    public b(Node root) {
        this.root = root;
    }
}
