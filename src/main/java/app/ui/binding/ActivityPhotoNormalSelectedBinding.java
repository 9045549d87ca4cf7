/*
 * Wraps the activity_photo_normal_selected layout and exposes its root, back and make controls,
 * the image, the upgrade tip row, the coin and report texts, the title, and a nested binding for
 * an included coin tag. inflate creates the tree and bind resolves the children in a fixed order.
 * Along the way bind hands the included view to CoinTagBinding.bind. The first id that cannot be
 * found aborts the whole bind with an exception that names it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityPhotoNormalSelectedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnMake;

  @NonNull
  public final ImageView img;

  /**
   * Holds a nested binding rather than a plain view, so the included layout's own children are
   * reached through this object.
   */
  @NonNull
  public final CoinTagBinding coinTag;

  @NonNull
  public final LinearLayout llTipUpgradePro;

  @NonNull
  public final TextView tvCoinsDesc;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  public ActivityPhotoNormalSelectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnMake, @NonNull ImageView img,
      @NonNull CoinTagBinding coinTag, @NonNull LinearLayout llTipUpgradePro,
      @NonNull TextView tvCoinsDesc, @NonNull TextView tvReport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMake = btnMake;
    this.img = img;
    this.coinTag = coinTag;
    this.llTipUpgradePro = llTipUpgradePro;
    this.tvCoinsDesc = tvCoinsDesc;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoNormalSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoNormalSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, parent must not be null,
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_photo_normal_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoNormalSelectedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }
      id = R.id.btnMake;
      TextView btnMake = ViewBindings.findChildViewById(rootView, R.id.btnMake);
      if (btnMake == null) {
        break missingId;
      }
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
      if (img == null) {
        break missingId;
      }
      // ivAd, ivFree, layoutBottom and tvMemberDiscount must be present for binding to succeed,
      // though none of them is stored.
      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, R.id.iv_ad);
      if (ivAd == null) {
        break missingId;
      }
      id = R.id.iv_free;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, R.id.iv_free);
      if (ivFree == null) {
        break missingId;
      }
      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }
      id = R.id.layoutCoinTag;
      // The included layout is fetched as a plain View, since only its own binding deals with its
      // inner structure.
      View layoutCoinTag = ViewBindings.findChildViewById(rootView, R.id.layoutCoinTag);
      if (layoutCoinTag == null) {
        break missingId;
      }
      // This runs only after the null check above, so CoinTagBinding.bind never receives null. Any
      // exception it throws propagates out of this method unchanged, and no holder is built.
      CoinTagBinding binding_coinTag = CoinTagBinding.bind(layoutCoinTag);
      id = R.id.llTipUpgradePro;
      LinearLayout llTipUpgradePro = ViewBindings.findChildViewById(rootView, R.id.llTipUpgradePro);
      if (llTipUpgradePro == null) {
        break missingId;
      }
      id = R.id.tv_coins_desc;
      TextView tvCoinsDesc = ViewBindings.findChildViewById(rootView, R.id.tv_coins_desc);
      if (tvCoinsDesc == null) {
        break missingId;
      }
      id = R.id.tvMemberDiscount;
      TextView tvMemberDiscount = ViewBindings.findChildViewById(rootView, R.id.tvMemberDiscount);
      if (tvMemberDiscount == null) {
        break missingId;
      }
      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, R.id.tvReport);
      if (tvReport == null) {
        break missingId;
      }
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }
      // binding_coinTag is passed where a view would otherwise go, so the coinTag field ends up
      // holding the nested binding.
      return new ActivityPhotoNormalSelectedBinding((ConstraintLayout) rootView, btnBack, btnMake,
          img, binding_coinTag, llTipUpgradePro, tvCoinsDesc, tvReport, tvTitle);
    }
    // Reports the first lookup that failed. For example, a missing tv_coins_desc yields a message
    // ending in id/tv_coins_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
