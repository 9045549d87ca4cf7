/*
 * Binds the activity_voice_template layout, with a ConstraintLayout root, under the name
 * IxviNorBinding. It exposes a container frame, a back image and a report text. inflate builds the
 * layout and passes the root to bind. bind looks up five child ids in a fixed order and throws at
 * the first missing one. The binding is constructed only after all five are found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class IxviNorBinding implements ViewBinding {
  /**
   * Holds the root from bind cast to ConstraintLayout; a root of another type fails at that cast
   * after the lookups.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvReport;

  /**
   * Stores the three views as given without checks. Through bind they are known to be non-null.
   */
  public IxviNorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is returned detached.
   */
  @NonNull
  public static IxviNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IxviNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind expects, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_voice_template, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IxviNorBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the error.
    int id;
    // A break leaves id on the missing view's id; success returns from inside the block.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_container);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, R.id.layout_title);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, R.id.tvReport);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view.
      return new IxviNorBinding((ConstraintLayout) rootView, flContainer, ivBack, tvReport);
    }
    // Resolves the failing id to a package:id/entry name. If iv_back is absent, for example, the
    // message names iv_back even when later ids are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
