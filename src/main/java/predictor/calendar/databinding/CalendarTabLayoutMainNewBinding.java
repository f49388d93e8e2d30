/*
 * Binds calendar_tab_layout_main_new, a RelativeLayout screen with a RadioGroup of six
 * RadioButtons, a CalendarCustomNoScrollViewPager, a TextView and two plain views, to typed
 * fields. Both inflate overloads end in bind, which looks up each child by id in a fixed order and
 * returns a filled holder, or throws naming the first missing id. Two names need care: getRoot
 * returns the private rootView_ field, which holds the layout root, while the public rootView
 * field holds the descendant whose id is root_view. viewMain is the layout root again under
 * another name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.CalendarCustomNoScrollViewPager;

public final class CalendarTabLayoutMainNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbHl;

  @NonNull
  public final RadioButton rbJp;

  @NonNull
  public final RadioButton rbMl;

  @NonNull
  public final RadioButton rbRl;

  @NonNull
  public final RadioButton rbZr;

  @NonNull
  public final RadioButton rbZx;

  @NonNull
  public final RadioGroup rgBottom;

  /**
   * Holds the descendant with id root_view, not the layout root; bind passes its local rootView_
   * into this slot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView today;

  @NonNull
  public final View view;

  /**
   * Same object that getRoot returns, because bind casts the root into it instead of looking up an
   * id.
   */
  @NonNull
  public final RelativeLayout viewMain;

  @NonNull
  public final CalendarCustomNoScrollViewPager vpViewpager;

  /**
   * Private, so instances come only from bind; several parameters share a type, so a swapped
   * argument there would still compile and bind the wrong views.
   */
  private CalendarTabLayoutMainNewBinding(@NonNull RelativeLayout rootView_, @NonNull View line,
      @NonNull RadioButton rbHl, @NonNull RadioButton rbJp, @NonNull RadioButton rbMl,
      @NonNull RadioButton rbRl, @NonNull RadioButton rbZr, @NonNull RadioButton rbZx,
      @NonNull RadioGroup rgBottom, @NonNull RelativeLayout rootView, @NonNull TextView today,
      @NonNull View view, @NonNull RelativeLayout viewMain,
      @NonNull CalendarCustomNoScrollViewPager vpViewpager) {
    this.rootView_ = rootView_;
    this.line = line;
    this.rbHl = rbHl;
    this.rbJp = rbJp;
    this.rbMl = rbMl;
    this.rbRl = rbRl;
    this.rbZr = rbZr;
    this.rbZx = rbZx;
    this.rgBottom = rgBottom;
    this.rootView = rootView;
    this.today = today;
    this.view = view;
    this.viewMain = viewMain;
    this.vpViewpager = vpViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CalendarTabLayoutMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes without a parent to build LayoutParams
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTabLayoutMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned; attaching is left to addView, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.calendar_tab_layout_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTabLayoutMainNewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.line;
      // findChildViewById searches descendants of the root and gives null if the id is absent,
      // which sends control to the throw below.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_hl;
      RadioButton rbHl = ViewBindings.findChildViewById(rootView, id);
      if (rbHl == null) {
        break missingId;
      }

      id = R.id.rb_jp;
      RadioButton rbJp = ViewBindings.findChildViewById(rootView, id);
      if (rbJp == null) {
        break missingId;
      }

      id = R.id.rb_ml;
      RadioButton rbMl = ViewBindings.findChildViewById(rootView, id);
      if (rbMl == null) {
        break missingId;
      }

      id = R.id.rb_rl;
      RadioButton rbRl = ViewBindings.findChildViewById(rootView, id);
      if (rbRl == null) {
        break missingId;
      }

      id = R.id.rb_zr;
      RadioButton rbZr = ViewBindings.findChildViewById(rootView, id);
      if (rbZr == null) {
        break missingId;
      }

      id = R.id.rb_zx;
      RadioButton rbZx = ViewBindings.findChildViewById(rootView, id);
      if (rbZx == null) {
        break missingId;
      }

      id = R.id.rgBottom;
      RadioGroup rgBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Despite its name this local is the root_view descendant, not the root passed in; it ends
      // up in the public rootView field.
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.today;
      TextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root that is not a RelativeLayout throws
      // ClassCastException at this step, before vp_viewpager is searched for.
      RelativeLayout viewMain = (RelativeLayout) rootView;

      id = R.id.vp_viewpager;
      // The type is inferred from the assignment; a view with this id of another class fails with
      // ClassCastException instead of the missing-id message.
      CalendarCustomNoScrollViewPager vpViewpager = ViewBindings.findChildViewById(rootView, id);
      if (vpViewpager == null) {
        break missingId;
      }

      // The cast root goes first, into rootView_ for getRoot, and the found root_view child goes
      // in the tenth position, the public rootView field.
      return new CalendarTabLayoutMainNewBinding((RelativeLayout) rootView, line, rbHl, rbJp, rbMl,
          rbRl, rbZr, rbZx, rgBottom, rootView_, today, view, viewMain, vpViewpager);
    }
    // The id left by the failed step is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
