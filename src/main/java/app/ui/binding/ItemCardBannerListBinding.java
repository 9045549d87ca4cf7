/*
 * Wraps one card banner list item, a ConstraintLayout root holding a FrameLayout card, an icon,
 * title and content texts and a VideoView from the doikki video player library. The inflate
 * overloads create the root and pass it to bind, which checks five children in order and returns a
 * binding with all five or throws NullPointerException naming the first child it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;
import xyz.doikki.videoplayer.player.VideoView;

public final class ItemCardBannerListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final FrameLayout cardView;

  public final ImageView ivIcon;

  public final TextView tvContent;

  public final TextView tvTitle;

  /**
   * VideoView from the xyz.doikki player library, not android.widget.VideoView; code that casts or
   * configures it must use the library's API.
   */
  public final VideoView videoView;

  public ItemCardBannerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout cardView, @NonNull ImageView ivIcon, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivIcon = ivIcon;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBannerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBannerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, shapes the layout params; the root is added to parent only by the
    // explicit addView below, never by the inflater.
    View root = inflater.inflate(R.layout.item_card_banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBannerListBinding bind(@NonNull View rootView) {
    // Every required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // The id variable tracks the current lookup, so a break reports the child that failed: if only
    // video_view is absent, the first four lookups pass and the message names video_view.
    missingId: {
      id = R.id.card_view;
      // The cast fixes the declared type; a card_view of another class throws ClassCastException
      // instead of the missing-view error.
      FrameLayout cardView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found, and the
      // arguments follow the constructor order.
      return new ItemCardBannerListBinding((ConstraintLayout) rootView, cardView, ivIcon,
          tvContent, tvTitle, videoView);
    }
    // Turns the int id into its resource name so the error names the child instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
