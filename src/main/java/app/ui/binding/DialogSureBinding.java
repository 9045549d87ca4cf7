/*
 * Binds the dialog_sure layout, a FrameLayout root that holds cancel and confirm texts and a
 * content text. bind checks btnCancel, btnSure, ll and tvContent in that order and throws a
 * NullPointerException naming the first absent id. ll must exist but is not exposed. Both inflate
 * overloads funnel into bind.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facechat.deepswap.R;

public final class DialogSureBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Declared as TextView, and bind casts the btnCancel entry to TextView, so a subclass such as
   * Button also fits but a non-text view throws.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSure;

  @NonNull
  public final TextView tvContent;

  public DialogSureBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSure, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.tvContent = tvContent;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; with attachToParent true the view is
    // added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSureBinding bind(@NonNull View rootView) {
    // id is assigned before every lookup so that the code after the block can report which view
    // was absent. For example, if only ll is absent, btnCancel and btnSure are found first, and
    // the break leaves id equal to R.id.ll.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSure;
      TextView btnSure = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogSureBinding((FrameLayout) rootView, btnCancel, btnSure, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
