/*
 * Wraps the dialog_fragment_delete_account layout: a close icon plus cancel and delete texts under
 * a ConstraintLayout root. bind checks five child ids in order and keeps three of them, while
 * tvDesc and tvName only have to exist. inflate wraps layout inflation around bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  public DialogFragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvCancel, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever the flag says; the explicit addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDeleteAccountBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the failure path can name it.
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
      if (tvCancel == null) {
        break missingId;
      }
      id = R.id.tvDelete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, R.id.tvDelete);
      if (tvDelete == null) {
        break missingId;
      }
      // tvDesc and tvName are checked for presence only. Neither is stored, yet either one missing
      // still makes bind throw.
      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
      if (tvDesc == null) {
        break missingId;
      }
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }
      return new DialogFragmentDeleteAccountBinding((ConstraintLayout) rootView, ivClose, tvCancel,
          tvDelete);
    }
    // Example: with tvDelete absent, the chain stops at the third lookup and the message names
    // id/tvDelete, not the later tvDesc or tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
