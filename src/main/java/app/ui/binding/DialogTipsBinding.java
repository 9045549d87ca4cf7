/*
 * Binds the dialog_tips layout, whose root is a FrameLayout, and exposes its continue label. bind
 * requires iv_bg, tv_content and tv_continue in that order and turns the first missing one into a
 * NullPointerException that names it.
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

public final class DialogTipsBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  public final FrameLayout root;

  /**
   * Holds the view with id tv_continue.
   */
  @NonNull
  public final TextView tvContinue;

  public DialogTipsBinding(@NonNull FrameLayout root,@NonNull TextView tvContinue) {
    this.root = root;
    this.tvContinue = tvContinue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_bg);
      if (ivBg == null) {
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

      // The constructor receives the root and tv_continue; the root must be a FrameLayout, or this
      // cast throws ClassCastException.
      return new DialogTipsBinding((FrameLayout) rootView, tvContinue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tips, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent fails with a
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
