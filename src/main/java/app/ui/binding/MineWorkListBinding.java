/*
 * Holds typed references to the fragment_mine_work_list layout: a CoordinatorLayout root, a
 * work-count ConstraintLayout, a SwipeRefreshLayout, a RecyclerView and a TextView. bind also
 * requires a LottieAnimationView and a second TextView to be present, but keeps neither. inflate
 * builds the layout and passes it to bind. bind returns a holder or throws naming the first id it
 * could not find.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.facechat.deepswap.R;

public final class MineWorkListBinding implements ViewBinding {
  /**
   * bind casts the root to CoordinatorLayout, so the layout's top element must be one.
   */
  public final CoordinatorLayout root;

  public final ConstraintLayout workCountLayout;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView recyclerView;

  public final TextView workingText;

  /**
   * Assigns as given; only bind ensures the views are non-null.
   */
  public MineWorkListBinding(CoordinatorLayout root, ConstraintLayout workCountLayout,
      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, TextView workingText) {
    this.root = root;
    this.workCountLayout = workCountLayout;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.workingText = workingText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  @NonNull
  public static MineWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root joins it solely through addView below.
    View root = inflater.inflate(R.layout.fragment_mine_work_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineWorkListBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the missing id is reported.
    int id;
    // Six lookups run in order, and a null result breaks to the throw with id still set. With
    // clWorkCount and rv both absent, for example, only clWorkCount is named.
    missingId: {
      id = R.id.clWorkCount;
      ConstraintLayout workCountLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (workCountLayout == null) {
        break missingId;
      }

      id = R.id.ivWorking;
      // ivWorking must exist and be a LottieAnimationView, or bind fails, yet no field keeps it.
      LottieAnimationView ivWorking = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivWorking == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The child with id rv becomes recyclerView.
      id = R.id.rv;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTipWorking;
      // tvTipWorking is checked only for presence and is not stored.
      TextView tvTipWorking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTipWorking == null) {
        break missingId;
      }

      id = R.id.tvWorking;
      TextView workingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (workingText == null) {
        break missingId;
      }

      // Only four of the six found views are passed on, together with the cast root.
      return new MineWorkListBinding((CoordinatorLayout) rootView, workCountLayout, refreshLayout,
          recyclerView, workingText);
    }
    // Converts the failed id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
