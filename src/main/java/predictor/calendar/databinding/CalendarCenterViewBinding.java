/*
 * Binds the calendar_center_view layout, a LinearLayout root with twelve TextView children, so
 * callers set their text through fields instead of id lookups. inflate creates the tree from the
 * layout resource and passes its root to bind, which can also be used directly on an inflated
 * tree. bind resolves the twelve ids one after another in a fixed order and calls the private
 * constructor only after every lookup succeeds, so each field of an instance refers to a real
 * view. A missing child ends the lookups early and produces a NullPointerException carrying that
 * child's resource name.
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

public final class CalendarCenterViewBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout there and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All twelve TextView fields are final and set once from successful lookups, so they stay
   * non-null and fixed for the life of the binding.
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

  /**
   * tvTiangan and tvTianGanVal differ in case and are separate views with separate ids; both are
   * bound here.
   */
  @NonNull
  public final TextView tvTiangan;

  /**
   * Private, so only bind creates instances; every argument is a TextView, so a swapped argument
   * still compiles but puts the wrong view in a field.
   */
  private CalendarCenterViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDizhi,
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
   * No parent is used, so the root is not attached and gets no container layout params.
   */
  @NonNull
  public static CalendarCenterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarCenterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root for bind; when attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.calendar_center_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarCenterViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups follow this order starting from tvDizhi, so if several children are absent only
      // the earliest one is named in the exception.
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

      // Reached only when all twelve lookups found a view; a break skips this return and falls
      // through to the exception.
      return new CalendarCenterViewBinding((LinearLayout) rootView, tvDizhi, tvDizhiEle, tvDizhiVal,
          tvGod12, tvGod12Val, tvNaYin, tvNaYinEle, tvSu28, tvSu28Val, tvTianGanEle, tvTianGanVal,
          tvTiangan);
    }
    // id still holds the constant assigned just before the lookup that failed, so that child is
    // the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
