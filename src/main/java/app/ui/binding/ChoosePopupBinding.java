/*
 * Wraps the views of the choose popup layout behind typed fields. Only bind is offered, so the
 * caller must obtain the root view itself and pass it in. bind walks eleven ids in a fixed order
 * and throws at the first one not found; otherwise it builds the binding from seven of them. The
 * root is kept as a plain View, so no particular root type is required and getRoot returns exactly
 * the view handed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBindings;

public final class ChoosePopupBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout flChooseContent;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * No argument is checked here; only bind guarantees the seven views are present and correctly
   * typed.
   */
  public ChoosePopupBinding(@NonNull View rootView, @NonNull FrameLayout flChooseContent,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3) {
    this.rootView = rootView;
    this.flChooseContent = flChooseContent;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three buttons checked first, and llPopWindow further down, must be present but are not
      // stored. Code that needs them has to look them up from getRoot().
      id = R.id.btnCancelPop;
      ImageView btnCancelPop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPop == null) {
        break missingId;
      }

      id = R.id.btnChooseByCamera;
      TextView btnChooseByCamera = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChooseByCamera == null) {
        break missingId;
      }

      id = R.id.btnChooseByGallery;
      TextView btnChooseByGallery = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnChooseByGallery == null) {
        break missingId;
      }

      id = R.id.flChooseContent;
      FrameLayout flChooseContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flChooseContent == null) {
        break missingId;
      }

      // Resource ids use underscores, as in layout_1, while fields use camel case, as in layout1.
      // The layout must keep the underscore ids, or bind reports them as missing.
      id = R.id.layout_1;
      LinearLayout layout1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.llPopWindow;
      LinearLayout llPopWindow = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPopWindow == null) {
        break missingId;
      }

      id = R.id.recycler_view_1;
      RecyclerView recyclerView1 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view_3;
      RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so this line cannot throw ClassCastException
      // whatever the root's type.
      return new ChoosePopupBinding(rootView, flChooseContent, layout1, layout2, layout3,
          recyclerView1, recyclerView2, recyclerView3);
    }
    // This line is reached only through a break, and id then names the first missing view in the
    // order above. For example, it reports recycler_view_2 when only that list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
