/*
 * Binds the item_try_clothes_preview layout, a preview screen with a title bar, coin price texts,
 * make, report and switch texts, and two nested face layouts. inflate builds the tree and passes
 * it to bind, which walks twenty-four required children in a fixed order. bind wraps the two
 * included layouts with FaceLayoutBinding.bind and stores seventeen children plus the root. Seven
 * views, among them the card, the thumb view, the iv_free image and the member discount text, are
 * required yet dropped, so they must exist in the layout but can only be reached through getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;
import com.fc.app.module.preview.view.ThumbView;

import androidx.viewbinding.ViewBindings;

public final class ItemGarbeRioPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Holds a nested binding object rather than a view; bind builds it from the child with id
   * layout_portrait.
   */
  @NonNull
  public final FaceLayoutBinding layoutPortrait;

  /**
   * Has the same FaceLayoutBinding type as layoutPortrait but wraps the layout_select_clothes
   * child; the two are told apart only by which id was found.
   */
  @NonNull
  public final FaceLayoutBinding layoutSelectClothes;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llTipUpgradePro;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsDesc;

  @NonNull
  public final TextView tvCoinsOrigin;

  @NonNull
  public final TextView tvMake;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSwitchPhoto;

  @NonNull
  public final TextView tvSwitchVideo;

  @NonNull
  public final TextView tvTitle;

  /**
   * The arguments are positional and eight of them are TextViews, so reordering tvCoins,
   * tvCoinsDesc, tvCoinsOrigin and the others compiles without error but wires the wrong views.
   */
  public ItemGarbeRioPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAd, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull FaceLayoutBinding layoutPortrait,
      @NonNull FaceLayoutBinding layoutSelectClothes, @NonNull ConstraintLayout layoutTitle,
      @NonNull LinearLayout llCoins, @NonNull LinearLayout llTipUpgradePro,
      @NonNull TextView tvCoins, @NonNull TextView tvCoinsDesc, @NonNull TextView tvCoinsOrigin,
      @NonNull TextView tvMake, @NonNull TextView tvReport, @NonNull TextView tvSwitchPhoto,
      @NonNull TextView tvSwitchVideo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAd = ivAd;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.layoutPortrait = layoutPortrait;
    this.layoutSelectClothes = layoutSelectClothes;
    this.layoutTitle = layoutTitle;
    this.llCoins = llCoins;
    this.llTipUpgradePro = llTipUpgradePro;
    this.tvCoins = tvCoins;
    this.tvCoinsDesc = tvCoinsDesc;
    this.tvCoinsOrigin = tvCoinsOrigin;
    this.tvMake = tvMake;
    this.tvReport = tvReport;
    this.tvSwitchPhoto = tvSwitchPhoto;
    this.tvSwitchVideo = tvSwitchVideo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGarbeRioPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is left detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGarbeRioPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_try_clothes_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGarbeRioPreviewBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the id of the first missing one is reported.
    int id;
    // The lookups run in the written order and break on the first miss, leaving its id for the
    // message. card_view is checked first, so a layout missing only the card fails at once, even
    // though the card is never stored.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      // ivAdd and iv_ad are separate ids: the iv_ad view is stored, while the ivAdd view is only
      // checked and then dropped.
      id = R.id.ivAdd;
      ImageView ivAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // iv_free and layout_bottom are required for presence only and do not reach the constructor.
      id = R.id.iv_free;
      ImageView ivFree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_portrait;
      // The child is fetched as a plain View without a cast, because only FaceLayoutBinding.bind
      // interprets what it contains.
      View layoutPortrait = ViewBindings.findChildViewById(rootView, id);
      if (layoutPortrait == null) {
        break missingId;
      }
      // The included layout is bound before the remaining lookups. Any exception raised inside
      // FaceLayoutBinding.bind therefore surfaces before later ids here are checked, and it does
      // not go through the missing-view message below.
      FaceLayoutBinding binding_layoutPortrait = FaceLayoutBinding.bind(layoutPortrait);

      id = R.id.layout_select_clothes;
      View layoutSelectClothes = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectClothes == null) {
        break missingId;
      }
      // Same pattern as layoutPortrait: a failure inside this nested bind preempts every check
      // that follows.
      FaceLayoutBinding binding_layoutSelectClothes = FaceLayoutBinding.bind(layoutSelectClothes);

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llCoins;
      LinearLayout llCoins = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCoins == null) {
        break missingId;
      }

      // llPortraitAndClothes is required but not stored.
      id = R.id.llPortraitAndClothes;
      LinearLayout llPortraitAndClothes = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPortraitAndClothes == null) {
        break missingId;
      }

      id = R.id.llTipUpgradePro;
      LinearLayout llTipUpgradePro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTipUpgradePro == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout declares some other class under
      // thumb_view. The view is only checked and then dropped.
      id = R.id.thumb_view;
      ThumbView thumbView = (ThumbView) ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_coins_desc;
      TextView tvCoinsDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsDesc == null) {
        break missingId;
      }

      id = R.id.tv_coins_origin;
      TextView tvCoinsOrigin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsOrigin == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMake == null) {
        break missingId;
      }

      // tvMemberDiscount is checked but not stored, unlike its neighbouring coin texts.
      id = R.id.tvMemberDiscount;
      TextView tvMemberDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDiscount == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvSwitchPhoto;
      TextView tvSwitchPhoto = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchPhoto == null) {
        break missingId;
      }

      id = R.id.tvSwitchVideo;
      TextView tvSwitchVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchVideo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout root, and the order of the arguments must match
      // the constructor's parameter list exactly.
      return new ItemGarbeRioPreviewBinding((ConstraintLayout) rootView, flContainer, ivAd,
          ivBack, ivIcon, binding_layoutPortrait, binding_layoutSelectClothes, layoutTitle,
          llCoins, llTipUpgradePro, tvCoins, tvCoinsDesc, tvCoinsOrigin, tvMake, tvReport,
          tvSwitchPhoto, tvSwitchVideo, tvTitle);
    }
    // getResourceName resolves the id left by the break, so the message shows the resource name
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
