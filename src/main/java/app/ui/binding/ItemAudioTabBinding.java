/*
 * Binds the item_audio_tab layout, with a FrameLayout root, and exposes its indicator image, star
 * image and title text. inflate builds the layout and hands the root to bind. bind checks three
 * child ids in order and throws at the first one missing. It builds the binding only when all
 * three are found.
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
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAudioTabBinding implements ViewBinding {
  /**
   * Holds the root from bind cast to FrameLayout; a root of another type fails at that cast.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvTitle;

  public ItemAudioTabBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIndicator,
      @NonNull ImageView ivStar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.ivStar = ivStar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the root comes back detached.
   */
  @NonNull
  public static ItemAudioTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; attaching is done on the following
    // lines.
    View root = inflater.inflate(R.layout.item_audio_tab, parent, false);
    // When attachToParent is true, parent must be non-null for the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A break exits with id set to the first id that was not found.
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, R.id.iv_indicator);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, R.id.iv_star);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeeded. The two ImageView arguments must stay in
      // indicator, star order.
      return new ItemAudioTabBinding((FrameLayout) rootView, ivIndicator, ivStar, tvTitle);
    }
    // Turns the id into a package:id/entry name. If iv_star is missing, for example, the message
    // ends with the iv_star entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
