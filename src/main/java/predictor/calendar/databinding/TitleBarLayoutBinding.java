/*
 * Wraps the title_bar_layout layout with typed references to a left button group, its image and
 * text, and a right-side container. inflate builds the view tree and hands the root to bind. bind
 * must find all four child IDs before it constructs the binding; otherwise it throws, naming the
 * first one it could not find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class TitleBarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as LinearLayout, so the view with this ID must be a LinearLayout or one of its
   * subclasses for the lookup to succeed.
   */
  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvLeft;

  private TitleBarLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLeft,
      @NonNull ImageView imgLeft, @NonNull LinearLayout llRight, @NonNull TextView tvLeft) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.imgLeft = imgLeft;
    this.llRight = llRight;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams but the inflater does not attach, so the returned view is
    // the layout's LinearLayout root and not the parent.
    View root = inflater.inflate(R.layout.title_bar_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnLeft, imgLeft, llRight, tvLeft; if both imgLeft and tvLeft were absent, only
    // imgLeft is reported, because the first miss leaves the block.
    missingId: {
      id = R.id.btnLeft;
      LinearLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tvLeft;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all four children were found.
      return new TitleBarLayoutBinding((LinearLayout) rootView, btnLeft, imgLeft, llRight, tvLeft);
    }
    // Reached only through a break, with id still set to the ID that resolved to null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
