/*
 * Binds the time_item resource. inflate builds the views, and bind collects five TextViews by id
 * and stores them with the LinearLayout root in final fields. Callers choose between this class
 * and TimeItem2Binding by the layout they need, since the two differ only in which layout they
 * inflate. A layout missing any of the five ids makes bind throw instead of returning.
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

public final class TimeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClip;

  @NonNull
  public final TextView tvDz;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLuck;

  @NonNull
  public final TextView tvStartTime;

  private TimeItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClip,
      @NonNull TextView tvDz, @NonNull TextView tvEndTime, @NonNull TextView tvLuck,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.tvClip = tvClip;
    this.tvDz = tvDz;
    this.tvEndTime = tvEndTime;
    this.tvLuck = tvLuck;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the result is the inflated root. When attaching is requested,
    // the root is added to parent by hand, and parent then must not be null.
    View root = inflater.inflate(R.layout.time_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failing lookup breaks out of this block with id left at the view not found; a layout
    // missing only tvLuck reports tvLuck.
    missingId: {
      id = R.id.tvClip;
      TextView tvClip = ViewBindings.findChildViewById(rootView, id);
      if (tvClip == null) {
        break missingId;
      }

      id = R.id.tvDz;
      TextView tvDz = ViewBindings.findChildViewById(rootView, id);
      if (tvDz == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvLuck;
      TextView tvLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvLuck == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      return new TimeItemBinding((LinearLayout) rootView, tvClip, tvDz, tvEndTime, tvLuck,
          tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
