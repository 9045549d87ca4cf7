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
import util.ViewFinder;

/**
 * Binds the views of R.layout.activity_custom_video. Only some looked-up views are kept as fields;
 * the rest (barrier, iv_free, layout_bottom, layout_image and several text views) are still
 * required to exist, so removing any of them from the layout makes bind throw.
 */
public final class CustomVideoBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final AppCompatEditText etContent;

  public final ImageView adImage;

  public final ImageView backImage;

  public final ImageView clearImage;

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
   * Stores the views exactly as given; bind is the only shown caller and passes views it has
   * already checked to be non-null.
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
    // Inflates with attachToParent false even when a parent is given, so the parent still supplies
    // layout params; the view is added by hand below. Passing true with a null parent would throw
    // at addView.
    View root = inflater.inflate(R.layout.activity_custom_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this labeled block, so the code after it runs only on
    // failure, with id still holding the id that was not found.
    missingId: {
      id = R.id.barrier;
      // Looked up only to check that it exists; a mismatched view type fails here with a
      // ClassCastException, not the missing-view error.
      Barrier barrier = (Barrier) ViewFinder.findChildView(id, rootView);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_content;
      AppCompatEditText etContent = (AppCompatEditText) ViewFinder.findChildView(id, rootView);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_ad;
      ImageView adImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView clearImage = (ImageView) ViewFinder.findChildView(id, rootView);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.iv_free;
      ImageView ivFree = (ImageView) ViewFinder.findChildView(id, rootView);
      if (ivFree == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutCoinTag;
      View layoutCoinTag = ViewFinder.findChildView(id, rootView);
      if (layoutCoinTag == null) {
        break missingId;
      }
      // The coin tag is an included layout, so its own binding is built from the found view and
      // may throw for its own missing ids.
      CoinTagBinding binding_layoutCoinTag = CoinTagBinding.bind(layoutCoinTag);

      id = R.id.layout_image;
      ConstraintLayout layoutImage = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.layout_prompt_1;
      ConstraintLayout layoutPrompt1 = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (layoutPrompt1 == null) {
        break missingId;
      }

      id = R.id.layout_prompt_2;
      ConstraintLayout layoutPrompt2 = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (layoutPrompt2 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.llTipUpgradePro;
      LinearLayout tipUpgradePro = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (tipUpgradePro == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewFinder.findChildView(id, rootView);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycler_view_1;
      RecyclerView recyclerView1 = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_coins_desc;
      TextView coinsDesc = (TextView) ViewFinder.findChildView(id, rootView);
      if (coinsDesc == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = (TextView) ViewFinder.findChildView(id, rootView);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView generate = (TextView) ViewFinder.findChildView(id, rootView);
      if (generate == null) {
        break missingId;
      }

      id = R.id.tv_image;
      TextView tvImage = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvImage == null) {
        break missingId;
      }

      id = R.id.tv_inspiration;
      TextView tvInspiration = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvInspiration == null) {
        break missingId;
      }

      id = R.id.tvMemberDiscount;
      TextView tvMemberDiscount = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvMemberDiscount == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView num = (TextView) ViewFinder.findChildView(id, rootView);
      if (num == null) {
        break missingId;
      }

      id = R.id.tv_prompt_1;
      TextView tvPrompt1 = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvPrompt1 == null) {
        break missingId;
      }

      id = R.id.tv_prompt_2;
      TextView tvPrompt2 = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvPrompt2 == null) {
        break missingId;
      }

      id = R.id.tv_remaining;
      TextView tvRemaining = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvRemaining == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView report = (TextView) ViewFinder.findChildView(id, rootView);
      if (report == null) {
        break missingId;
      }

      id = R.id.tv_surprise_1;
      TextView surprise1 = (TextView) ViewFinder.findChildView(id, rootView);
      if (surprise1 == null) {
        break missingId;
      }

      id = R.id.tv_surprise_2;
      TextView surprise2 = (TextView) ViewFinder.findChildView(id, rootView);
      if (surprise2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewFinder.findChildView(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top-level view is a ConstraintLayout; any other root
      // throws ClassCastException.
      return new CustomVideoBinding((ConstraintLayout) rootView, etContent, adImage, backImage,
          clearImage, binding_layoutCoinTag, layoutPrompt1, layoutPrompt2, layoutTitle,
          tipUpgradePro, nestedScrollView, recyclerView1, recyclerView2, coinsDesc, content,
          generate, num, report, surprise1, surprise2);
    }
    // getResourceName throws if id is not a valid resource, but every id here comes from R.id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
