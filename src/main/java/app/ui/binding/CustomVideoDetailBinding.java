/*
 * Wraps one detail-screen layout, giving callers typed final references to the root and eight
 * child views. Either inflate overload ends in bind, which checks twelve IDs in a fixed order and
 * throws naming the first missing one. Four of the checked views are not stored, yet the layout
 * must still contain them for binding to succeed.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;
import com.fc.app.module.preview.view.ThumbView;
import androidx.viewbinding.ViewBindings;

public final class CustomVideoDetailBinding implements ViewBinding {
  public final ConstraintLayout root;

  /**
   * Found through the androidx CardView type, so the layout must declare that class or a subclass
   * for the cast in bind to succeed.
   */
  public final CardView cardView;

  public final FrameLayout container;

  public final ImageView backImage;

  public final ImageView copyImage;

  public final ConstraintLayout titleLayout;

  public final ThumbView thumbView;

  public final TextView contentText;

  public final TextView generateText;

  /**
   * Assigns each reference as passed; only bind guarantees that none is null.
   */
  public CustomVideoDetailBinding(ConstraintLayout root, CardView cardView, FrameLayout container,
      ImageView backImage, ImageView copyImage, ConstraintLayout titleLayout, ThumbView thumbView,
      TextView contentText, TextView generateText) {
    this.root = root;
    this.cardView = cardView;
    this.container = container;
    this.backImage = backImage;
    this.copyImage = copyImage;
    this.titleLayout = titleLayout;
    this.thumbView = thumbView;
    this.contentText = contentText;
    this.generateText = generateText;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static CustomVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so parent layout parameters apply, then added only when
    // attachToParent is true; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_custom_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw below; id still holds the ID just tried, so the message
    // names exactly that view.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout container = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView copyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copyImage == null) {
        break missingId;
      }

      // layout_bottom, layout_prompt_2, tv_prompt_2 and tv_title are checked only for presence: a
      // missing one makes bind throw, but no field keeps it.
      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_prompt_2;
      ConstraintLayout layoutPrompt2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPrompt2 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout titleLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The cast requires the view under thumb_view to be a ThumbView; a different type throws
      // ClassCastException rather than reaching the missing-view branch.
      id = R.id.thumb_view;
      ThumbView thumbView = (ThumbView) ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      // The contentText field is wired to tv_content_2, so that is the ID the layout must provide.
      id = R.id.tv_content_2;
      TextView contentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_generate;
      TextView generateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (generateText == null) {
        break missingId;
      }

      id = R.id.tv_prompt_2;
      TextView tvPrompt2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // backImage and copyImage are both ImageViews, and contentText and generateText both
      // TextViews, so swapping either pair in this call would compile but bind the wrong view.
      return new CustomVideoDetailBinding((ConstraintLayout) rootView, cardView, container,
          backImage, copyImage, titleLayout, thumbView, contentText, generateText);
    }
    // getResourceName converts the int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
