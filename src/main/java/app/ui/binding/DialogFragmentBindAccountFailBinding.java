/*
 * Binds the dialog_fragment_bind_account_fail layout to a close icon and a continue label under a
 * ConstraintLayout root. bind checks ivClose, tvContent, tv_continue and tvName in that order and
 * throws a NullPointerException naming the first absent one; inflate builds the tree and passes it
 * to bind.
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
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class DialogFragmentBindAccountFailBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView closeIcon;

  /**
   * continueText is the TextView with id tv_continue.
   */
  @NonNull
  public final TextView continueText;

  public DialogFragmentBindAccountFailBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView closeIcon, @NonNull TextView continueText) {
    this.root = root;
    this.closeIcon = closeIcon;
    this.continueText = continueText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogFragmentBindAccountFailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same id names appear in the bind-account dialog, but findChildViewById only searches
      // below this rootView, so each binding finds views in its own tree alone.
      id = R.id.ivClose;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      TextView tv_continue = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_continue);
      if (tv_continue == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type raises ClassCastException
      // here, after all four child checks have passed.
      return new DialogFragmentBindAccountFailBinding((ConstraintLayout) rootView, ivClose,
          tv_continue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogFragmentBindAccountFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentBindAccountFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView gives the same attached result as attachToRoot
    // true, while bind still receives the dialog's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_bind_account_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
