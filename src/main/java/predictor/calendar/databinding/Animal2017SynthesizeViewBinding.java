/*
 * Binds the animal2017_synthesize_view layout, a ScrollView root containing an ad container
 * FrameLayout, a main LinearLayout and a title text view. inflate creates the layout and hands its
 * root to bind. bind finds all three children in order and throws with the first missing view's
 * resource name, so a returned instance never holds nulls.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class Animal2017SynthesizeViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvTitle;

  private Animal2017SynthesizeViewBinding(@NonNull ScrollView rootView,
      @NonNull FrameLayout adviewContainer, @NonNull LinearLayout llMain,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.adviewContainer = adviewContainer;
    this.llMain = llMain;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static Animal2017SynthesizeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Animal2017SynthesizeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params while attachToRoot stays false. Adding to the parent
    // is a separate step that runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.animal2017_synthesize_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Animal2017SynthesizeViewBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks decides which id is reported. With both adview_container and ll_main
    // absent, the message names adview_container, because the block is left at the first failure.
    missingId: {
      id = R.id.adview_container;
      FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviewContainer == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ScrollView.
      return new Animal2017SynthesizeViewBinding((ScrollView) rootView, adviewContainer, llMain,
          tvTitle);
    }
    // getResourceName resolves the recorded id to its resource name so the message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
