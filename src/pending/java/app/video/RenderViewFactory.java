package app.video;

import android.content.Context;

import render.RenderView;

import render.RenderViewFactoryBase;

import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Builds texture render views; renderType 0 also gets shape-based scaling.
 */
public final class RenderViewFactory extends RenderViewFactoryBase {
    public final int renderType;

    public RenderViewFactory(int i) {
        this.renderType = i;
    }

    @Override
    public final RenderView createRenderView(Context context) {
        RenderView renderView;
        switch (this.renderType) {
            case 0:
                renderView = new ScaleAwareRenderView(new TextureRenderView(context));
                break;
            // Any other renderType gets a plain TextureRenderView with no scale handling.
            default:
                renderView = new TextureRenderView(context);
                break;
        }
        return renderView;
    }
}
