/*
 * Holds typed references to the fragment_try_clothes layout: a SwipeRefreshLayout wrapping a
 * RecyclerView, under a title bar with an icon, a coin TextView and a top background view. inflate
 * builds the layout and passes the root to bind. bind looks up seven children and returns a
 * holder, or throws naming the first id it could not find.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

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

public final class GarbeRioBinding implements ViewBinding {
  /**
   * bind casts the root view to ConstraintLayout, so the layout's top element must be one. These
   * fields carry no nullness annotations, but bind never passes null into them.
   */
  public final ConstraintLayout root;

  public final ImageView proIcon;

  public final ConstraintLayout titleLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public final View topBarBackground;

  public final TextView coinText;

  public final TextView titleText;

  /**
   * Assigns the arguments with no checks; only views that came through bind are known to be
   * non-null.
   */
  public GarbeRioBinding(ConstraintLayout root, ImageView proIcon,
      ConstraintLayout titleLayout, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout,
      View topBarBackground, TextView coinText, TextView titleText) {
    this.root = root;
    this.proIcon = proIcon;
    this.titleLayout = titleLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.topBarBackground = topBarBackground;
    this.coinText = coinText;
    this.titleText = titleText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static GarbeRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarbeRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens solely via addView below, so bind
    // always receives the layout root itself.
    View root = inflater.inflate(R.layout.fragment_try_clothes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarbeRioBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    // All seven lookups are kept as fields, and they run in field order. A null result jumps to
    // the throw below with id still holding the failed id, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.iv_pro;
      ImageView proIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (proIcon == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      // swipe_refresh_layout must really be a SwipeRefreshLayout. Any other type with this id
      // fails the cast with ClassCastException instead of the missing-id message.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.topBarBg;
      // Typed as plain View, so the view with id topBarBg may be of any class.
      View topBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBarBackground == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView coinText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new GarbeRioBinding((ConstraintLayout) rootView, proIcon, titleLayout,
          recyclerView, refreshLayout, topBarBackground, coinText, titleText);
    }
    // Converts the failing id to its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
