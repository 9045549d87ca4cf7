/*
 * Wraps the activity_voice_imitate layout with twenty-one typed child fields. They cover back,
 * clear, continue and create buttons, two style choices with their selection icons, a text input
 * with a character counter, a thumbnail, coin and report texts, and a nested coin-tag binding.
 * bind checks twenty-four ids in a fixed order; three of them (iv_free, tvMemberDiscount, tvTitle)
 * must exist but are not kept. The view found under layoutCoinTag is passed to
 * CoinTagBinding.bind, and the resulting binding is stored instead of the view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class JaldaVioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final LinearLayout btnContinue;

  @NonNull
  public final LinearLayout btnCreate;

  @NonNull
  public final LinearLayout btnStyleStillImage;

  @NonNull
  public final LinearLayout btnStyleVideo;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final LinearLayout clStyle;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivSelectStillImage;

  @NonNull
  public final ImageView ivSelectVideo;

  @NonNull
  public final ImageFilterView ivThumb;

  /**
   * Holds the CoinTagBinding built from the layoutCoinTag view, not the view itself; that view is
   * reachable through the binding's getRoot.
   */
  @NonNull
  public final CoinTagBinding layoutCoinTag;

  @NonNull
  public final ConstraintLayout layoutCreate;

  @NonNull
  public final LinearLayout llTipUpgradePro;

  @NonNull
  public final TextView tvCharNum;

  @NonNull
  public final TextView tvCoinsDesc;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTipSay;

  @NonNull
  public final TextView voiceName;

  /**
   * Arguments are positional and many share a type: six are TextView and six are LinearLayout.
   * Swapping two of the same type still compiles, so the call in bind must keep exactly this
   * order.
   */
  public JaldaVioBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull TextView btnClear, @NonNull LinearLayout btnContinue,
      @NonNull LinearLayout btnCreate, @NonNull LinearLayout btnStyleStillImage,
      @NonNull LinearLayout btnStyleVideo, @NonNull ConstraintLayout clInput,
      @NonNull LinearLayout clStyle, @NonNull EditText etInput, @NonNull ImageView ivAd,
      @NonNull ImageView ivSelectStillImage, @NonNull ImageView ivSelectVideo,
      @NonNull ImageFilterView ivThumb, @NonNull CoinTagBinding layoutCoinTag,
      @NonNull ConstraintLayout layoutCreate, @NonNull LinearLayout llTipUpgradePro,
      @NonNull TextView tvCharNum, @NonNull TextView tvCoinsDesc, @NonNull TextView tvReport,
      @NonNull TextView tvTipSay, @NonNull TextView voiceName) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnContinue = btnContinue;
    this.btnCreate = btnCreate;
    this.btnStyleStillImage = btnStyleStillImage;
    this.btnStyleVideo = btnStyleVideo;
    this.clInput = clInput;
    this.clStyle = clStyle;
    this.etInput = etInput;
    this.ivAd = ivAd;
    this.ivSelectStillImage = ivSelectStillImage;
    this.ivSelectVideo = ivSelectVideo;
    this.ivThumb = ivThumb;
    this.layoutCoinTag = layoutCoinTag;
    this.layoutCreate = layoutCreate;
    this.llTipUpgradePro = llTipUpgradePro;
    this.tvCharNum = tvCharNum;
    this.tvCoinsDesc = tvCoinsDesc;
    this.tvReport = tvReport;
    this.tvTipSay = tvTipSay;
    this.voiceName = voiceName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static JaldaVioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JaldaVioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the next lines so that bind receives this layout's root, never the
    // parent.
    View root = inflater.inflate(R.layout.activity_voice_imitate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JaldaVioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss, so only one missing id is reported
      // even when several are absent.
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      LinearLayout btnContinue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      LinearLayout btnCreate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnStyleStillImage;
      LinearLayout btnStyleStillImage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnStyleStillImage == null) {
        break missingId;
      }

      id = R.id.btnStyleVideo;
      LinearLayout btnStyleVideo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnStyleVideo == null) {
        break missingId;
      }

      id = R.id.clInput;
      ConstraintLayout clInput = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.clStyle;
      LinearLayout clStyle = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clStyle == null) {
        break missingId;
      }

      id = R.id.etInput;
      EditText etInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAd == null) {
        break missingId;
      }

      // iv_free is checked and then dropped: the layout must contain it, but the constructor has
      // no parameter for it.
      id = R.id.iv_free;
      ImageView ivFree = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.ivSelectStillImage;
      ImageView ivSelectStillImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectStillImage == null) {
        break missingId;
      }

      id = R.id.ivSelectVideo;
      ImageView ivSelectVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelectVideo == null) {
        break missingId;
      }

      id = R.id.ivThumb;
      ImageFilterView ivThumb = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivThumb == null) {
        break missingId;
      }

      id = R.id.layoutCoinTag;
      // Fetched untyped, since the view under this id is wrapped by CoinTagBinding rather than
      // cast to a widget class.
      View layoutCoinTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoinTag == null) {
        break missingId;
      }
      // Runs only after the null check above, so CoinTagBinding.bind never receives null from this
      // lookup.
      CoinTagBinding binding_layoutCoinTag = CoinTagBinding.bind(layoutCoinTag);

      id = R.id.layout_create;
      ConstraintLayout layoutCreate = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutCreate == null) {
        break missingId;
      }

      id = R.id.llTipUpgradePro;
      LinearLayout llTipUpgradePro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llTipUpgradePro == null) {
        break missingId;
      }

      id = R.id.tvCharNum;
      TextView tvCharNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCharNum == null) {
        break missingId;
      }

      id = R.id.tv_coins_desc;
      TextView tvCoinsDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCoinsDesc == null) {
        break missingId;
      }

      // Like iv_free, tvMemberDiscount and the tvTitle lookup below are required for bind to
      // succeed but get no field.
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

      id = R.id.tvTipSay;
      TextView tvTipSay = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipSay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.voiceName;
      TextView voiceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voiceName == null) {
        break missingId;
      }

      // The order here mirrors the constructor's parameters. ivFree, tvMemberDiscount and tvTitle
      // are left out because the constructor takes none of them.
      return new JaldaVioBinding((ConstraintLayout) rootView, btnBack, btnClear, btnContinue,
          btnCreate, btnStyleStillImage, btnStyleVideo, clInput, clStyle, etInput, ivAd,
          ivSelectStillImage, ivSelectVideo, ivThumb, binding_layoutCoinTag, layoutCreate,
          llTipUpgradePro, tvCharNum, tvCoinsDesc, tvReport, tvTipSay, voiceName);
    }
    // id holds whatever the last attempted lookup set. For example, if etInput is missing, the
    // first eight views were found and the message names the etInput entry in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
