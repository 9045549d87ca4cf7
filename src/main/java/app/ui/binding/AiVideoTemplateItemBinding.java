/*
 * Wraps one inflated item layout and exposes its root and three child views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which looks up
 * each required child in a fixed order and either builds the instance or throws.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;
import androidx.viewbinding.ViewBindings;

public final class AiVideoTemplateItemBinding implements ViewBinding {
  public final ConstraintLayout root;

  public final ImageFilterView iconImage;

  public final ImageView selectedImage;

  public final TextView title;

  public AiVideoTemplateItemBinding(ConstraintLayout root, ImageFilterView iconImage,
      ImageView selectedImage, TextView title) {
    this.root = root;
    this.iconImage = iconImage;
    this.selectedImage = selectedImage;
    this.title = title;
  }

  @Override
  public View getRoot() {
    return root;
  }

  @NonNull
  public static AiVideoTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiVideoTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view, so attaching happens only through the branch below; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ai_video_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiVideoTemplateItemBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the missing view: with iv_icon
    // found but iv_selected absent, the message names iv_selected and tv_title is never looked up.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageFilterView ivIcon = (ImageFilterView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new AiVideoTemplateItemBinding((ConstraintLayout) rootView, ivIcon, ivSelected, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
