/*
 * Gives typed access to the widgets of the activity_prohibited_today_activity layout. The inflate
 * overloads build the tree and forward it to bind. bind checks sixteen child ids in order, throws
 * on the first one absent, and otherwise builds the binding. The root must be a LinearLayout; it
 * is kept both as the private root and as the public viewMain field.
 */
package predictor.calendar.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * View binding for {@code activity_prohibited_today_activity.xml}.
 */
@SuppressLint("StaticFieldLeak") @SuppressWarnings("ALL")
public final class ActivityProhibitedTodayActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to viewMain, because bind passes the same cast root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final Button explainYijiBtn;

  @NonNull
  public final TextView explainYijiContent;

  @NonNull
  public final GridView explainYijiGrid;

  /**
   * explainYijiLine, viewJi and viewYi are typed as plain View. Any widget class with these ids is
   * accepted, and only View methods are usable without a further cast.
   */
  @NonNull
  public final View explainYijiLine;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final LinearLayout llJiView;

  @NonNull
  public final LinearLayout llYiView;

  /**
   * Holds a FrameLayout resolved from R.id.title, distinct from the root.
   */
  @NonNull
  public final FrameLayout title;

  @NonNull
  public final TextView tvDialogView;

  @NonNull
  public final TextView tvJiText;

  @NonNull
  public final TextView tvJiTip;

  @NonNull
  public final TextView tvYiText;

  @NonNull
  public final TextView tvYiTip;

  @NonNull
  public final View viewJi;

  /**
   * Never looked up by id: it is the root itself, so changes made through viewMain act on the
   * whole screen's container.
   */
  @NonNull
  public final LinearLayout viewMain;

  @NonNull
  public final View viewYi;

  /**
   * Private. Only bind calls it, once every lookup has returned a non-null view.
   */
  private ActivityProhibitedTodayActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBtn, @NonNull Button explainYijiBtn,
      @NonNull TextView explainYijiContent, @NonNull GridView explainYijiGrid,
      @NonNull View explainYijiLine, @NonNull ImageView imgLeft, @NonNull LinearLayout llJiView,
      @NonNull LinearLayout llYiView, @NonNull FrameLayout title, @NonNull TextView tvDialogView,
      @NonNull TextView tvJiText, @NonNull TextView tvJiTip, @NonNull TextView tvYiText,
      @NonNull TextView tvYiTip, @NonNull View viewJi, @NonNull LinearLayout viewMain,
      @NonNull View viewYi) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.explainYijiBtn = explainYijiBtn;
    this.explainYijiContent = explainYijiContent;
    this.explainYijiGrid = explainYijiGrid;
    this.explainYijiLine = explainYijiLine;
    this.imgLeft = imgLeft;
    this.llJiView = llJiView;
    this.llYiView = llYiView;
    this.title = title;
    this.tvDialogView = tvDialogView;
    this.tvJiText = tvJiText;
    this.tvJiTip = tvJiTip;
    this.tvYiText = tvYiText;
    this.tvYiTip = tvYiTip;
    this.viewJi = viewJi;
    this.viewMain = viewMain;
    this.viewYi = viewYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProhibitedTodayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProhibitedTodayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params; attachToRoot is false, and adding
    // the view is left to the next step.
    View root = inflater.inflate(R.layout.activity_prohibited_today_activity, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failing lookup leaves the view already attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProhibitedTodayActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here to the throw below, with id still set to the failing resource.
    missingId: {
      id = R.id.bottom_btn;
      // findChildViewById searches beneath the root. The typed local casts the result, so a view
      // of the wrong class with this id throws ClassCastException.
      LinearLayout bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.explain_yiji_btn;
      Button explainYijiBtn = ViewBindings.findChildViewById(rootView, id);
      if (explainYijiBtn == null) {
        break missingId;
      }

      id = R.id.explain_yiji_content;
      TextView explainYijiContent = ViewBindings.findChildViewById(rootView, id);
      if (explainYijiContent == null) {
        break missingId;
      }

      id = R.id.explain_yiji_grid;
      GridView explainYijiGrid = ViewBindings.findChildViewById(rootView, id);
      if (explainYijiGrid == null) {
        break missingId;
      }

      id = R.id.explain_yiji_line;
      // Declared as View, so only absence, not type, can fail this lookup.
      View explainYijiLine = ViewBindings.findChildViewById(rootView, id);
      if (explainYijiLine == null) {
        break missingId;
      }

      id = R.id.imgLeft;
      ImageView imgLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.ll_ji_view;
      LinearLayout llJiView = ViewBindings.findChildViewById(rootView, id);
      if (llJiView == null) {
        break missingId;
      }

      id = R.id.ll_yi_view;
      LinearLayout llYiView = ViewBindings.findChildViewById(rootView, id);
      if (llYiView == null) {
        break missingId;
      }

      id = R.id.title;
      FrameLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_dialog_view;
      TextView tvDialogView = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogView == null) {
        break missingId;
      }

      id = R.id.tv_ji_text;
      TextView tvJiText = ViewBindings.findChildViewById(rootView, id);
      if (tvJiText == null) {
        break missingId;
      }

      id = R.id.tv_ji_tip;
      TextView tvJiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvJiTip == null) {
        break missingId;
      }

      id = R.id.tv_yi_text;
      TextView tvYiText = ViewBindings.findChildViewById(rootView, id);
      if (tvYiText == null) {
        break missingId;
      }

      id = R.id.tv_yi_tip;
      TextView tvYiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvYiTip == null) {
        break missingId;
      }

      id = R.id.view_ji;
      View viewJi = ViewBindings.findChildViewById(rootView, id);
      if (viewJi == null) {
        break missingId;
      }

      // The root is used directly instead of being looked up, so this step cannot break and leaves
      // id unchanged. A root that is not a LinearLayout throws ClassCastException here, before
      // view_yi is checked.
      LinearLayout viewMain = (LinearLayout) rootView;

      // Because it comes after the root cast, an absent view_yi is reported only when the root is
      // a LinearLayout.
      id = R.id.view_yi;
      View viewYi = ViewBindings.findChildViewById(rootView, id);
      if (viewYi == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as viewMain, so both fields refer to one object.
      return new ActivityProhibitedTodayActivityBinding((LinearLayout) rootView, bottomBtn,
          explainYijiBtn, explainYijiContent, explainYijiGrid, explainYijiLine, imgLeft, llJiView,
          llYiView, title, tvDialogView, tvJiText, tvJiTip, tvYiText, tvYiTip, viewJi, viewMain,
          viewYi);
    }
    // Only the break path reaches this line. The failing id becomes a package:id/name string for
    // the message, for example ending in id/tv_ji_tip when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
