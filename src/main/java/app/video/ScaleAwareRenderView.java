/*
 * Decorator over a TextureRenderView that forwards player attachment, the view, screenshots,
 * rotation and release. It picks the scale type itself from the video's shape.
 */
package app.video;

import android.view.View;

import xyz.doikki.videoplayer.render.IRenderView;

import xyz.doikki.videoplayer.player.AbstractPlayer;

import xyz.doikki.videoplayer.render.TextureRenderView;

public final class ScaleAwareRenderView implements IRenderView {

    public final IRenderView target;

    public ScaleAwareRenderView(TextureRenderView renderView) {
        this.target = renderView;
    }

    @Override
    public final void setVideoSize(int i, int i2) {
        // Non-positive sizes are ignored, so neither the size nor the scale type of the wrapped
        // view changes.
        if (i <= 0 || i2 <= 0) {
            return;
        }

        IRenderView target = this.target;

        target.setVideoSize(i, i2);

        // Taller-than-wide videos get scale type 5, others the default
        if (i2 > i) {
            target.setScaleType(5);
        } else {
            target.setScaleType(0);
        }
    }

    @Override
    public final void attachToPlayer(AbstractPlayer player) {
        this.target.attachToPlayer(player);
    }

    @Override
    public final View getView() {
        return this.target.getView();
    }

    @Override
    public final android.graphics.Bitmap doScreenShot() {
        return this.target.doScreenShot();
    }

    @Override
    public final void release() {
        this.target.release();
    }

    /**
     * Outside requests are dropped, so the type set by setVideoSize stays in effect; for example,
     * a 1080×1920 video keeps type 5.
     */
    @Override
    public final void setScaleType(int i) {
    }

    @Override
    public final void setVideoRotation(int i) {
        this.target.setVideoRotation(i);
    }
}
