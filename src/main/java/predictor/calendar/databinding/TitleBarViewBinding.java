/*
 * Binds the title_bar_view layout, whose root is a FrameLayout, to typed fields for a title image,
 * back and right containers, and two title text views. inflate builds the tree, attaches it only
 * on request, and delegates to bind. bind resolves five IDs in turn and either returns the
 * finished binding or throws with the missing ID's resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class TitleBarViewBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the supplied root to FrameLayout; getRoot returns it
   * with that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTitleBarTitle;

  @NonNull
  public final LinearLayout llTitleBarBack;

  @NonNull
  public final LinearLayout llTitleBarRight;

  /**
   * There are two title TextViews, centre and left; this class sets text on neither.
   */
  @NonNull
  public final TextView tvTitleBarTitleCenter;

  @NonNull
  public final TextView tvTitleBarTitleLeft;

  private TitleBarViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTitleBarTitle,
      @NonNull LinearLayout llTitleBarBack, @NonNull LinearLayout llTitleBarRight,
      @NonNull TextView tvTitleBarTitleCenter, @NonNull TextView tvTitleBarTitleLeft) {
    this.rootView = rootView;
    this.ivTitleBarTitle = ivTitleBarTitle;
    this.llTitleBarBack = llTitleBarBack;
    this.llTitleBarRight = llTitleBarRight;
    this.tvTitleBarTitleCenter = tvTitleBarTitleCenter;
    this.tvTitleBarTitleLeft = tvTitleBarTitleLeft;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only for LayoutParams keeps the returned root as the FrameLayout, which bind
    // needs for its cast.
    View root = inflater.inflate(R.layout.title_bar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names drop the underscores of the layout IDs, so R.id.iv_TitleBar_title is stored as
      // ivTitleBarTitle.
      id = R.id.iv_TitleBar_title;
      ImageView ivTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleBarTitle == null) {
        break missingId;
      }

      id = R.id.ll_TitleBar_back;
      LinearLayout llTitleBarBack = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBarBack == null) {
        break missingId;
      }

      id = R.id.ll_TitleBar_right;
      LinearLayout llTitleBarRight = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBarRight == null) {
        break missingId;
      }

      id = R.id.tv_TitleBar_title_center;
      TextView tvTitleBarTitleCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitleCenter == null) {
        break missingId;
      }

      id = R.id.tv_TitleBar_title_left;
      TextView tvTitleBarTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleBarTitleLeft == null) {
        break missingId;
      }

      // The FrameLayout cast comes only after all five children were found; a root of another type
      // throws ClassCastException here.
      return new TitleBarViewBinding((FrameLayout) rootView, ivTitleBarTitle, llTitleBarBack,
          llTitleBarRight, tvTitleBarTitleCenter, tvTitleBarTitleLeft);
    }
    // id still holds the first ID whose lookup returned null, for example R.id.ll_TitleBar_right
    // if only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
