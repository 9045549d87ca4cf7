package app.ui.callback;

import android.view.View;

import com.chad.library.adapter4.BaseQuickAdapter;

/**
 * 列表项点击监听接口
 */
public interface OnItemClickListener {
  /**
   * 这个方法会在列表项被点击时被调用。
   *
   * @param adapter  这个适配器的条目被点击了。
   * @param view     这个适配器的视图被点击了。
   * @param position 点击的位置。
   */
  void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
