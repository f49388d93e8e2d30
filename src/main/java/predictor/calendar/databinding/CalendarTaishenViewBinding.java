/*
 * Binds the calendar_taishen_view layout, whose root is a LinearLayout, to its two TextView
 * children tvTaishen and tvTaishenHint. Both inflate overloads end in bind, which finds each child
 * by id beneath the root and returns an immutable holder, or throws naming the first id not found.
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

public final class CalendarTaishenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaishen;

  @NonNull
  public final TextView tvTaishenHint;

  private CalendarTaishenViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTaishen,
      @NonNull TextView tvTaishenHint) {
    this.rootView = rootView;
    this.tvTaishen = tvTaishen;
    this.tvTaishenHint = tvTaishenHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTaishenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a parent to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTaishenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root is returned because attachToRoot is false; addView then attaches it and
    // throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.calendar_taishen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTaishenViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_taishen;
      // A null result means no descendant carries this id; a view of another class under it fails
      // with ClassCastException instead.
      TextView tvTaishen = ViewBindings.findChildViewById(rootView, id);
      if (tvTaishen == null) {
        break missingId;
      }

      id = R.id.tv_taishen_hint;
      TextView tvTaishenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTaishenHint == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after both
      // children were found.
      return new CalendarTaishenViewBinding((LinearLayout) rootView, tvTaishen, tvTaishenHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
