/*
 * Contract for control-overlay views: show, hide, cover image, lock state, binding to a player
 * wrapper, and exposing the backing View.
 */
package control;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

import xyz.doikki.videoplayer.controller.IControlComponent;

/**
 * 控制器包含的视图必须实现的方法
 */
public interface ControlLayer extends IControlComponent {

    void show();

    void hide();

    void setCoverImage(Drawable drawable);

    /**
     * isDragging arrives as a WeakReference, so implementations must handle a cleared referent.
     */
    void attachPlayer(Object controlWrapper, WeakReference isDragging, boolean isLive);

    void setLocked(boolean locked);

    View getView();
}
