/*
 * Binds the dialog_vip_privileges layout: a FrameLayout root exposing a close icon and a
 * RecyclerView. bind requires five IDs, including three TextViews it does not keep, and throws a
 * NullPointerException with the resource name of the first absent one. The inflate overloads
 * inflate unattached, add the root to the parent on request, and then bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogVipPrivilegesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvPrivileges;

  public DialogVipPrivilegesBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvPrivileges) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvPrivileges = rvPrivileges;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only provides layout params; attachToParent true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vip_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPrivilegesBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If iv_close and rv_privileges exist but tv_lite does not, id holds R.id.tv_lite at the
    // break, and the tv_privileges and tv_pro lookups never run.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_privileges;
      RecyclerView rvPrivileges = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_privileges);
      if (rvPrivileges == null) {
        break missingId;
      }

      // tv_lite, tv_privileges and tv_pro must exist for binding to succeed but are not stored, so
      // code that needs them has to find them under getRoot itself.
      id = R.id.tv_lite;
      TextView tvLite = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_lite);
      if (tvLite == null) {
        break missingId;
      }

      id = R.id.tv_privileges;
      TextView tvPrivileges = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_privileges);
      if (tvPrivileges == null) {
        break missingId;
      }

      id = R.id.tv_pro;
      TextView tvPro = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_pro);
      if (tvPro == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all five lookups pass; another root type throws
      // ClassCastException.
      return new DialogVipPrivilegesBinding((FrameLayout) rootView, ivClose, rvPrivileges);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
