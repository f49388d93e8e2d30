/*
 * Binds a layout whose root view is itself a TitleBarView, so there are no child lookups. bind
 * only rejects a null root and casts it, and both fields end up holding that one object.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import predictor.calendar.R;
import predictor.myview.TitleBarView;

public final class TitleBarViewLayoutBinding implements ViewBinding {
  @NonNull
  private final TitleBarView rootView;

  /**
   * Refers to the same object as rootView, exposed under its layout ID name.
   */
  @NonNull
  public final TitleBarView tbTitleBarView;

  private TitleBarViewLayoutBinding(@NonNull TitleBarView rootView,
      @NonNull TitleBarView tbTitleBarView) {
    this.rootView = rootView;
    this.tbTitleBarView = tbTitleBarView;
  }

  @Override
  @NonNull
  public TitleBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching, when requested, is done by addView
    // below.
    View root = inflater.inflate(R.layout.title_bar_view_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarViewLayoutBinding bind(@NonNull View rootView) {
    // Checked explicitly because, with no child lookups, nothing else would reject a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TitleBarView throws ClassCastException here.
    TitleBarView tbTitleBarView = (TitleBarView) rootView;

    return new TitleBarViewLayoutBinding((TitleBarView) rootView, tbTitleBarView);
  }
}
