/*
 * Wraps the inflated account-binding screen and exposes its ConstraintLayout root, a back
 * ImageView and an account TextView as final fields. Both inflate overloads inflate the layout
 * detached, optionally add it to a parent, and then hand the root to bind. bind resolves every
 * child by id before building the instance, so a layout missing a required child fails right there
 * with a NullPointerException naming that id.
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

public final class ActivityBindAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvAccount;

  public ActivityBindAccountBinding(ConstraintLayout rootView, ImageView btnBack,
      TextView tvAccount) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attachment is done by hand below, so a parent only
    // supplies layout params during inflation; passing attachToParent as true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named.
    int id;
    // Ids are tried in order; the first one that is not found breaks out of this block past the
    // constructor, leaving id set to it for the message.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityBindAccountBinding((ConstraintLayout) rootView, btnBack, tvAccount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
