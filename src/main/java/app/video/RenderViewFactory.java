/*
 * Player render-view factory that chooses by a fixed render type. Type 0 wraps a TextureRenderView
 * in ScaleAwareRenderView, which picks the scale type from the video's shape. Any other value
 * returns a plain TextureRenderView.
 */
package app.video;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;


import xyz.doikki.videoplayer.render.TextureRenderView;

public final class RenderViewFactory extends xyz.doikki.videoplayer.render.RenderViewFactory {
    public final int renderType;

    public RenderViewFactory(int i) {
        this.renderType = i;
    }

    @Override
    public final IRenderView createRenderView(Context context) {
        IRenderView renderView;
        switch (this.renderType) {
            case 0:
                renderView = new ScaleAwareRenderView(new TextureRenderView(context));
                break;
            default:
                renderView = new TextureRenderView(context);
                break;
        }
        return renderView;
    }
}
