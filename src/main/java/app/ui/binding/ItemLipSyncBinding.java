/*
 * Gives typed access to the item_lip_sync layout through sixteen child view fields plus the root
 * ConstraintLayout. Both inflate overloads inflate that layout and hand the root to bind. bind
 * resolves twenty-one ids in a fixed order and throws NullPointerException naming the first one it
 * cannot find. When all are found, it casts the root and passes the sixteen stored views to the
 * constructor in declaration order.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;
import com.fc.app.module.preview.view.ThumbView;
import androidx.viewbinding.ViewBindings;

public final class ItemLipSyncBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * The CardView type is the androidx one, so the card_view element must use that class or a
   * subclass.
   */
  public final CardView cardView;

  public final FrameLayout flContainer;

  /**
   * ivAd and ivAdd are bound from the distinct ids iv_ad and iv_add, one letter apart; swapping
   * them in the layout silently swaps these fields.
   */
  public final ImageView ivAd;

  public final ImageView ivAdd;

  public final ImageView ivBack;

  public final ConstraintLayout layoutTitle;

  /**
   * llCoins and llTipUpgradePro keep camelCase ids, while most ids in this layout are snake_case;
   * renames must follow each id's own form.
   */
  public final LinearLayout llCoins;

  public final LinearLayout llTipUpgradePro;

  public final RecyclerView recyclerView;

  public final TextView tvCoins;

  public final TextView tvCoinsDesc;

  public final TextView tvCoinsOrigin;

  public final TextView tvMake;

  public final TextView tvReport;

  public final TextView tvTipFace;

  public final TextView tvTitle;

  /**
   * Parameter order matches the field order and the call in bind; the constructor itself checks
   * nothing.
   */
  public ItemLipSyncBinding(ConstraintLayout rootView, CardView cardView,
                            FrameLayout flContainer, ImageView ivAd,
                            ImageView ivAdd, ImageView ivBack,
                            ConstraintLayout layoutTitle, LinearLayout llCoins,
                            LinearLayout llTipUpgradePro,
                            RecyclerView recyclerView, TextView tvCoins,
                            TextView tvCoinsDesc, TextView tvCoinsOrigin,
                            TextView tvMake, TextView tvReport,
                            TextView tvTipFace, TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flContainer = flContainer;
    this.ivAd = ivAd;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.layoutTitle = layoutTitle;
    this.llCoins = llCoins;
    this.llTipUpgradePro = llTipUpgradePro;
    this.recyclerView = recyclerView;
    this.tvCoins = tvCoins;
    this.tvCoinsDesc = tvCoinsDesc;
    this.tvCoinsOrigin = tvCoinsOrigin;
    this.tvMake = tvMake;
    this.tvReport = tvReport;
    this.tvTipFace = tvTipFace;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLipSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLipSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The one-argument overload passes a null parent, so no parent supplies layout params for the
    // root.
    View root = inflater.inflate(R.layout.item_lip_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLipSyncBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.card_view;
      // findChildViewById looks only below the root, so an id placed on the root element itself is
      // not found here.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_free and layout_bottom must resolve for bind to succeed, though neither is stored in a
      // field.
      id = R.id.iv_free;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llCoins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.llTipUpgradePro;
      LinearLayout llTipUpgradePro = ViewBindings.findChildViewById(rootView, id);
      if (llTipUpgradePro == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The view under thumb_view must be of type ThumbView, since the result is assigned straight
      // to that type; a different class throws ClassCastException here.
      id = R.id.thumb_view;
      ThumbView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_coins_desc;
      TextView tvCoinsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsDesc == null) {
        break missingId;
      }

      id = R.id.tv_coins_origin;
      TextView tvCoinsOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsOrigin == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      // tvMemberDiscount, like tvReport below it, uses a camelCase id, and is checked but not
      // stored.
      id = R.id.tvMemberDiscount;
      TextView tvMemberDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDiscount == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_tip_face;
      TextView tvTipFace = ViewBindings.findChildViewById(rootView, id);
      if (tvTipFace == null) {
        break missingId;
      }

      // tv_tips is the last id that is checked without being stored; tv_title after it is the
      // final required lookup.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all twenty-one lookups pass.
      return new ItemLipSyncBinding((ConstraintLayout) rootView, cardView, flContainer, ivAd, ivAdd,
          ivBack, layoutTitle, llCoins, llTipUpgradePro, recyclerView, tvCoins, tvCoinsDesc,
          tvCoinsOrigin, tvMake, tvReport, tvTipFace, tvTitle);
    }
    // Example: if every id up to tv_make resolves but tvMemberDiscount does not, id is
    // R.id.tvMemberDiscount and the message names it in package:id/tvMemberDiscount form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
