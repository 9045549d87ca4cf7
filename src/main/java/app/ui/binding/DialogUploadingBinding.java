/*
 * Wraps the dialog_uploading layout, whose LinearLayout root is the only view it keeps, so bind
 * makes no child lookups and only checks and casts the root.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

public final class DialogUploadingBinding implements ViewBinding {
  /** The root view. */
  @NonNull
  public final LinearLayout root;

  public DialogUploadingBinding(@NonNull LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DialogUploadingBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave a null root in a @NonNull field; this check makes a
    // null argument fail at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new DialogUploadingBinding((LinearLayout) rootView);
  }

  @NonNull
  public static DialogUploadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUploadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_uploading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
