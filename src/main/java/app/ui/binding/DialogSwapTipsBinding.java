/*
 * Binds the dialog_swap_tips layout, a FrameLayout root whose content and continue texts are
 * exposed to callers. bind checks four children in order, iv_bg, tv_content, tv_continue,
 * tv_title, and stops with an exception on the first one it cannot find. Only the two texts reach
 * the constructor.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facechat.deepswap.R;

public final class DialogSwapTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContinue;

  public DialogSwapTipsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvContinue) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContinue = tvContinue;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwapTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwapTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, then attaches only when asked, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_swap_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwapTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_bg is checked first and is required, but no field keeps it once bind returns.
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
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

      // tv_title must be present like the others, although the binding exposes no field for it.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast throw.
      return new DialogSwapTipsBinding((FrameLayout) rootView, tvContent, tvContinue);
    }
    // The break leaves id at the first view that was not found, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
