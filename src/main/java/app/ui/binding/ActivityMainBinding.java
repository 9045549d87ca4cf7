/*
 * Holds typed references to the views of the activity_main layout: a ConstraintLayout root with a
 * BlurView, a FrameLayout container and three TextViews. Both inflate overloads end in bind. bind
 * looks up every child by ID, stops at the first one that is absent, and throws a
 * NullPointerException naming it. An instance is built only when every lookup succeeds, and its
 * final fields never change afterwards.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facechat.deepswap.R;

import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvGarbeRio;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
      @NonNull FrameLayout fragmentContainer, @NonNull TextView tvHome, @NonNull TextView tvMine,
      @NonNull TextView tvGarbeRio) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.fragmentContainer = fragmentContainer;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvGarbeRio = tvGarbeRio;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so a given parent only supplies layout
    // params and the explicit addView below does the attaching. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step stores the ID in id before its lookup, so a break leaves id on the missing view.
    // For example, if tv_mine is absent, id is R.id.tv_mine and the message ends with its resource
    // name.
    missingId: {
      id = R.id.blurView;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, R.id.blurView);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.fragmentContainer);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The root cast runs only after blurView and fragmentContainer are found. So a missing one
      // of those is reported before a root that is not a ConstraintLayout would throw
      // ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.tv_home;
      TextView tvHome = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_home);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_mine);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvGarbeRio;
      TextView tvGarbeRio = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvGarbeRio);
      if (tvGarbeRio == null) {
        break missingId;
      }

      return new ActivityMainBinding(rootLayout, blurView, fragmentContainer,
          tvHome, tvMine, tvGarbeRio);
    }
    // Reached only through a break; getResourceName turns the int ID into its package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
