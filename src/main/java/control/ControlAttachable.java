package control;

import android.view.View;

/**
 * 需要拿到 {@link ControlLayer} 的视图实现此接口
 */
public interface ControlAttachable {

    /**
     * Called with both the control layer and an accompanying view.
     */
    void attachControl(ControlLayer controlLayer, View view);
}
