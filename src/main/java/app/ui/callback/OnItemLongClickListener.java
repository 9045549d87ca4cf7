package app.ui.callback;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * 列表项长按监听接口
 */
public interface OnItemLongClickListener {

  /**
   * 当列表项被长按时调用此方法。
   *
   * @param adapter  发生长按事件的适配器
   * @param view     长按的视图
   * @param position 长按的位置
   */
  void onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
