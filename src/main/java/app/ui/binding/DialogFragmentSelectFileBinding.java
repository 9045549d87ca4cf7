/*
 * Binds the file-selection dialog layout, whose root is a BlurView, and exposes a cancel button, a
 * content FrameLayout, an example image, its caption and a RecyclerView as final fields. The
 * inflate overloads inflate the layout without attaching it, optionally add it to a parent, and
 * finish in bind. bind checks seven ids in order and constructs the binding only after all of them
 * resolve. A missing id ends in a NullPointerException carrying its resource name, so the fields
 * are never null once built.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facechat.deepswap.R;

import eightbitlab.com.blurview.BlurView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentSelectFileBinding implements ViewBinding {
  /**
   * Typed as BlurView so callers can reach blur-specific methods, while getRoot hands the same
   * object back as a plain View.
   */
  @NonNull
  public final BlurView rootView;

  @NonNull
  public final ImageView btnCancelPop;

  @NonNull
  public final FrameLayout flChooseContent;

  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final TextView tvExampleText;

  /**
   * Stores the arguments as given with no checks; only bind guarantees they are non-null.
   */
  public DialogFragmentSelectFileBinding(BlurView rootView, ImageView btnCancelPop,
      FrameLayout flChooseContent, ImageView ivExample, RecyclerView recyclerView1,
      TextView tvExampleText) {
    this.rootView = rootView;
    this.btnCancelPop = btnCancelPop;
    this.flChooseContent = flChooseContent;
    this.ivExample = ivExample;
    this.recyclerView1 = recyclerView1;
    this.tvExampleText = tvExampleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogFragmentSelectFileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must size or attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSelectFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is dialog_fragment_select_file_new, so layout edits meant for this
    // binding belong in that file.
    View root = inflater.inflate(R.layout.dialog_fragment_select_file_new, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSelectFileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Seven ids are checked in a fixed order; whichever is first missing becomes the reported id,
    // and the remaining lookups are skipped.
    missingId: {
      id = R.id.btnCancelPop;
      ImageView btnCancelPop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPop == null) {
        break missingId;
      }

      id = R.id.flChooseContent;
      FrameLayout flChooseContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flChooseContent == null) {
        break missingId;
      }

      id = R.id.ivExample;
      ImageView ivExample = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivExample == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.llPopWindow;
      LinearLayout llPopWindow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPopWindow == null) {
        break missingId;
      }

      id = R.id.recycler_view_1;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.tvExampleText;
      TextView tvExampleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExampleText == null) {
        break missingId;
      }

      // The cast requires that layout's root element to be a BlurView; a different root type
      // throws ClassCastException instead of the missing-view error.
      return new DialogFragmentSelectFileBinding((BlurView) rootView, btnCancelPop, flChooseContent,
          ivExample, recyclerView1, tvExampleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
