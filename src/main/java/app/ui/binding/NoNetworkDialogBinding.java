/*
 * Binds the dialog_no_network layout and exposes only its root and a settings button, while still
 * requiring three other children to be present. bind checks all four ids in order and returns a
 * holder holding just btnSetting. Any absent id produces a NullPointerException carrying its
 * resource name.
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

public final class NoNetworkDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the only child kept: the ids ivNNC, ivNNCDesc and ivNoNetwork are verified in bind but
   * then discarded.
   */
  @NonNull
  public final TextView btnSetting;

  public NoNetworkDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnSetting) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static NoNetworkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoNetworkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoNetworkDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSetting;
      TextView btnSetting = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.ivNNC;
      // The cast requires the view under this id to be a TextView or a subclass of it. A different
      // widget type fails with ClassCastException rather than the missing-view error.
      TextView ivNNC = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivNNC == null) {
        break missingId;
      }

      id = R.id.ivNNCDesc;
      TextView ivNNCDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivNNCDesc == null) {
        break missingId;
      }

      id = R.id.ivNoNetwork;
      ImageView ivNoNetwork = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetwork == null) {
        break missingId;
      }

      // Only btnSetting reaches the constructor. bind still succeeds only when the other three
      // checks pass, even though those views are unreachable afterwards.
      return new NoNetworkDialogBinding((ConstraintLayout) rootView, btnSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
