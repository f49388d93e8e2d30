/*
 * Binds the cell_of_date layout, a RelativeLayout root with six required children, to public final
 * fields. inflate loads the layout, attaches it manually if asked, and always passes the root to
 * bind. bind searches each child by id in a fixed order and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing view's resource.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("all")
public final class CellOfDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgToday;

  /**
   * Unlike the card bindings, this field comes from a child lookup rather than a cast of the root,
   * so it is a view found beneath rootView and not the root itself.
   */
  @NonNull
  public final RelativeLayout rlCell;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvRelax;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvWork;

  private CellOfDateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgToday,
      @NonNull RelativeLayout rlCell, @NonNull TextView tvLunar, @NonNull TextView tvRelax,
      @NonNull TextView tvSolar, @NonNull TextView tvWork) {
    this.rootView = rootView;
    this.imgToday = imgToday;
    this.rlCell = rlCell;
    this.tvLunar = tvLunar;
    this.tvRelax = tvRelax;
    this.tvSolar = tvSolar;
    this.tvWork = tvWork;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOfDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the cell gets no layout params from a parent at inflation. The caller must
    // supply them when it adds the cell to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOfDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned view is always the cell's
    // root. A true attachToParent flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.cell_of_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOfDateBinding bind(@NonNull View rootView) {
    int id;
    // Assigns id before every search. A break therefore leaves id naming the first child not
    // found, and later children are skipped.
    missingId: {
      id = R.id.imgToday;
      ImageView imgToday = ViewBindings.findChildViewById(rootView, id);
      if (imgToday == null) {
        break missingId;
      }

      // A layout whose root carries this id but has no descendant with it fails here, because the
      // search looks beneath rootView.
      id = R.id.rlCell;
      RelativeLayout rlCell = ViewBindings.findChildViewById(rootView, id);
      if (rlCell == null) {
        break missingId;
      }

      id = R.id.tvLunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tvRelax;
      TextView tvRelax = ViewBindings.findChildViewById(rootView, id);
      if (tvRelax == null) {
        break missingId;
      }

      id = R.id.tvSolar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tvWork;
      TextView tvWork = ViewBindings.findChildViewById(rootView, id);
      if (tvWork == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException at this point, after all six lookups have succeeded.
      return new CellOfDateBinding((RelativeLayout) rootView, imgToday, rlCell, tvLunar, tvRelax,
          tvSolar, tvWork);
    }
    // Example: with tvRelax absent, the three earlier views are found and id stops at
    // R.id.tvRelax. tvSolar and tvWork are never searched, and the message names tvRelax by its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
