/*
 * Binds the calendar_jishendirection_view layout, a LinearLayout root with two TextViews, to typed
 * final fields. Both inflate overloads build the tree and pass it to bind, which finds each child
 * by id and then calls the private constructor, so every instance is tied to the single tree it
 * was made from.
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

public final class CalendarJishendirectionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvJishenDirection;

  @NonNull
  public final TextView tvJishenDirectionHint;

  private CalendarJishendirectionViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvJishenDirection, @NonNull TextView tvJishenDirectionHint) {
    this.rootView = rootView;
    this.tvJishenDirection = tvJishenDirection;
    this.tvJishenDirectionHint = tvJishenDirectionHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarJishendirectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarJishendirectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only for layout params, with attaching forced off here and done by hand
    // below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.calendar_jishendirection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarJishendirectionViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_jishen_direction;
      TextView tvJishenDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvJishenDirection == null) {
        break missingId;
      }

      id = R.id.tv_jishen_direction_hint;
      TextView tvJishenDirectionHint = ViewBindings.findChildViewById(rootView, id);
      if (tvJishenDirectionHint == null) {
        break missingId;
      }

      return new CalendarJishendirectionViewBinding((LinearLayout) rootView, tvJishenDirection,
          tvJishenDirectionHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if tv_jishen_direction is found but tv_jishen_direction_hint is not, id still holds
    // the hint's id, and the message ends with its full resource name in the form
    // package:id/tv_jishen_direction_hint.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
