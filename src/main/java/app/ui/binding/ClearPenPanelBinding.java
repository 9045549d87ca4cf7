/*
 * Binds the activity_clear_pen_panel layout to typed, final fields. The one-argument inflate
 * delegates to the three-argument inflate, which builds the view tree and hands its root to bind.
 * bind looks up each required descendant by id in a fixed order. It throws at the first id that is
 * absent; otherwise it passes the found views to the constructor, and getRoot later returns that
 * same root. Some ids are looked up only so that their absence fails the bind, and the
 * layoutCoinTag view is wrapped in its own CoinTagBinding rather than kept as a plain view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class ClearPenPanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnLeftDraw;

  @NonNull
  public final ImageView btnRightDraw;

  @NonNull
  public final TextView btnStartErasing;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final FrameLayout btnTipDrawClear;

  @NonNull
  public final FrameLayout drawingSurfaceGroup;

  /**
   * Filled from the view with id iv_ad, so the field name and the layout id differ.
   */
  @NonNull
  public final ImageView adImage;

  /**
   * Holds a nested binding built from the layoutCoinTag view, not the view itself, so the coin
   * tag's children are reached through this object.
   */
  @NonNull
  public final CoinTagBinding coinTagLayout;

  @NonNull
  public final LinearLayout llTipUpgradePro;

  /**
   * Filled from the view with id originImg.
   */
  @NonNull
  public final ImageView originImage;

  /**
   * Filled from the view with id pbPenSize.
   */
  @NonNull
  public final SeekBar penSizeBar;

  @NonNull
  public final TextView tvCoinsDesc;

  @NonNull
  public final TextView tvPenSize;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Filled from id vBottom and kept as a plain View with no cast, so any view type with that id is
   * accepted.
   */
  @NonNull
  public final View bottomView;

  /**
   * Stores the views as given without checking them; bind is what guarantees each argument was
   * found, so a direct caller must supply every view itself.
   */
  public ClearPenPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDownload, @NonNull ImageView btnLeftDraw,
      @NonNull ImageView btnRightDraw, @NonNull TextView btnStartErasing,
      @NonNull ImageView btnSwitch, @NonNull FrameLayout btnTipDrawClear,
      @NonNull FrameLayout drawingSurfaceGroup, @NonNull ImageView adImage,
      @NonNull CoinTagBinding coinTagLayout, @NonNull LinearLayout llTipUpgradePro,
      @NonNull ImageView originImage, @NonNull SeekBar penSizeBar, @NonNull TextView tvCoinsDesc,
      @NonNull TextView tvPenSize, @NonNull TextView tvReport, @NonNull TextView tvTitle,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnLeftDraw = btnLeftDraw;
    this.btnRightDraw = btnRightDraw;
    this.btnStartErasing = btnStartErasing;
    this.btnSwitch = btnSwitch;
    this.btnTipDrawClear = btnTipDrawClear;
    this.drawingSurfaceGroup = drawingSurfaceGroup;
    this.adImage = adImage;
    this.coinTagLayout = coinTagLayout;
    this.llTipUpgradePro = llTipUpgradePro;
    this.originImage = originImage;
    this.penSizeBar = penSizeBar;
    this.tvCoinsDesc = tvCoinsDesc;
    this.tvPenSize = tvPenSize;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClearPenPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClearPenPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_clear_pen_panel, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException, before
      // bind runs.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing id throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ClearPenPanelBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first missing view.
    int id;
    // Each null lookup breaks out of this labeled block; the block ends in a return, so the code
    // after it runs only when a view is missing.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's descendants; the cast expects the layout to declare
      // an ImageView here, and any other type throws ClassCastException instead of the
      // missing-view error.
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      ImageView btnDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnLeftDraw;
      ImageView btnLeftDraw = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnLeftDraw == null) {
        break missingId;
      }

      id = R.id.btnRightDraw;
      ImageView btnRightDraw = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnRightDraw == null) {
        break missingId;
      }

      id = R.id.btnStartErasing;
      TextView btnStartErasing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnStartErasing == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      ImageView btnSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.btnTipDrawClear;
      FrameLayout btnTipDrawClear = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnTipDrawClear == null) {
        break missingId;
      }

      // cardView must exist for bind to succeed, though no field keeps it; the same holds for
      // iv_free, layout_bottom and tvMemberDiscount below.
      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.drawingSurfaceGroup;
      FrameLayout drawingSurfaceGroup = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (drawingSurfaceGroup == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView adImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.iv_free;
      ImageView ivFree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCoinTag;
      // Fetched as a plain View because it becomes the root handed to CoinTagBinding.bind.
      View layoutCoinTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoinTag == null) {
        break missingId;
      }
      // Any exception thrown by CoinTagBinding.bind propagates from here, before llTipUpgradePro
      // and the later ids are looked up.
      CoinTagBinding coinTagLayout = CoinTagBinding.bind(layoutCoinTag);

      id = R.id.llTipUpgradePro;
      LinearLayout llTipUpgradePro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTipUpgradePro == null) {
        break missingId;
      }

      id = R.id.originImg;
      ImageView originImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (originImage == null) {
        break missingId;
      }

      id = R.id.pbPenSize;
      SeekBar penSizeBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (penSizeBar == null) {
        break missingId;
      }

      id = R.id.tv_coins_desc;
      TextView tvCoinsDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsDesc == null) {
        break missingId;
      }

      id = R.id.tvMemberDiscount;
      TextView tvMemberDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDiscount == null) {
        break missingId;
      }

      id = R.id.tvPenSize;
      TextView tvPenSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPenSize == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new ClearPenPanelBinding((ConstraintLayout) rootView, btnBack, btnDownload,
          btnLeftDraw, btnRightDraw, btnStartErasing, btnSwitch, btnTipDrawClear,
          drawingSurfaceGroup, adImage, coinTagLayout, llTipUpgradePro, originImage, penSizeBar,
          tvCoinsDesc, tvPenSize, tvReport, tvTitle, bottomView);
    }
    // Example: if every id through btnTipDrawClear is found but cardView is absent, id still holds
    // the cardView id, and getResourceName turns it into the full package:id/cardView form used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
