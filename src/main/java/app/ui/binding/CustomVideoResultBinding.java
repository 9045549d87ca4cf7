/*
 * Binds the views of the custom video result layout to typed fields, so callers reach them without
 * doing their own lookups. A caller gets an instance in one of two ways. It can call inflate,
 * which builds the layout and hands the root to bind. Or it can call bind directly on a view that
 * was already inflated. bind works through a fixed list of child ids and throws at the first one
 * it cannot find, so any instance it returns holds views that were all found. Every field is final
 * and set once, and getRoot returns the same view that bind received.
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

public final class CustomVideoResultBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after it has been cast to ConstraintLayout. A root of any other
   * type fails at that cast with a ClassCastException, and only after every lookup has succeeded.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ThumbView thumbView;

  @NonNull
  public final TextView tvRegenerate;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each argument to its field without checking it. When the constructor is reached
   * through bind, the lookups before it have already ruled out nulls.
   */
  public CustomVideoResultBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull ImageView ivDownload,
      @NonNull ConstraintLayout layoutTitle, @NonNull ThumbView thumbView,
      @NonNull TextView tvRegenerate, @NonNull TextView tvReport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.layoutTitle = layoutTitle;
    this.thumbView = thumbView;
    this.tvRegenerate = tvRegenerate;
    this.tvReport = tvReport;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root exactly as stored, not a copy or a child, so adding it to a container places
   * the whole layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The returned root is therefore detached and has no container
   * to take layout parameters from.
   */
  @NonNull
  public static CustomVideoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomVideoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards. With attach set to
    // true, the inflater would return the parent rather than the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.activity_custom_video_result, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomVideoResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // Control leaves this block only through a break, and then id holds the id of the lookup that
    // returned null. On success the method returns from inside the block.
    missingId: {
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

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, R.id.iv_download);
      if (ivDownload == null) {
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

      id = R.id.thumb_view;
      ThumbView thumbView = ViewBindings.findChildViewById(rootView, R.id.thumb_view);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.tv_regenerate;
      TextView tvRegenerate = ViewBindings.findChildViewById(rootView, R.id.tv_regenerate);
      if (tvRegenerate == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, R.id.tvReport);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view.
      return new CustomVideoResultBinding((ConstraintLayout) rootView, cardView, flContainer,
          ivBack, ivDownload, layoutTitle, thumbView, tvRegenerate, tvReport, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. If iv_back is
    // absent, for example, the message ends with the iv_back entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
