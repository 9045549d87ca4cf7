/*
 * Wraps the dialog_fragment_report layout. It holds the report selector container, the close icon,
 * the list, the submit text and a nested binding for the included success view. bind checks seven
 * ids in order and hands the included view to DialogFragmentReportSuccessBinding.bind. The holder
 * is built only after every id is found; the first absent id ends in a NullPointerException that
 * names it.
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

import com.facechat.deepswap.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogFragmentReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReportSelector;

  @NonNull
  public final ImageView ivClose;

  /**
   * A nested binding for the included view, so its inner views are reached through this object
   * rather than by searching the tree.
   */
  @NonNull
  public final DialogFragmentReportSuccessBinding reportSuccess;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSubmit;

  public DialogFragmentReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReportSelector, @NonNull ImageView ivClose,
      @NonNull DialogFragmentReportSuccessBinding reportSuccess, @NonNull RecyclerView rvList,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.clReportSelector = clReportSelector;
    this.ivClose = ivClose;
    this.reportSuccess = reportSuccess;
    this.rvList = rvList;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clReportSelector;
      ConstraintLayout clReportSelector = ViewBindings.findChildViewById(rootView, R.id.clReportSelector);
      if (clReportSelector == null) {
        break missingId;
      }
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }
      id = R.id.reportSuccess;
      // Fetched as a plain View because its children are bound separately by the nested binding.
      View reportSuccess = ViewBindings.findChildViewById(rootView, R.id.reportSuccess);
      if (reportSuccess == null) {
        break missingId;
      }
      // Called only after the null check, so the nested bind always gets a real view. An exception
      // from it leaves this method without building the holder.
      DialogFragmentReportSuccessBinding binding_reportSuccess = DialogFragmentReportSuccessBinding.bind(reportSuccess);
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, R.id.rvList);
      if (rvList == null) {
        break missingId;
      }
      // tvName and tvSubTitle must be present but are not kept in fields.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, R.id.tvSubTitle);
      if (tvSubTitle == null) {
        break missingId;
      }
      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tvSubmit);
      if (tvSubmit == null) {
        break missingId;
      }
      return new DialogFragmentReportBinding((ConstraintLayout) rootView, clReportSelector, ivClose,
          binding_reportSuccess, rvList, tvSubmit);
    }
    // Example: a missing rvList stops the chain just after the nested bind, and the message ends
    // in id/rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
