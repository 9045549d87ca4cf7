/*
 * Holds typed references to the views of the photo result screen so callers avoid repeated lookups
 * and casts. The static inflate overloads build the layout and hand its root to bind. bind
 * resolves every required child by id, stops at the first one it cannot find, and only then calls
 * the constructor. getRoot returns the top-level ConstraintLayout for use as the screen's content.
 * The binding keeps nothing but these final references, so each instance belongs to one inflated
 * tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;
import com.fc.app.widget.BeforeAndAfterView;

import androidx.viewbinding.ViewBindings;

public final class ActivityPhotoResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BeforeAndAfterView beforeAndAfterView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDownload;

  @NonNull
  public final ImageView btnSwitch;

  @NonNull
  public final ImageView ivSwitchAfter;

  @NonNull
  public final ImageView ivSwitchBefore;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvReport;

  /**
   * Stores the views as given without checking them; bind is the path that ensures each one is
   * non-null and of the expected type.
   */
  public ActivityPhotoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull BeforeAndAfterView beforeAndAfterView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDownload, @NonNull ImageView btnSwitch,
      @NonNull ImageView ivSwitchAfter, @NonNull ImageView ivSwitchBefore,
      @NonNull RecyclerView rv, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.beforeAndAfterView = beforeAndAfterView;
    this.btnBack = btnBack;
    this.btnDownload = btnDownload;
    this.btnSwitch = btnSwitch;
    this.ivSwitchAfter = ivSwitchAfter;
    this.ivSwitchBefore = ivSwitchBefore;
    this.rv = rv;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and the caller
    // attaches it itself, for example through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. When attachToParent is true the parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_photo_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoResultBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // first view that was not found.
    int id;
    missingId: {
      // Checks run in a fixed order, and the first failure wins. A layout missing both btnBack and
      // rv reports btnBack.
      id = R.id.beforeAndAfterView;
      BeforeAndAfterView beforeAndAfterView =
          (BeforeAndAfterView) ViewBindings.findChildViewById(rootView, id);
      if (beforeAndAfterView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      ImageView btnDownload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      ImageView btnSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.ivSwitchAfter;
      ImageView ivSwitchAfter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchAfter == null) {
        break missingId;
      }

      id = R.id.ivSwitchBefore;
      ImageView ivSwitchBefore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchBefore == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // tvTitle must exist for bind to succeed even though it is not kept in a field. Removing it
      // from the layout makes every bind call throw.
      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ActivityPhotoResultBinding((ConstraintLayout) rootView, beforeAndAfterView, btnBack,
          btnDownload, btnSwitch, ivSwitchAfter, ivSwitchBefore, rv, tvReport);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. If only the
    // RecyclerView is absent, the message ends with id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
