/*
 * Holds direct references to the views of the activity_first layout so callers can reach them
 * without repeated lookups. Callers get an instance by inflating the layout through one of the two
 * inflate methods or by handing an already inflated root to bind. Both paths end in bind, which
 * checks each required child and only then builds the object. The fields are final and set once in
 * the constructor, so a binding always refers to the views of one inflated tree.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facechat.deepswap.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityFirstBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvTitle;

  /**
   * Player view from the xyz.doikki player package; bind casts the found view to this type, so the
   * layout entry must be that class or a subclass of it.
   */
  @NonNull
  public final VideoView videoView;

  public ActivityFirstBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContent, @NonNull TextView tvContinue, @NonNull TextView tvTitle,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
    this.tvTitle = tvTitle;
    this.videoView = videoView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params that suit it, while attachToRoot stays
    // false so the view is not added yet. The add below happens only on request, and in that case
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out of
    // this block, id still names the absent view. The checks run in this order, so if several
    // views are absent the first one checked is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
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

      // The root itself must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ActivityFirstBinding((ConstraintLayout) rootView, ivClose, tvContent, tvContinue,
          tvTitle, videoView);
    }
    // Turns the numeric id into its full resource name in package:type/entry form so the message
    // shows which entry is absent rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
