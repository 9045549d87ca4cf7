/*
 * Binds the item_vip_privileges layout, a ConstraintLayout row with a privilege name text and two
 * value texts, tv_lite_value and tv_pro_value. Each view that bind looks up is kept in a field, so
 * its three checks map one to one onto the constructor arguments. Both inflate overloads end in
 * bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facechat.deepswap.R;

public final class ItemVipPrivilegesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLiteValue;

  @NonNull
  public final TextView tvPrivilegeName;

  @NonNull
  public final TextView tvProValue;

  /**
   * Argument order matters: all three children are TextViews, so a call with two of them swapped
   * still compiles.
   */
  public ItemVipPrivilegesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLiteValue, @NonNull TextView tvPrivilegeName,
      @NonNull TextView tvProValue) {
    this.rootView = rootView;
    this.tvLiteValue = tvLiteValue;
    this.tvPrivilegeName = tvPrivilegeName;
    this.tvProValue = tvProValue;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent only for layout params; attaching happens below on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_privileges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipPrivilegesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first so that a null result can break out with id naming the absent
    // view. With tv_lite_value checked first, a row missing all three texts reports tv_lite_value.
    missingId: {
      id = R.id.tv_lite_value;
      TextView tvLiteValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLiteValue == null) {
        break missingId;
      }

      id = R.id.tv_privilege_name;
      TextView tvPrivilegeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilegeName == null) {
        break missingId;
      }

      id = R.id.tv_pro_value;
      TextView tvProValue = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProValue == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ItemVipPrivilegesBinding((ConstraintLayout) rootView, tvLiteValue,
          tvPrivilegeName, tvProValue);
    }
    // getResourceName converts the failing id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
