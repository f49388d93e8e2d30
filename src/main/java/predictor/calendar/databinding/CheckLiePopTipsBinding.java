/*
 * Wraps the check_lie_pop_tips layout, a RelativeLayout root holding a seek bar and a text view,
 * and gives typed references to them. Either inflate overload builds the view tree and passes it
 * to bind. bind looks up each child once and stores it in a final field, so callers read views
 * from the fields instead of searching again.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CheckLiePopTipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout checkLiePopRelaCoverPart;

  @NonNull
  public final SeekBar volumeSeekbar;

  @NonNull
  public final TextView volumeText;

  private CheckLiePopTipsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout checkLiePopRelaCoverPart, @NonNull SeekBar volumeSeekbar,
      @NonNull TextView volumeText) {
    this.rootView = rootView;
    this.checkLiePopRelaCoverPart = checkLiePopRelaCoverPart;
    this.volumeSeekbar = volumeSeekbar;
    this.volumeText = volumeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckLiePopTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckLiePopTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that parent only supplies layout parameters. The
    // attach, when asked for, happens on the next step, and parent must then be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.check_lie_pop_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckLiePopTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cover part is the root view itself, cast, not a child looked up by ID, so it and
      // getRoot return the same object. This cast runs first, so a root of another type fails with
      // ClassCastException before any lookup.
      RelativeLayout checkLiePopRelaCoverPart = (RelativeLayout) rootView;

      // id is set before each lookup so that, on a break, it still holds the ID that was not found
      // and the exception below can name it.
      id = R.id.volume_seekbar;
      SeekBar volumeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (volumeSeekbar == null) {
        break missingId;
      }

      id = R.id.volume_text;
      TextView volumeText = ViewBindings.findChildViewById(rootView, id);
      if (volumeText == null) {
        break missingId;
      }

      return new CheckLiePopTipsBinding((RelativeLayout) rootView, checkLiePopRelaCoverPart,
          volumeSeekbar, volumeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
