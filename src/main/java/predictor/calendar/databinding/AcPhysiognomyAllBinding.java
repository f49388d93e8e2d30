/*
 * Binds the views of R.layout.ac_physiognomy_all to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up three buttons, a grid and a title text by id and wraps
 * them together with the root. Callers use getRoot() as the screen content and the public fields
 * to reach the children without doing their own lookups.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcPhysiognomyAllBinding implements ViewBinding {
  /**
   * Holds the root given to bind, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnResult;

  @NonNull
  public final Button btnUp;

  @NonNull
  public final GridView gvGrid;

  @NonNull
  public final TextView tvTitle;

  private AcPhysiognomyAllBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnResult, @NonNull Button btnUp, @NonNull GridView gvGrid,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnResult = btnResult;
    this.btnUp = btnUp;
    this.gvGrid = gvGrid;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPhysiognomyAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPhysiognomyAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built from it. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ac_physiognomy_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPhysiognomyAllBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up id, so a missing view can be reported by name.
    int id;
    // The first lookup that returns null breaks out of this block. For example, if btn_next is
    // found but btn_result is not, id stays R.id.btn_result and the exception below names that
    // entry.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_result;
      Button btnResult = ViewBindings.findChildViewById(rootView, id);
      if (btnResult == null) {
        break missingId;
      }

      id = R.id.btn_up;
      Button btnUp = ViewBindings.findChildViewById(rootView, id);
      if (btnUp == null) {
        break missingId;
      }

      id = R.id.gv_grid;
      GridView gvGrid = ViewBindings.findChildViewById(rootView, id);
      if (gvGrid == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The method gets here only when all five views were found. A root that is not a
      // LinearLayout still fails this cast with ClassCastException.
      return new AcPhysiognomyAllBinding((LinearLayout) rootView, btnNext, btnResult, btnUp,
          gvGrid, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
