/*
 * Binds the item_voice_template_result layout to a thumbnail, the frame around it and a name label
 * under a LinearLayout root. bind checks ivThumb, thumbParent and tvName in that order; all three
 * are stored, and the first absent one becomes a NullPointerException naming it. inflate produces
 * the detached tree and passes it to bind.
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

public final class ItemIxviNorResultBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  public final LinearLayout root;

  /**
   * thumb is the ImageFilterView with id ivThumb, from the ConstraintLayout utils package, so the
   * layout must declare that class for the cast in bind to pass.
   */
  @NonNull
  public final ImageFilterView thumb;

  /**
   * thumbParent keeps its layout id as its name; name is bound from tvName.
   */
  @NonNull
  public final FrameLayout thumbParent;

  @NonNull
  public final TextView name;

  public ItemIxviNorResultBinding(@NonNull LinearLayout root,
      @NonNull ImageFilterView thumb, @NonNull FrameLayout thumbParent, @NonNull TextView name) {
    this.root = root;
    this.thumb = thumb;
    this.thumbParent = thumbParent;
    this.name = name;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static ItemIxviNorResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if the layout lacks thumbParent, the ivThumb lookup has passed, id is
      // R.id.thumbParent at the break, and the tvName lookup never runs.
      id = R.id.ivThumb;
      ImageFilterView ivThumb = (ImageFilterView) ViewBindings.findChildViewById(rootView, R.id.ivThumb);
      if (ivThumb == null) {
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

      return new ItemIxviNorResultBinding((LinearLayout) rootView, ivThumb, thumbParent,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemIxviNorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIxviNorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The class name and the layout name differ: this binding inflates item_voice_template_result,
    // so the bound views must keep their ids and types in that layout.
    View root = inflater.inflate(R.layout.item_voice_template_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
