/*
 * Binds the item_card_list layout: a ConstraintLayout root holding a BlurView, a CardView, an icon
 * and two titles. bind also requires video_view, a VideoView from the imported player library, yet
 * the returned binding has no field for it. As in the other bindings, inflate defers to bind, and
 * the first absent ID produces a NullPointerException carrying its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facechat.deepswap.R;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.doikki.videoplayer.player.VideoView;

public final class ItemCardListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  public ItemCardListBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull CardView cardView, @NonNull ImageView ivIcon, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent produce the root's layout params
    // without adding it. addView runs only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // For example, with blurView and card_view present but iv_icon missing, id is R.id.iv_icon
    // when the break leaves the block. The titles and video_view are then never searched.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, R.id.blurView);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, R.id.card_view);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_icon);
      if (ivIcon == null) {
        break missingId;
      }

      // The IDs mix naming styles, tv_title here and tvTitle2 below, so a rename in the layout
      // must keep both strings in step with these lookups.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle2);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.video_view;
      // A view of another type under this ID throws ClassCastException rather than the
      // missing-view exception. The result is only null-checked and then dropped.
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, R.id.video_view);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast last, after all six children have been found.
      return new ItemCardListBinding((ConstraintLayout) rootView, blurView, cardView, ivIcon,
          tvTitle, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
