/*
 * Wraps the item_coins layout and exposes an arrow icon, bottom and content containers, a label
 * frame, and five text views for coins, countdown, extra coins, original price and price. inflate
 * produces the view tree. bind resolves thirteen child ids in a fixed order, stores nine of them,
 * and throws on the first one absent, naming it. Once bind has returned, callers reach every
 * stored child through the final fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCoinsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icArrowS;

  /**
   * In ActivityPhotoNormalSelectedBinding the id layout_bottom is a ConstraintLayout, but here it
   * is a LinearLayout; each binding's type follows its own layout only.
   */
  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * This is an inner ConstraintLayout, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final FrameLayout layoutLabel;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvExtraCoins;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  public ItemCoinsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icArrowS,
      @NonNull LinearLayout layoutBottom, @NonNull ConstraintLayout layoutContent,
      @NonNull FrameLayout layoutLabel, @NonNull TextView tvCoins, @NonNull TextView tvCountDown,
      @NonNull TextView tvExtraCoins, @NonNull TextView tvOriginPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.icArrowS = icArrowS;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutLabel = layoutLabel;
    this.tvCoins = tvCoins;
    this.tvCountDown = tvCountDown;
    this.tvExtraCoins = tvExtraCoins;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the explicit addView below attaches, and with
    // attachToParent true it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_coins, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the failure path can report it.
    int id;
    missingId: {
      id = R.id.icArrowS;
      ImageView icArrowS = ViewBindings.findChildViewById(rootView, R.id.icArrowS);
      if (icArrowS == null) {
        break missingId;
      }
      // iv_bg and iv_coins are required but not stored; either one missing aborts bind just like a
      // stored view.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }
      id = R.id.iv_coins;
      ImageView ivCoins = ViewBindings.findChildViewById(rootView, R.id.iv_coins);
      if (ivCoins == null) {
        break missingId;
      }
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }
      id = R.id.layout_content;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, R.id.layout_content);
      if (layoutContent == null) {
        break missingId;
      }
      id = R.id.layout_label;
      FrameLayout layoutLabel = ViewBindings.findChildViewById(rootView, R.id.layout_label);
      if (layoutLabel == null) {
        break missingId;
      }
      // llPrice here, and tv_coins_cycle below, are checked for presence only.
      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, R.id.llPrice);
      if (llPrice == null) {
        break missingId;
      }
      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, R.id.tv_coins);
      if (tvCoins == null) {
        break missingId;
      }
      id = R.id.tv_coins_cycle;
      TextView tvCoinsCycle = ViewBindings.findChildViewById(rootView, R.id.tv_coins_cycle);
      if (tvCoinsCycle == null) {
        break missingId;
      }
      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, R.id.tv_count_down);
      if (tvCountDown == null) {
        break missingId;
      }
      id = R.id.tv_extra_coins;
      TextView tvExtraCoins = ViewBindings.findChildViewById(rootView, R.id.tv_extra_coins);
      if (tvExtraCoins == null) {
        break missingId;
      }
      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, R.id.tv_origin_price);
      if (tvOriginPrice == null) {
        break missingId;
      }
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }
      // Nine of the thirteen views found go into the constructor, in the order the fields are
      // declared.
      return new ItemCoinsBinding((ConstraintLayout) rootView, icArrowS, layoutBottom,
          layoutContent, layoutLabel, tvCoins, tvCountDown, tvExtraCoins, tvOriginPrice, tvPrice);
    }
    // Example: a missing tv_count_down gives a message ending in id/tv_count_down, and the views
    // already found before it are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
