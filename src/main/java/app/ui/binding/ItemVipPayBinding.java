/*
 * Binds the item_vip_pay layout and exposes fourteen views: the root, four containers and nine
 * text views for the title, subtitle, price, original price, coins, coin cycle, countdown, label
 * and chosen mark. bind runs seventeen lookups in a fixed order. The first null result jumps past
 * the constructor call to an exception naming that id. Four of the checked views, layout_free,
 * llPrice, tv_free_subtitle and tv_free_title, must be present but are not kept, so the
 * constructor receives thirteen children plus the root.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facechat.deepswap.R;

public final class ItemVipPayBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCoins;

  /**
   * layoutContent and layoutLabel are ConstraintLayouts nested inside the root, which is also a
   * ConstraintLayout; the layout entries must be of that type for bind's casts to succeed.
   */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutLabel;

  /**
   * layoutTop is cast to FrameLayout, so the layout_top entry must be a FrameLayout or a subclass
   * of it.
   */
  @NonNull
  public final FrameLayout layoutTop;

  @NonNull
  public final TextView tvChosen;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsCycle;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus thirteen children in the exact order bind passes them. Nine parameters
   * share the TextView type, so swapping two of them compiles but wires the wrong views to the
   * fields.
   */
  public ItemVipPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCoins, @NonNull ConstraintLayout layoutContent,
      @NonNull ConstraintLayout layoutLabel, @NonNull FrameLayout layoutTop,
      @NonNull TextView tvChosen, @NonNull TextView tvCoins, @NonNull TextView tvCoinsCycle,
      @NonNull TextView tvCountDown, @NonNull TextView tvLabel, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvPrice, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutCoins = layoutCoins;
    this.layoutContent = layoutContent;
    this.layoutLabel = layoutLabel;
    this.layoutTop = layoutTop;
    this.tvChosen = tvChosen;
    this.tvCoins = tvCoins;
    this.tvCoinsCycle = tvCoinsCycle;
    this.tvCountDown = tvCountDown;
    this.tvLabel = tvLabel;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPrice = tvPrice;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params; the view is added
    // below only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_vip_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPayBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the failure path can name the absent view. For example, if
    // tv_price is absent, the checks from layout_coins through tv_origin_price succeed, the
    // tv_price check breaks out with id still equal to R.id.tv_price, and the message names
    // tv_price.
    missingId: {
      id = R.id.layout_coins;
      LinearLayout layoutCoins = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCoins == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      // layout_free, like llPrice, tv_free_subtitle and tv_free_title further down, makes bind
      // fail when absent, but it is dropped before the constructor call.
      id = R.id.layout_free;
      ConstraintLayout layoutFree = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFree == null) {
        break missingId;
      }

      id = R.id.layout_label;
      ConstraintLayout layoutLabel = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutLabel == null) {
        break missingId;
      }

      id = R.id.layout_top;
      FrameLayout layoutTop = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_chosen;
      TextView tvChosen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChosen == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_coins_cycle;
      TextView tvCoinsCycle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsCycle == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      // The two tv_free_ texts are checked between tv_count_down and tv_label. Reordering these
      // checks changes which id is reported when several views are absent, but not whether bind
      // fails.
      id = R.id.tv_free_subtitle;
      TextView tvFreeSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_free_title;
      TextView tvFreeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast. The arguments that follow must match
      // the constructor's parameter order one for one.
      return new ItemVipPayBinding((ConstraintLayout) rootView, layoutCoins, layoutContent,
          layoutLabel, layoutTop, tvChosen, tvCoins, tvCoinsCycle, tvCountDown, tvLabel,
          tvOriginPrice, tvPrice, tvSubtitle, tvTitle);
    }
    // Reached only by a break, so id is the first of the seventeen ids whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
