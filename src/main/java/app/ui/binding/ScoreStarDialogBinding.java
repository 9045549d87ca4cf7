/*
 * Wraps the star-rating dialog layout, keeping its FrameLayout root, a close icon, five emoji
 * icons and a continue label. bind verifies eleven children in order, stops at the first one
 * missing and throws a NullPointerException naming it. Both inflate overloads end in bind.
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
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;
import androidx.viewbinding.ViewBindings;

public final class ScoreStarDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEmoji1;

  @NonNull
  public final ImageView ivEmoji2;

  @NonNull
  public final ImageView ivEmoji3;

  @NonNull
  public final ImageView ivEmoji4;

  @NonNull
  public final ImageView ivEmoji5;

  @NonNull
  public final TextView tvContinue;

  /**
   * The five emoji views are taken in positional order 1 to 5; because all share the ImageView
   * type, swapped arguments would compile and map icons to the wrong fields.
   */
  public ScoreStarDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivEmoji1, @NonNull ImageView ivEmoji2, @NonNull ImageView ivEmoji3,
      @NonNull ImageView ivEmoji4, @NonNull ImageView ivEmoji5, @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEmoji1 = ivEmoji1;
    this.ivEmoji2 = ivEmoji2;
    this.ivEmoji3 = ivEmoji3;
    this.ivEmoji4 = ivEmoji4;
    this.ivEmoji5 = ivEmoji5;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScoreStarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScoreStarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and addView attaches it only on request, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_score_star, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScoreStarDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_bg, layout_emoji, tv_content and tv_title are required but not kept: their absence
      // fails binding, yet the instance offers no field for them.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      // Emoji views are checked from 1 to 5, so if several are missing, the lowest number is the
      // one reported.
      id = R.id.iv_emoji_1;
      ImageView ivEmoji1 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_emoji_1);
      if (ivEmoji1 == null) {
        break missingId;
      }

      id = R.id.iv_emoji_2;
      ImageView ivEmoji2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_emoji_2);
      if (ivEmoji2 == null) {
        break missingId;
      }

      id = R.id.iv_emoji_3;
      ImageView ivEmoji3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_emoji_3);
      if (ivEmoji3 == null) {
        break missingId;
      }

      id = R.id.iv_emoji_4;
      ImageView ivEmoji4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_emoji_4);
      if (ivEmoji4 == null) {
        break missingId;
      }

      id = R.id.iv_emoji_5;
      ImageView ivEmoji5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_emoji_5);
      if (ivEmoji5 == null) {
        break missingId;
      }

      id = R.id.layout_emoji;
      LinearLayout layoutEmoji = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_emoji);
      if (layoutEmoji == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_continue);
      if (tvContinue == null) {
        break missingId;
      }

      // tv_title is the last check, so its absence is reported only when every earlier view was
      // found.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Seven of the eleven children found above are kept, plus the root cast to FrameLayout,
      // which throws ClassCastException for any other root type.
      return new ScoreStarDialogBinding((FrameLayout) rootView, ivClose, ivEmoji1, ivEmoji2,
          ivEmoji3, ivEmoji4, ivEmoji5, tvContinue);
    }
    // id holds the failed lookup; with only iv_emoji_3 missing, the message ends in id/iv_emoji_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
