/*
 * Wraps the video time-cutting screen layout, exposing its ConstraintLayout root together with a
 * timeline frame, back and finish controls, a RecyclerView, a seek-bar row, a bottom frame, a
 * position icon, a TextureView and a report label. Both inflate overloads create the layout and
 * delegate to bind, which resolves nine children by id in a fixed order and stops at the first one
 * missing. An instance built through bind therefore has every field non-null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;
import androidx.viewbinding.ViewBindings;

public final class CutVideoTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTimeLine;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final TextView ibFinish;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final FrameLayout layoutBottom;

  @NonNull
  public final ImageView positionIcon;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final TextView tvReport;

  public CutVideoTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTimeLine, @NonNull ImageView ibBack, @NonNull TextView ibFinish,
      @NonNull RecyclerView rvList, @NonNull LinearLayout seekBarLayout,
      @NonNull FrameLayout layoutBottom, @NonNull ImageView positionIcon,
      @NonNull TextureView textureView, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.flTimeLine = flTimeLine;
    this.ibBack = ibBack;
    this.ibFinish = ibFinish;
    this.rvList = rvList;
    this.seekBarLayout = seekBarLayout;
    this.layoutBottom = layoutBottom;
    this.positionIcon = positionIcon;
    this.textureView = textureView;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static CutVideoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CutVideoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; the root is attached by addView below, and only
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cut_video_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CutVideoTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its id, so a break leaves id naming the absent view; the order
      // of these lookups decides which id is reported when several are missing.
      id = R.id.flTimeLine;
      FrameLayout flTimeLine = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.flTimeLine);
      if (flTimeLine == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageView ibBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ib_back);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ib_finish;
      // The finish control is a TextView, not an ImageView like ib_back; changing its type in the
      // layout breaks this cast.
      TextView ibFinish = (TextView) ViewBindings.findChildViewById(rootView, R.id.ib_finish);
      if (ibFinish == null) {
        break missingId;
      }

      // rvList comes from the id id_rv_id, so renaming that id in the layout requires changing
      // this lookup.
      id = R.id.id_rv_id;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.id_rv_id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.id_seekBarLayout;
      LinearLayout seekBarLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.id_seekBarLayout);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      FrameLayout layoutBottom = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.positionIcon;
      ImageView positionIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.positionIcon);
      if (positionIcon == null) {
        break missingId;
      }

      // The root cast happens before the last two lookups, so a root of the wrong type throws
      // ClassCastException even when textureView or tvReport is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textureView;
      TextureView textureView = (TextureView) ViewBindings.findChildViewById(rootView, R.id.textureView);
      if (textureView == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvReport);
      if (tvReport == null) {
        break missingId;
      }

      return new CutVideoTimeBinding(root, flTimeLine, ibBack, ibFinish,
          rvList, seekBarLayout, layoutBottom, positionIcon, textureView, tvReport);
    }
    // Reached only by a break: if tvReport alone is absent, id equals R.id.tvReport and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
