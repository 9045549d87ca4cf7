/*
 * Wraps the small template card item layout, holding its LinearLayout root, an ImageFilterView
 * thumb, a FrameLayout thumbParent and a name label. inflate creates the layout and passes it to
 * bind, which finds thumb, thumbParent and tvName in that order and throws a NullPointerException
 * naming the first one absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;
import androidx.viewbinding.ViewBindings;

public final class SmallCardSelectItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageFilterView thumb;

  @NonNull
  public final FrameLayout thumbParent;

  @NonNull
  public final TextView tvName;

  public SmallCardSelectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView thumb,
      @NonNull FrameLayout thumbParent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.thumb = thumb;
    this.thumbParent = thumbParent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static SmallCardSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmallCardSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached; addView attaches it only when requested, and that case
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_small_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmallCardSelectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so the code after the block can report exactly which
      // view was missing.
      id = R.id.thumb;
      ImageFilterView thumb = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.thumb);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumbParent;
      FrameLayout thumbParent = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.thumbParent);
      if (thumbParent == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException here, and only after all three
      // children were found.
      return new SmallCardSelectItemBinding((LinearLayout) rootView, thumb, thumbParent, tvName);
    }
    // Only a break reaches here; a layout lacking tvName, for example, yields a message ending in
    // id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
