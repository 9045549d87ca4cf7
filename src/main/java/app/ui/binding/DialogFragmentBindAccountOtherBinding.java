/*
 * Gives typed access to the close icon, button row and two text views of the
 * dialog_fragment_bind_account_other layout, under a ConstraintLayout root. Both inflate paths
 * inflate without attaching, optionally add the root to the parent, and then bind. bind demands
 * seven child IDs in order but keeps only four of them plus the root. The first absent ID aborts
 * binding with a NullPointerException naming it.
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

public final class DialogFragmentBindAccountOtherBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvPp;

  @NonNull
  public final TextView tvUa;

  public DialogFragmentBindAccountOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBtn, @NonNull TextView tvPp,
      @NonNull TextView tvUa) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBtn = llBtn;
    this.tvPp = tvPp;
    this.tvUa = tvUa;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentBindAccountOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBindAccountOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets it shape the root's layout params without
    // adding it. With attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_fragment_bind_account_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentBindAccountOtherBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id always holds the ID most recently searched for. For example, a missing tvName leaves id
    // at R.id.tvName, and tvPP and tvUa are never looked up.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.llBtn);
      if (llBtn == null) {
        break missingId;
      }

      // tvContent, tv_continue and tvName must exist for binding to succeed, but they are
      // discarded after the check, so callers cannot reach them through this binding.
      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_continue);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPP;
      // The resource ID is spelled tvPP while the field is tvPp, so searching the layout by the
      // field name will not find it.
      TextView tvPp = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvPP);
      if (tvPp == null) {
        break missingId;
      }

      id = R.id.tvUa;
      TextView tvUa = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvUa);
      if (tvUa == null) {
        break missingId;
      }

      // Casting the root last means missing children are reported ahead of a root that is not a
      // ConstraintLayout.
      return new DialogFragmentBindAccountOtherBinding((ConstraintLayout) rootView, ivClose, llBtn,
          tvPp, tvUa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
