/*
 * Holds typed references to the views of the widget_calendar_middle_shadow layout. Control runs
 * from either inflate overload, which builds that layout and passes its root to bind, or from bind
 * directly on an existing tree. bind resolves twenty-seven child ids one after another and returns
 * a new binding only when every one is found; otherwise it throws with the first missing id.
 * Nothing is cached or shared between instances, and each binding only holds the root and the
 * found views.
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

public final class WidgetCalendarMiddleShadowBinding implements ViewBinding {
  /**
   * Top of the bound tree, reachable only through getRoot; bind casts it to FrameLayout before
   * storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * All public view fields are final and assigned only in the constructor, which bind calls after
   * a null check on every lookup, so a built binding never has a null field.
   */
  @NonNull
  public final ImageView btnLeft;

  @NonNull
  public final ImageView btnRight;

  @NonNull
  public final FrameLayout flToday;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final ImageView ivTodayCircle;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView line5;

  @NonNull
  public final TextView line6;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvCongsha;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFes;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJiHint;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvSolar;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvYiHint;

  /**
   * Private so that only bind constructs instances, and only after every view was found; it stores
   * its arguments and does nothing else.
   */
  private WidgetCalendarMiddleShadowBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnLeft, @NonNull ImageView btnRight, @NonNull FrameLayout flToday,
      @NonNull ImageView ivBackground, @NonNull ImageView ivContent, @NonNull ImageView ivShadow,
      @NonNull ImageView ivTitle, @NonNull ImageView ivToday, @NonNull ImageView ivTodayCircle,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull TextView line3,
      @NonNull TextView line4, @NonNull TextView line5, @NonNull TextView line6,
      @NonNull LinearLayout llClick, @NonNull TextView tvCongsha, @NonNull TextView tvDay,
      @NonNull TextView tvFes, @NonNull TextView tvJi, @NonNull TextView tvJiHint,
      @NonNull TextView tvLunar, @NonNull TextView tvSolar, @NonNull TextView tvTerm,
      @NonNull TextView tvWeek, @NonNull TextView tvYi, @NonNull TextView tvYiHint) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.flToday = flToday;
    this.ivBackground = ivBackground;
    this.ivContent = ivContent;
    this.ivShadow = ivShadow;
    this.ivTitle = ivTitle;
    this.ivToday = ivToday;
    this.ivTodayCircle = ivTodayCircle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.llClick = llClick;
    this.tvCongsha = tvCongsha;
    this.tvDay = tvDay;
    this.tvFes = tvFes;
    this.tvJi = tvJi;
    this.tvJiHint = tvJiHint;
    this.tvLunar = tvLunar;
    this.tvSolar = tvSolar;
    this.tvTerm = tvTerm;
    this.tvWeek = tvWeek;
    this.tvYi = tvYi;
    this.tvYiHint = tvYiHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Gives back the root that bind received, the same instance on every call.
    return rootView;
  }

  @NonNull
  public static WidgetCalendarMiddleShadowBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached, and its
    // layout_ attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetCalendarMiddleShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is wanted, because with true
    // LayoutInflater would return parent instead of the layout's root, and bind would look up ids
    // under the wrong view; parent still provides the root's layout params.
    View root = inflater.inflate(R.layout.widget_calendar_middle_shadow, parent, false);
    // addView needs a non-null parent, so attachToParent may only be true when parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent was true the root is already in parent by the time bind runs, and it
    // stays there if bind throws.
    return bind(root);
  }

  @NonNull
  public static WidgetCalendarMiddleShadowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block; only a full pass reaches the return at
    // its end.
    missingId: {
      // id is assigned ahead of each lookup so it always names the view being sought; after a
      // break it names the failed one. The order here decides which id is reported: with iv_shadow
      // and line3 both missing, the error names iv_shadow.
      id = R.id.btn_left;
      ImageView btnLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      ImageView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.fl_today;
      FrameLayout flToday = ViewBindings.findChildViewById(rootView, id);
      if (flToday == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_today;
      ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.iv_today_circle;
      ImageView ivTodayCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayCircle == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line3;
      TextView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line4;
      TextView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line5;
      TextView line5 = ViewBindings.findChildViewById(rootView, id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line6;
      TextView line6 = ViewBindings.findChildViewById(rootView, id);
      if (line6 == null) {
        break missingId;
      }

      // ll_click is the only LinearLayout looked up; findChildViewById returns the view as the
      // variable's type, so a view of another class under this id would fail here with
      // ClassCastException.
      id = R.id.ll_click;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.tv_congsha;
      TextView tvCongsha = ViewBindings.findChildViewById(rootView, id);
      if (tvCongsha == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_fes;
      TextView tvFes = ViewBindings.findChildViewById(rootView, id);
      if (tvFes == null) {
        break missingId;
      }

      id = R.id.tv_ji;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tv_jiHint;
      TextView tvJiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvJiHint == null) {
        break missingId;
      }

      id = R.id.tv_lunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tv_solar;
      TextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tv_yiHint;
      TextView tvYiHint = ViewBindings.findChildViewById(rootView, id);
      if (tvYiHint == null) {
        break missingId;
      }

      // Only reached once all twenty-seven views were found; the FrameLayout cast throws
      // ClassCastException if the layout's root is some other class.
      return new WidgetCalendarMiddleShadowBinding((FrameLayout) rootView, btnLeft, btnRight,
          flToday, ivBackground, ivContent, ivShadow, ivTitle, ivToday, ivTodayCircle, line1, line2,
          line3, line4, line5, line6, llClick, tvCongsha, tvDay, tvFes, tvJi, tvJiHint, tvLunar,
          tvSolar, tvTerm, tvWeek, tvYi, tvYiHint);
    }
    // Runs only after a break. getResourceName maps the int id to a package:id/entry name, so a
    // missing line3 yields a message ending in id/line3.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException carrying that name; callers get no binding and must
    // catch that type to recover.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
