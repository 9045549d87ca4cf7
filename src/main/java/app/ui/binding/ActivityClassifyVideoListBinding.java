/*
 * Gives typed access to three child views of the activity_classify_video_list layout: the back
 * image, the list and the title text. Both inflate overloads inflate that layout and hand the root
 * to bind. bind finds each child by id, casts the root to ConstraintLayout and builds the binding.
 * If any id cannot be found, bind throws NullPointerException naming that id.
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
import androidx.viewbinding.ViewBindings;

public final class ActivityClassifyVideoListBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView btnBack;

  public final RecyclerView recyclerView;

  public final TextView tvTitle;

  /**
   * Stores the given references without any check; only bind confirms first that each view exists.
   */
  public ActivityClassifyVideoListBinding(ConstraintLayout rootView,
                                          ImageView btnBack,
                                          RecyclerView recyclerView,
                                          TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassifyVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassifyVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent
    // without attaching it; the one-argument overload passes null, so the root gets no params from
    // a parent.
    View root = inflater.inflate(R.layout.activity_classify_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassifyVideoListBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      // findChildViewById searches the root's children, not the root itself, and returns null if
      // the root is not a ViewGroup, so such a root fails here on btnBack.
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // The recyclerView field is filled from the view with id rv, not from an id matching the
      // field name.
      id = R.id.rv;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // fails with ClassCastException, not the missing-view message.
      return new ActivityClassifyVideoListBinding((ConstraintLayout) rootView, btnBack, recyclerView,
          tvTitle);
    }
    // id still holds the last id tried; if btnBack is found but rv is not, the message ends with
    // the full package:id/rv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
