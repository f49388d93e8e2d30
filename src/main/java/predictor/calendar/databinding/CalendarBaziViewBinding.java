/*
 * Binds the calendar_bazi_view layout, a LinearLayout root with two TextViews found by the tv_bazi
 * and tv_bazi_hint ids. Callers either inflate, which creates the tree and forwards its root to
 * bind, or call bind on an existing tree. bind returns only a fully populated binding and
 * otherwise throws a NullPointerException naming the first absent id.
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

public final class CalendarBaziViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBazi;

  @NonNull
  public final TextView tvBaziHint;

  private CalendarBaziViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBazi,
      @NonNull TextView tvBaziHint) {
    this.rootView = rootView;
    this.tvBazi = tvBazi;
    this.tvBaziHint = tvBaziHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated detached, so the caller must place getRoot into a view hierarchy.
   */
  @NonNull
  public static CalendarBaziViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarBaziViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without attaching it, so
    // the layout root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.calendar_bazi_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarBaziViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // If tv_bazi is missing, tv_bazi_hint is never looked up.
      id = R.id.tv_bazi;
      TextView tvBazi = ViewBindings.findChildViewById(rootView, id);
      if (tvBazi == null) {
        break missingId;
      }

      id = R.id.tv_bazi_hint;
      TextView tvBaziHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBaziHint == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new CalendarBaziViewBinding((LinearLayout) rootView, tvBazi, tvBaziHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
