/*
 * Inflates or wraps one screen layout and hands callers typed references to its interactive views,
 * plus a nested binding for an included sub-layout. The one-argument inflate delegates to the
 * three-argument one, which calls bind; bind walks twenty-six IDs in a fixed order, failing on the
 * first one that is absent. Eleven of those views are required but not kept in any field, so the
 * layout must still contain them. Once built, the instance holds only final references and shares
 * no state with other instances.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;
import androidx.viewbinding.ViewBindings;

public final class CustomVideoBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatEditText etContent;

  public final ImageView adImage;

  public final ImageView backImage;

  public final ImageView clearImage;

  /**
   * A nested binding object rather than a View, so the included layout's own children are reached
   * through it.
   */
  public final CoinTagBinding layoutCoinTag;

  public final ConstraintLayout layoutPrompt1;

  public final ConstraintLayout layoutPrompt2;

  public final ConstraintLayout layoutTitle;

  public final LinearLayout tipUpgradePro;

  public final NestedScrollView nestedScrollView;

  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final TextView coinsDesc;

  public final TextView content;

  public final TextView generate;

  public final TextView num;

  public final TextView report;

  public final TextView surprise1;

  public final TextView surprise2;

  /**
   * Stores references exactly as passed, with no null checks; bind is the path that guarantees
   * every argument is non-null.
   */
  public CustomVideoBinding(ConstraintLayout root, AppCompatEditText etContent, ImageView adImage,
      ImageView backImage, ImageView clearImage, CoinTagBinding layoutCoinTag,
      ConstraintLayout layoutPrompt1, ConstraintLayout layoutPrompt2, ConstraintLayout layoutTitle,
      LinearLayout tipUpgradePro, NestedScrollView nestedScrollView, RecyclerView recyclerView1,
      RecyclerView recyclerView2, TextView coinsDesc, TextView content, TextView generate,
      TextView num, TextView report, TextView surprise1, TextView surprise2) {
    this.root = root;
    this.etContent = etContent;
    this.adImage = adImage;
    this.backImage = backImage;
    this.clearImage = clearImage;
    this.layoutCoinTag = layoutCoinTag;
    this.layoutPrompt1 = layoutPrompt1;
    this.layoutPrompt2 = layoutPrompt2;
    this.layoutTitle = layoutTitle;
    this.tipUpgradePro = tipUpgradePro;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.coinsDesc = coinsDesc;
    this.content = content;
    this.generate = generate;
    this.num = num;
    this.report = report;
    this.surprise1 = surprise1;
    this.surprise2 = surprise2;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CustomVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; the view is added to
    // the parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoBinding bind(@NonNull View rootView) {
    // id tracks the ID being tried so the failure message can name it; it is reassigned before
    // every lookup.
    int id;
    // Each null lookup breaks out of this labeled block, skipping the return and reaching the
    // throw below, so the first missing ID in this order is the one reported even if several are
    // missing.
    missingId: {
      // The barrier is checked only for presence: bind throws if it is absent, though no field
      // keeps it.
      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView adImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      // iv_free and layout_bottom get the same presence-only check, as do layout_image, tv_image,
      // tv_inspiration, tvMemberDiscount, tv_prompt_1, tv_prompt_2, tv_remaining and tv_title
      // further down.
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
      // The include is fetched as a plain View because its concrete type comes from the included
      // layout; no cast is applied here.
      View layoutCoinTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutCoinTag == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a real view and
      // resolves the included layout's children itself.
      CoinTagBinding binding_layoutCoinTag = CoinTagBinding.bind(layoutCoinTag);

      id = R.id.layout_image;
      ConstraintLayout layoutImage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_prompt_1;
      ConstraintLayout layoutPrompt1 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrompt1 == null) {
        break missingId;
      }

      id = R.id.layout_prompt_2;
      ConstraintLayout layoutPrompt2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrompt2 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llTipUpgradePro;
      LinearLayout tipUpgradePro = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tipUpgradePro == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view_1;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_coins_desc;
      TextView coinsDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (coinsDesc == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView generate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (generate == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_inspiration;
      TextView tvInspiration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInspiration == null) {
        break missingId;
      }

      // Example of the ordering rule: if both tvMemberDiscount and tv_num are missing, the message
      // names tvMemberDiscount, because the break happens before tv_num is tried.
      id = R.id.tvMemberDiscount;
      TextView tvMemberDiscount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDiscount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_prompt_1;
      TextView tvPrompt1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt1 == null) {
        break missingId;
      }

      id = R.id.tv_prompt_2;
      TextView tvPrompt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt2 == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView report = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.tv_surprise_1;
      TextView surprise1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (surprise1 == null) {
        break missingId;
      }

      id = R.id.tv_surprise_2;
      TextView surprise2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (surprise2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; three ConstraintLayouts, two
      // RecyclerViews and seven TextViews share types, so a swap would compile yet wire the wrong
      // view to a field.
      return new CustomVideoBinding((ConstraintLayout) rootView, etContent, adImage, backImage,
          clearImage, binding_layoutCoinTag, layoutPrompt1, layoutPrompt2, layoutTitle,
          tipUpgradePro, nestedScrollView, recyclerView1, recyclerView2, coinsDesc, content,
          generate, num, report, surprise1, surprise2);
    }
    // getResourceName turns the numeric ID into its resource name so the exception text is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
