/*
 * Gives typed access to the views of the ac_share_card layout. inflate creates the layout and
 * passes its root to bind, which finds six required children by ID in order. Only if all of them
 * exist does the private constructor store them; a missing one raises a NullPointerException
 * naming it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;

public final class AcShareCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnLeft;

  @NonNull
  public final CheckBox cbTabLeft;

  @NonNull
  public final CheckBox cbTabRight;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ViewPager vpViewPager;

  private AcShareCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLeft,
      @NonNull CheckBox cbTabLeft, @NonNull CheckBox cbTabRight, @NonNull ImageView imgLeft,
      @NonNull RelativeLayout rlTitle, @NonNull ViewPager vpViewPager) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.cbTabLeft = cbTabLeft;
    this.cbTabRight = cbTabRight;
    this.imgLeft = imgLeft;
    this.rlTitle = rlTitle;
    this.vpViewPager = vpViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The root is added to parent by
    // hand below, which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ac_share_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out on a null result leaves the missing view's ID for
    // the error message after the block.
    missingId: {
      id = R.id.btnLeft;
      LinearLayout btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      // Resource IDs here use underscores, as in cb_tab_left, while the fields use camel case;
      // this lookup fills cbTabLeft.
      id = R.id.cb_tab_left;
      CheckBox cbTabLeft = ViewBindings.findChildViewById(rootView, id);
      if (cbTabLeft == null) {
        break missingId;
      }

      id = R.id.cb_tab_right;
      CheckBox cbTabRight = ViewBindings.findChildViewById(rootView, id);
      if (cbTabRight == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.vp_viewPager;
      ViewPager vpViewPager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found, so a root of another
      // type throws ClassCastException here.
      return new AcShareCardBinding((LinearLayout) rootView, btnLeft, cbTabLeft, cbTabRight, imgLeft,
          rlTitle, vpViewPager);
    }
    // Resolves the numeric ID to its resource name so the message shows which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
