/*
 * Binds the dialog_feedback_success layout, whose root is a FrameLayout, and keeps the close image
 * and the OK text. bind checks five children in the order iv_bg, iv_close, tv_content, tv_ok,
 * tv_title and throws on the first one it cannot find. Only two of those five reach the
 * constructor. Both inflate overloads end in bind, so the same checks apply whether the caller
 * inflates a new view or binds an existing one.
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

public final class DialogFeedbackSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvOk;

  public DialogFeedbackSuccessBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvOk = tvOk;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent only for layout params; attaching is done separately below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feedback_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackSuccessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // tv_content and tv_title must exist for bind to succeed, although the resulting object
      // offers no field for either of them.
      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of any other type fails this cast.
      return new DialogFeedbackSuccessBinding((FrameLayout) rootView, ivClose, tvOk);
    }
    // id still holds the value set just before the failed lookup, so the message names that
    // specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
