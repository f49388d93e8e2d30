/*
 * Wraps the ac_baby_result layout, a LinearLayout root with two inner LinearLayouts and a
 * TextView. bind finds the three children in order and throws naming the first one that is absent,
 * and viewMain is the root itself. The inflate overloads inflate the layout and hand the new root
 * to bind.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcBabyResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llTableBody;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final LinearLayout viewMain;

  private AcBabyResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull LinearLayout llTableBody, @NonNull TextView tvContent,
      @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.llTableBody = llTableBody;
    this.tvContent = tvContent;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcBabyResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcBabyResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Left detached so bind gets the new root; addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_baby_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcBabyResultBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is then reported.
    int id;
    missingId: {
      // Order matters for the error. With ll_main present but ll_table_body and tv_content both
      // missing, id is left at R.id.ll_table_body and that name is thrown.
      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.ll_table_body;
      LinearLayout llTableBody = ViewBindings.findChildViewById(rootView, id);
      if (llTableBody == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Cast rather than looked up, so it never triggers the missing-view error; a root that is
      // not a LinearLayout throws ClassCastException.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcBabyResultBinding((LinearLayout) rootView, llMain, llTableBody, tvContent,
          viewMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
