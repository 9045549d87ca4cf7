package control;

/**
 * Single-method interface, so a lambda can implement it.
 */
public interface VisibilityCallback {
    /**
     * 控制器显示或隐藏
     * @param isVisible true显示，false隐藏
     */
    void onVisibilityChanged(boolean isVisible);
}
