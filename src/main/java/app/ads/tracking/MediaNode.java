/*
 * Holds a DOM Node that is checked with Preconditions.checkNotNull before it is stored in the
 * final field.
 */
package app.ads.tracking;

import com.tp.adx.sdk.util.Preconditions;

import org.w3c.dom.Node;

public final class MediaNode {

    public final Node mediaNode;

    public MediaNode(Node mediaNode) {
        Preconditions.checkNotNull(mediaNode, "mediaNode cannot be null");
        this.mediaNode = mediaNode;
    }
}
