/*
 * Binds the sign-in dialog layout, exposing its ConstraintLayout root, a close ImageView, a button
 * LinearLayout and two text views as final fields. The inflate overloads inflate the layout
 * detached, attach it to a parent only when asked, and hand the root to bind. bind requires six
 * ids to resolve, in a fixed order, before it creates the instance. Otherwise it throws a
 * NullPointerException that names the first id not found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentSignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvPP;

  @NonNull
  public final TextView tvUa;

  /**
   * Assigns each reference once and verifies none of them, so non-null values are guaranteed only
   * when the instance comes from bind.
   */
  public DialogFragmentSignInBinding(ConstraintLayout rootView, ImageView ivClose,
      LinearLayout llBtn, TextView tvPP, TextView tvUa) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBtn = llBtn;
    this.tvPP = tvPP;
    this.tvUa = tvUa;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogFragmentSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the branch below, so the value returned here is always the layout's
    // root and never the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_sign_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSignInBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Each step sets id before its lookup, so when the block breaks on a null view, id already
    // holds the id that failed.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // tv_continue and tvName must be found for bind to succeed, exactly as the stored views
      // must.
      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPP;
      TextView tvPP = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPP == null) {
        break missingId;
      }

      id = R.id.tvUa;
      TextView tvUa = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUa == null) {
        break missingId;
      }

      // The argument order must match the constructor: tvPP and tvUa are both TextViews, so
      // swapping them would compile and silently bind each field to the other view.
      return new DialogFragmentSignInBinding((ConstraintLayout) rootView, ivClose, llBtn, tvPP, tvUa);
    }
    // Reaching this line means the labelled block was left early; for example, a missing tvUa
    // yields a message ending in its package:id/tvUa resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
