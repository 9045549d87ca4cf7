/*
 * Wraps the video template item layout, keeping its ConstraintLayout root, an ImageFilterView iv
 * and a title label. inflate creates the layout and defers to bind, which finds iv and then
 * tvTitle, and throws a NullPointerException naming whichever is missing first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;
import androidx.viewbinding.ViewBindings;

public final class VideoTemplateItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView iv;

  @NonNull
  public final TextView tvTitle;

  public VideoTemplateItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView iv, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does so only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_template_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoTemplateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recording id before the lookup lets the code after the block name iv if it is missing; if
      // both views are absent, only iv is reported.
      id = R.id.iv;
      ImageFilterView iv = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new VideoTemplateItemBinding((ConstraintLayout) rootView, iv, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
