/*
 * Wraps the fragment_home layout, exposing its ConstraintLayout root and seven children: a title
 * layout, title and coin texts, a pro icon, a top bar background view, a RecyclerView and a
 * SwipeRefreshLayout. The inflate overloads produce the view and route it through bind. bind
 * resolves every child by ID and either builds an instance with all fields non-null or throws an
 * exception naming the first absent ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPro;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * topBarBg is a plain View, so the layout may use any view class for it; bind looks it up
   * without a cast.
   */
  @NonNull
  public final View topBarBg;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvTitle;

  public HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPro,
      @NonNull ConstraintLayout layoutTitle, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull View topBarBg,
      @NonNull TextView tvCoin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPro = ivPro;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.topBarBg = topBarBg;
    this.tvCoin = tvCoin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_pro;
      ImageView ivPro = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPro == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view and swipe_refresh_layout are found independently under the root, so either
      // may contain the other.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout =
          (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topBarBg;
      View topBarBg = ViewBindings.findChildViewById(rootView, id);
      if (topBarBg == null) {
        break missingId;
      }

      // IDs here mix snake_case (tv_title) and camelCase (tvCoin, topBarBg). Each lookup must use
      // the exact R.id name from the layout, while the fields are all camelCase.
      id = R.id.tvCoin;
      TextView tvCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException, not the missing-view error.
      return new HomeFragmentBinding((ConstraintLayout) rootView, ivPro, layoutTitle, recyclerView,
          swipeRefreshLayout, topBarBg, tvCoin, tvTitle);
    }
    // id holds the last ID tried, which after a break is the missing one. For example, a layout
    // lacking tvCoin reports tvCoin after iv_pro through topBarBg succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
