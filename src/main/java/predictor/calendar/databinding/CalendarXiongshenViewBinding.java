/*
 * Binds the calendar_xiongshen_view layout, whose root is a LinearLayout, to its two TextView
 * children tvXiongshen and tvXiongshenHint. Both inflate overloads end in bind, which finds each
 * child by id beneath the root and returns an immutable holder, or throws naming the first id not
 * found.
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

public final class CalendarXiongshenViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvXiongshen;

  @NonNull
  public final TextView tvXiongshenHint;

  private CalendarXiongshenViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvXiongshen, @NonNull TextView tvXiongshenHint) {
    this.rootView = rootView;
    this.tvXiongshen = tvXiongshen;
    this.tvXiongshenHint = tvXiongshenHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarXiongshenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a parent to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarXiongshenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching is left to addView, which
    // throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.calendar_xiongshen_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarXiongshenViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_xiongshen;
      // Null here means the id is absent under the root; a view of another class under it fails
      // with ClassCastException instead.
      TextView tvXiongshen = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongshen == null) {
        break missingId;
      }

      id = R.id.tv_xiongshen_hint;
      TextView tvXiongshenHint = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongshenHint == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other type throws ClassCastException even after
      // both children were found.
      return new CalendarXiongshenViewBinding((LinearLayout) rootView, tvXiongshen, tvXiongshenHint);
    }
    // The id from the failed step is turned into its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
