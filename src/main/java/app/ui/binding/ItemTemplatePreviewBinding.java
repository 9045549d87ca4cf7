/*
 * Binds the item_template_preview layout, with a ConstraintLayout root, to seventeen typed fields.
 * These cover the title bar, the coin labels, the upgrade tip row, a RecyclerView and several
 * images. inflate builds the layout and passes the root to bind. bind performs twenty lookups in a
 * fixed order and throws with the resource name of the first id it cannot find. The constructor
 * receives the found views positionally, so the argument order in bind must match the parameter
 * list exactly.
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

public final class ItemTemplatePreviewBinding implements ViewBinding {
  /**
   * Holds the root from bind cast to ConstraintLayout. The cast runs only after all twenty lookups
   * succeed, so a root of another type fails with a ClassCastException at that point.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final LinearLayout llCoins;

  @NonNull
  public final LinearLayout llTipUpgradePro;

  @NonNull
  public final RecyclerView recyclerView;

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
  public final TextView tvTipFace;

  @NonNull
  public final TextView tvTitle;

  /**
   * Seven TextView parameters sit next to one another, so exchanging any two of them still
   * compiles and silently misassigns fields. The order must stay tvCoins, tvCoinsDesc,
   * tvCoinsOrigin, tvMake, tvReport, tvTipFace, tvTitle, both here and at the call in bind.
   */
  public ItemTemplatePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAd, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutTitle, @NonNull LinearLayout llCoins,
      @NonNull LinearLayout llTipUpgradePro, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCoins, @NonNull TextView tvCoinsDesc, @NonNull TextView tvCoinsOrigin,
      @NonNull TextView tvMake, @NonNull TextView tvReport, @NonNull TextView tvTipFace,
      @NonNull TextView tvTitle) {
    // Assigns each argument without checks; nulls are ruled out only when the constructor is
    // called from bind.
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivAd = ivAd;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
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
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so the root is detached and has no container
   * for its layout parameters.
   */
  @NonNull
  public static ItemTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplatePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the call returns the layout root rather than the
    // parent. The parent is still passed so it is available for the root's layout parameters.
    View root = inflater.inflate(R.layout.item_template_preview, parent, false);
    // attachToParent set to true with a null parent fails on the addView call below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplatePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Control leaves this block through a break only; id then holds the id that returned null.
    missingId: {
      // ViewBindings.findChildViewById searches below the given root, not the root itself. A root
      // that carried one of these ids would therefore not satisfy its check.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView ivAd = ViewBindings.findChildViewById(rootView, R.id.iv_ad);
      if (ivAd == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, R.id.iv_add);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_free;
      ImageView ivFree = ViewBindings.findChildViewById(rootView, R.id.iv_free);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llCoins;
      LinearLayout llCoins = ViewBindings.findChildViewById(rootView, R.id.llCoins);
      if (llCoins == null) {
        break missingId;
      }

      id = R.id.llTipUpgradePro;
      LinearLayout llTipUpgradePro = ViewBindings.findChildViewById(rootView, R.id.llTipUpgradePro);
      if (llTipUpgradePro == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.thumb_view;
      ThumbView thumbView = ViewBindings.findChildViewById(rootView, R.id.thumb_view);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.tv_coins;
      TextView tvCoins = ViewBindings.findChildViewById(rootView, R.id.tv_coins);
      if (tvCoins == null) {
        break missingId;
      }

      id = R.id.tv_coins_desc;
      TextView tvCoinsDesc = ViewBindings.findChildViewById(rootView, R.id.tv_coins_desc);
      if (tvCoinsDesc == null) {
        break missingId;
      }

      id = R.id.tv_coins_origin;
      TextView tvCoinsOrigin = ViewBindings.findChildViewById(rootView, R.id.tv_coins_origin);
      if (tvCoinsOrigin == null) {
        break missingId;
      }

      id = R.id.tv_make;
      TextView tvMake = ViewBindings.findChildViewById(rootView, R.id.tv_make);
      if (tvMake == null) {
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

      id = R.id.tv_tip_face;
      TextView tvTipFace = ViewBindings.findChildViewById(rootView, R.id.tv_tip_face);
      if (tvTipFace == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view. The arguments match the constructor's
      // positions one for one.
      return new ItemTemplatePreviewBinding((ConstraintLayout) rootView, flContainer, ivAd, ivAdd,
          ivBack, ivIcon, layoutTitle, llCoins, llTipUpgradePro, recyclerView, tvCoins,
          tvCoinsDesc, tvCoinsOrigin, tvMake, tvReport, tvTipFace, tvTitle);
    }
    // Reports only the first absent id in lookup order. If tv_make and tvReport are both missing,
    // the message ends with the package:id/entry name of tv_make, because the checks stop there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
