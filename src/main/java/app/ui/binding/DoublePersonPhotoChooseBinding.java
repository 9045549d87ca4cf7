/*
 * Wraps the two-person photo choose screen, a ConstraintLayout root holding person photo slots, a
 * mode RadioGroup, progress views, tip texts and two included sub-layouts. inflate inflates the
 * layout and hands the root to bind; bind looks up each required child in a fixed order, wraps the
 * two included views in their own binding types, and passes 33 views and bindings to the
 * constructor. Several children are checked for presence only and get no field. A missing child
 * stops bind at the first gap with a NullPointerException naming that id, so any constructed
 * instance has every field set.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facechat.deepswap.R;
import com.fc.app.widget.RadiusCardView;
import com.github.chrisbanes.photoview.PhotoView;

import androidx.viewbinding.ViewBindings;

public final class DoublePersonPhotoChooseBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TextView btnGenerate;

  /**
   * As a ConstraintLayout Group, setting its visibility applies to all views it references, so one
   * call shows or hides a set of views together; groupSelect works the same way.
   */
  public final Group groupProcess;

  public final Group groupSelect;

  public final ImageView ivAd;

  public final ImageView ivBack;

  public final RadiusCardView ivCenterBg;

  /**
   * PhotoView fields hold the person images; the left, centre and right slots are separate views,
   * each found under its own id.
   */
  public final PhotoView ivCenterPerson;

  public final PhotoView ivLeftPerson;

  public final ImageFilterView ivOne;

  public final PhotoView ivRightPerson;

  public final RadiusCardView ivRightPersonBg;

  /**
   * Lottie animation view found under R.id.lav_1; the field name drops the underscore.
   */
  public final LottieAnimationView lav1;

  /**
   * Not a View but a nested binding built from the included view with id layoutAdContainer; reach
   * its root through getRoot and its children through its own fields.
   */
  public final WatchAdLayoutBinding layoutAdContainer;

  public final ConstraintLayout layoutBottom;

  /**
   * Nested binding for the included coin tag view, created in bind the same way as
   * layoutAdContainer.
   */
  public final CoinTagBinding layoutCoinTag;

  public final FrameLayout layoutOne;

  public final LinearLayout layoutTwo;

  public final LinearLayout llTipUpgradePro;

  public final ProgressBar progress;

  public final RadioGroup radioGroup;

  /**
   * Filled from R.id.rb_2_person_photo, and rbSoloShot from R.id.rb_2_solo_shot; the field names
   * differ from the ids, so search by id when tracing them in the layout.
   */
  public final RadioButton rbPersonPhoto;

  public final RadioButton rbSoloShot;

  public final TextView tvBfh;

  public final TextView tvCenterTips;

  public final TextView tvCoinsDesc;

  public final TextView tvMakingMemberTips;

  public final TextView tvReport;

  public final TextView tvTipLeft;

  public final TextView tvTipRight;

  public final TextView tvTips;

  public final TextView tvTitle;

  public final TextView tvUploadImgTips;

  public final TextView tvWork;

  /**
   * Arguments are positional and many share the type TextView, so swapping two of them in a call
   * still compiles and silently binds the wrong view to a field; keep the order in step with the
   * bind call.
   */
  public DoublePersonPhotoChooseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnGenerate, @NonNull Group groupProcess, @NonNull Group groupSelect,
      @NonNull ImageView ivAd, @NonNull ImageView ivBack, @NonNull RadiusCardView ivCenterBg,
      @NonNull PhotoView ivCenterPerson, @NonNull PhotoView ivLeftPerson,
      @NonNull ImageFilterView ivOne, @NonNull PhotoView ivRightPerson,
      @NonNull RadiusCardView ivRightPersonBg, @NonNull LottieAnimationView lav1,
      @NonNull WatchAdLayoutBinding layoutAdContainer, @NonNull ConstraintLayout layoutBottom,
      @NonNull CoinTagBinding layoutCoinTag, @NonNull FrameLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull LinearLayout llTipUpgradePro,
      @NonNull ProgressBar progress, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbPersonPhoto, @NonNull RadioButton rbSoloShot, @NonNull TextView tvBfh,
      @NonNull TextView tvCenterTips, @NonNull TextView tvCoinsDesc,
      @NonNull TextView tvMakingMemberTips, @NonNull TextView tvReport, @NonNull TextView tvTipLeft,
      @NonNull TextView tvTipRight, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvUploadImgTips, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.btnGenerate = btnGenerate;
    this.groupProcess = groupProcess;
    this.groupSelect = groupSelect;
    this.ivAd = ivAd;
    this.ivBack = ivBack;
    this.ivCenterBg = ivCenterBg;
    this.ivCenterPerson = ivCenterPerson;
    this.ivLeftPerson = ivLeftPerson;
    this.ivOne = ivOne;
    this.ivRightPerson = ivRightPerson;
    this.ivRightPersonBg = ivRightPersonBg;
    this.lav1 = lav1;
    this.layoutAdContainer = layoutAdContainer;
    this.layoutBottom = layoutBottom;
    this.layoutCoinTag = layoutCoinTag;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.llTipUpgradePro = llTipUpgradePro;
    this.progress = progress;
    this.radioGroup = radioGroup;
    this.rbPersonPhoto = rbPersonPhoto;
    this.rbSoloShot = rbSoloShot;
    this.tvBfh = tvBfh;
    this.tvCenterTips = tvCenterTips;
    this.tvCoinsDesc = tvCoinsDesc;
    this.tvMakingMemberTips = tvMakingMemberTips;
    this.tvReport = tvReport;
    this.tvTipLeft = tvTipLeft;
    this.tvTipRight = tvTipRight;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvUploadImgTips = tvUploadImgTips;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DoublePersonPhotoChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoublePersonPhotoChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_double_persion_photo_choose without attaching; parent, if given, only
    // provides layout params, and attachToParent controls the explicit addView below.
    View root = inflater.inflate(R.layout.activity_double_persion_photo_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DoublePersonPhotoChooseBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Each step stores the id before its lookup, so when a break leaves this block, id is exactly
    // the child that was not found. Children are checked in the order written here, not in the
    // order of the fields.
    missingId: {
      // The Barrier must exist for bind to succeed, but only its presence is checked; no field
      // keeps it.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnGenerate;
      TextView btnGenerate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGenerate == null) {
        break missingId;
      }

      id = R.id.groupProcess;
      Group groupProcess = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupProcess == null) {
        break missingId;
      }

      id = R.id.groupSelect;
      Group groupSelect = (Group) ViewBindings.findChildViewById(rootView, id);
      if (groupSelect == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCenterBg;
      // The cast assumes the layout declares RadiusCardView under this id; a view of another type
      // throws ClassCastException instead of the missing-view error.
      RadiusCardView ivCenterBg = (RadiusCardView) ViewBindings.findChildViewById(rootView, id);
      if (ivCenterBg == null) {
        break missingId;
      }

      id = R.id.ivCenterPerson;
      PhotoView ivCenterPerson = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (ivCenterPerson == null) {
        break missingId;
      }

      id = R.id.ivLeftPerson;
      PhotoView ivLeftPerson = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPerson == null) {
        break missingId;
      }

      // ivLeftPersonBg is required here yet has no field, unlike ivRightPersonBg, which is passed
      // to the constructor.
      id = R.id.ivLeftPersonBg;
      RadiusCardView ivLeftPersonBg = (RadiusCardView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeftPersonBg == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageFilterView ivOne = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.ivRightPerson;
      PhotoView ivRightPerson = (PhotoView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightPerson == null) {
        break missingId;
      }

      id = R.id.ivRightPersonBg;
      RadiusCardView ivRightPersonBg = (RadiusCardView) ViewBindings.findChildViewById(rootView, id);
      if (ivRightPersonBg == null) {
        break missingId;
      }

      id = R.id.lav_1;
      LottieAnimationView lav1 = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lav1 == null) {
        break missingId;
      }

      id = R.id.layoutAdContainer;
      // Found as a plain View because it is an included layout; the typed wrapper is created just
      // below.
      View layoutAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdContainer == null) {
        break missingId;
      }
      // WatchAdLayoutBinding.bind runs before any later id is checked, so an exception thrown
      // inside it propagates out of this method ahead of the missing-view check for the remaining
      // ids.
      WatchAdLayoutBinding binding_layoutAdContainer = WatchAdLayoutBinding.bind(layoutAdContainer);

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCoinTag;
      View layoutCoinTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoinTag == null) {
        break missingId;
      }
      // Same pattern as the ad container: the included coin tag view is found first, then wrapped,
      // and only the wrapper reaches the constructor.
      CoinTagBinding binding_layoutCoinTag = CoinTagBinding.bind(layoutCoinTag);

      id = R.id.layout_one;
      FrameLayout layoutOne = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutOne == null) {
        break missingId;
      }

      // layout_title is checked for presence only and not passed on.
      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_two;
      LinearLayout layoutTwo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTwo == null) {
        break missingId;
      }

      id = R.id.llTipUpgradePro;
      LinearLayout llTipUpgradePro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTipUpgradePro == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_2_person_photo;
      // The local name keeps the 2 from the id; the constructor stores it as rbPersonPhoto.
      RadioButton rb2PersonPhoto = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb2PersonPhoto == null) {
        break missingId;
      }

      id = R.id.rb_2_solo_shot;
      RadioButton rb2SoloShot = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rb2SoloShot == null) {
        break missingId;
      }

      id = R.id.tvBfh;
      TextView tvBfh = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBfh == null) {
        break missingId;
      }

      id = R.id.tvCenterTips;
      TextView tvCenterTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCenterTips == null) {
        break missingId;
      }

      id = R.id.tv_coins_desc;
      TextView tvCoinsDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsDesc == null) {
        break missingId;
      }

      // tv_content, tv_desc and tvMemberDiscount below are required for bind to succeed but are
      // not stored.
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMakingMemberTips;
      TextView tvMakingMemberTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMakingMemberTips == null) {
        break missingId;
      }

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

      id = R.id.tvTipLeft;
      TextView tvTipLeft = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipLeft == null) {
        break missingId;
      }

      // The three tvTipProgress children from here on are checked for presence only; none becomes
      // a field.
      id = R.id.tvTipProgressCenter;
      TextView tvTipProgressCenter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipProgressCenter == null) {
        break missingId;
      }

      id = R.id.tvTipProgressCenterDesc;
      TextView tvTipProgressCenterDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipProgressCenterDesc == null) {
        break missingId;
      }

      id = R.id.tvTipProgressDown;
      TextView tvTipProgressDown = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipProgressDown == null) {
        break missingId;
      }

      id = R.id.tvTipRight;
      TextView tvTipRight = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipRight == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUploadImgTips;
      TextView tvUploadImgTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImgTips == null) {
        break missingId;
      }

      id = R.id.tv_work;
      TextView tvWork = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child lookup has passed; the
      // argument order must match the constructor parameters one for one.
      return new DoublePersonPhotoChooseBinding((ConstraintLayout) rootView, btnGenerate,
          groupProcess, groupSelect, ivAd, ivBack, ivCenterBg, ivCenterPerson, ivLeftPerson, ivOne,
          ivRightPerson, ivRightPersonBg, lav1, binding_layoutAdContainer, layoutBottom,
          binding_layoutCoinTag, layoutOne, layoutTwo, llTipUpgradePro, progress, radioGroup,
          rb2PersonPhoto, rb2SoloShot, tvBfh, tvCenterTips, tvCoinsDesc, tvMakingMemberTips,
          tvReport, tvTipLeft, tvTipRight, tvTips, tvTitle, tvUploadImgTips, tvWork);
    }
    // Reached only through a break; the message carries the resource name of the first missing
    // child, for example "…:id/tv_work" when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
