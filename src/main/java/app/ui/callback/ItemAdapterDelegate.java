package app.ui.callback;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项适配器代理。
 */
public interface ItemAdapterDelegate {
  /**
   * 创建新的视图持有者。
   *
   * @param context       上下文
   * @param adapterParent 父元素
   * @return 视图持有者
   */
  RecyclerView.ViewHolder createViewHolder(Context context, ViewGroup adapterParent);

  /**
   * 绑定数据到视图持有者。
   *
   * @param holder 要绑定数据的视图持有者
   * @param item   数据
   */
  void bindViewHolder(RecyclerView.ViewHolder holder, Object item);

}
