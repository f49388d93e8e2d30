/*
 * Binds cal_center_view, a LinearLayout root holding twelve required TextViews, into one object
 * whose public final fields let callers set text without repeated lookups. An instance comes
 * either from inflate, which inflates the layout and hands the view to bind, or from bind called
 * directly on a view inflated elsewhere. bind resolves the twelve children in a fixed order and
 * either returns a complete binding or throws, so no field is null after construction. The
 * instance holds no other state, and getRoot returns the same root that bind received.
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

public final class CalCenterViewBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is looked up by the R.id with the same identifier, e.g. tvDizhi by
   * R.id.tvDizhi. tvTiangan and tvTianGanVal differ in case and map to separate IDs.
   */
  @NonNull
  public final TextView tvDizhi;

  @NonNull
  public final TextView tvDizhiEle;

  @NonNull
  public final TextView tvDizhiVal;

  @NonNull
  public final TextView tvGod12;

  @NonNull
  public final TextView tvGod12Val;

  @NonNull
  public final TextView tvNaYin;

  @NonNull
  public final TextView tvNaYinEle;

  @NonNull
  public final TextView tvSu28;

  @NonNull
  public final TextView tvSu28Val;

  @NonNull
  public final TextView tvTianGanEle;

  @NonNull
  public final TextView tvTianGanVal;

  @NonNull
  public final TextView tvTiangan;

  /**
   * Private, so bind is the only way to build an instance, and every view has been found before
   * any field is set.
   */
  private CalCenterViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDizhi,
      @NonNull TextView tvDizhiEle, @NonNull TextView tvDizhiVal, @NonNull TextView tvGod12,
      @NonNull TextView tvGod12Val, @NonNull TextView tvNaYin, @NonNull TextView tvNaYinEle,
      @NonNull TextView tvSu28, @NonNull TextView tvSu28Val, @NonNull TextView tvTianGanEle,
      @NonNull TextView tvTianGanVal, @NonNull TextView tvTiangan) {
    this.rootView = rootView;
    this.tvDizhi = tvDizhi;
    this.tvDizhiEle = tvDizhiEle;
    this.tvDizhiVal = tvDizhiVal;
    this.tvGod12 = tvGod12;
    this.tvGod12Val = tvGod12Val;
    this.tvNaYin = tvNaYin;
    this.tvNaYinEle = tvNaYinEle;
    this.tvSu28 = tvSu28;
    this.tvSu28Val = tvSu28Val;
    this.tvTianGanEle = tvTianGanEle;
    this.tvTianGanVal = tvTianGanVal;
    this.tvTiangan = tvTiangan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout's root layout params are
   * not applied and the view is not attached.
   */
  @NonNull
  public static CalCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; passing true with a null parent makes the
    // addView call throw.
    View root = inflater.inflate(R.layout.cal_center_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalCenterViewBinding bind(@NonNull View rootView) {
    // Resolve each required child view; break out with the id of the first one missing.
    int id;
    missingId: {
      // The order only matters for error reporting: lookups run top to bottom and the first null
      // stops the rest.
      id = R.id.tvDizhi;
      TextView tvDizhi = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhi == null) {
        break missingId;
      }

      id = R.id.tvDizhiEle;
      TextView tvDizhiEle = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhiEle == null) {
        break missingId;
      }

      id = R.id.tvDizhiVal;
      TextView tvDizhiVal = ViewBindings.findChildViewById(rootView, id);
      if (tvDizhiVal == null) {
        break missingId;
      }

      id = R.id.tvGod12;
      TextView tvGod12 = ViewBindings.findChildViewById(rootView, id);
      if (tvGod12 == null) {
        break missingId;
      }

      id = R.id.tvGod12Val;
      TextView tvGod12Val = ViewBindings.findChildViewById(rootView, id);
      if (tvGod12Val == null) {
        break missingId;
      }

      id = R.id.tvNaYin;
      TextView tvNaYin = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYin == null) {
        break missingId;
      }

      id = R.id.tvNaYinEle;
      TextView tvNaYinEle = ViewBindings.findChildViewById(rootView, id);
      if (tvNaYinEle == null) {
        break missingId;
      }

      id = R.id.tvSu28;
      TextView tvSu28 = ViewBindings.findChildViewById(rootView, id);
      if (tvSu28 == null) {
        break missingId;
      }

      id = R.id.tvSu28Val;
      TextView tvSu28Val = ViewBindings.findChildViewById(rootView, id);
      if (tvSu28Val == null) {
        break missingId;
      }

      id = R.id.tvTianGanEle;
      TextView tvTianGanEle = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanEle == null) {
        break missingId;
      }

      id = R.id.tvTianGanVal;
      TextView tvTianGanVal = ViewBindings.findChildViewById(rootView, id);
      if (tvTianGanVal == null) {
        break missingId;
      }

      id = R.id.tvTiangan;
      TextView tvTiangan = ViewBindings.findChildViewById(rootView, id);
      if (tvTiangan == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type makes this throw
      // ClassCastException.
      return new CalCenterViewBinding((LinearLayout) rootView, tvDizhi, tvDizhiEle, tvDizhiVal,
          tvGod12, tvGod12Val, tvNaYin, tvNaYinEle, tvSu28, tvSu28Val, tvTianGanEle, tvTianGanVal,
          tvTiangan);
    }
    // Example: if tvNaYin is absent but the five IDs before it resolve, id still holds
    // R.id.tvNaYin here and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
