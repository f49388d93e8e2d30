/*
 * Holds typed references to the views of the ac_jishen_direction layout so callers can reach them
 * without doing their own lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required child by id in a fixed order and passes them
 * to the private constructor. bind can also be called directly on a tree inflated elsewhere. Every
 * field is final, so a binding stays tied to the one tree it was built from; a fresh inflation
 * needs a fresh binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

/**
 * Implements ViewBinding, whose getRoot exposes the layout's top view; each public field is set
 * exactly once, in the constructor.
 */
public final class AcJishenDirectionBinding implements ViewBinding {
  /**
   * Top LinearLayout of the tree that bind received; getRoot returns it, and viewMain refers to
   * the very same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bottomCenter;

  @NonNull
  public final ImageView bottomLeft;

  @NonNull
  public final ImageView bottomRigth;

  @NonNull
  public final ImageView imgCompass;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final ImageView imgJishen1;

  @NonNull
  public final ImageView imgJishen2;

  @NonNull
  public final ImageView imgJishen3;

  @NonNull
  public final ImageView imgJishen4;

  @NonNull
  public final ImageView imgJishen5;

  @NonNull
  public final ImageView left;

  @NonNull
  public final ImageView rigth;

  @NonNull
  public final RelativeLayout rlCompass;

  @NonNull
  public final RelativeLayout rlJishenViews;

  /**
   * bind assigns the lookup result for id title to this type, so a view of another class under
   * that id fails with ClassCastException inside bind instead of the missing-view exception.
   */
  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final ImageView topCenter;

  @NonNull
  public final ImageView topLeft;

  @NonNull
  public final ImageView topRight;

  @NonNull
  public final TextView tvAspect;

  @NonNull
  public final TextView tvJiShen;

  @NonNull
  public final TextView tvJishen1;

  @NonNull
  public final TextView tvJishen2;

  @NonNull
  public final TextView tvJishen3;

  @NonNull
  public final TextView tvJishen4;

  @NonNull
  public final TextView tvJishen5;

  @NonNull
  public final TextView tvJishenExplain;

  @NonNull
  public final TextView tvSeat;

  /**
   * Not looked up by id: bind sets it from the root itself, so it is the same LinearLayout that
   * getRoot returns, not a separate child.
   */
  @NonNull
  public final LinearLayout viewMain;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AcJishenDirectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomCenter,
      @NonNull ImageView bottomLeft, @NonNull ImageView bottomRigth, @NonNull ImageView imgCompass,
      @NonNull ImageView imgHand, @NonNull ImageView imgJishen1, @NonNull ImageView imgJishen2,
      @NonNull ImageView imgJishen3, @NonNull ImageView imgJishen4, @NonNull ImageView imgJishen5,
      @NonNull ImageView left, @NonNull ImageView rigth, @NonNull RelativeLayout rlCompass,
      @NonNull RelativeLayout rlJishenViews, @NonNull TitleBarView2 title,
      @NonNull ImageView topCenter, @NonNull ImageView topLeft, @NonNull ImageView topRight,
      @NonNull TextView tvAspect, @NonNull TextView tvJiShen, @NonNull TextView tvJishen1,
      @NonNull TextView tvJishen2, @NonNull TextView tvJishen3, @NonNull TextView tvJishen4,
      @NonNull TextView tvJishen5, @NonNull TextView tvJishenExplain, @NonNull TextView tvSeat,
      @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.bottomCenter = bottomCenter;
    this.bottomLeft = bottomLeft;
    this.bottomRigth = bottomRigth;
    this.imgCompass = imgCompass;
    this.imgHand = imgHand;
    this.imgJishen1 = imgJishen1;
    this.imgJishen2 = imgJishen2;
    this.imgJishen3 = imgJishen3;
    this.imgJishen4 = imgJishen4;
    this.imgJishen5 = imgJishen5;
    this.left = left;
    this.rigth = rigth;
    this.rlCompass = rlCompass;
    this.rlJishenViews = rlJishenViews;
    this.title = title;
    this.topCenter = topCenter;
    this.topLeft = topLeft;
    this.topRight = topRight;
    this.tvAspect = tvAspect;
    this.tvJiShen = tvJiShen;
    this.tvJishen1 = tvJishen1;
    this.tvJishen2 = tvJishen2;
    this.tvJishen3 = tvJishen3;
    this.tvJishen4 = tvJishen4;
    this.tvJishen5 = tvJishen5;
    this.tvJishenExplain = tvJishenExplain;
    this.tvSeat = tvSeat;
    this.viewMain = viewMain;
  }

  /**
   * After inflate(inflater) this root has no parent until the caller adds it somewhere, for
   * example through setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to build layout parameters from, so layout_
   * attributes on the layout's top element are not applied until the view is added to a parent.
   */
  @NonNull
  public static AcJishenDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJishenDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the parent only supplies layout parameters. Attaching is done
    // by the explicit addView below, so the returned root stays the inflated view rather than the
    // parent that LayoutInflater returns when attaching.
    View root = inflater.inflate(R.layout.ac_jishen_direction, parent, false);
    // If attachToParent is true and parent is null, addView is called on null and throws
    // NullPointerException, so a parent must be given whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a LinearLayout and whose descendants include every required id.
   * Each id is searched under rootView, and the first one not found ends the lookup.
   */
  @NonNull
  public static AcJishenDirectionBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each step sets id before testing the result, so breaking out of this block leaves id holding
    // the one that failed. For example, if bottomCenter and bottomLeft are found but bottomRigth
    // is not, id is R.id.bottomRigth and no later id is tried.
    missingId: {
      id = R.id.bottomCenter;
      ImageView bottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (bottomCenter == null) {
        break missingId;
      }

      id = R.id.bottomLeft;
      ImageView bottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeft == null) {
        break missingId;
      }

      id = R.id.bottomRigth;
      ImageView bottomRigth = ViewBindings.findChildViewById(rootView, id);
      if (bottomRigth == null) {
        break missingId;
      }

      id = R.id.imgCompass;
      ImageView imgCompass = ViewBindings.findChildViewById(rootView, id);
      if (imgCompass == null) {
        break missingId;
      }

      id = R.id.imgHand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.imgJishen1;
      ImageView imgJishen1 = ViewBindings.findChildViewById(rootView, id);
      if (imgJishen1 == null) {
        break missingId;
      }

      id = R.id.imgJishen2;
      ImageView imgJishen2 = ViewBindings.findChildViewById(rootView, id);
      if (imgJishen2 == null) {
        break missingId;
      }

      id = R.id.imgJishen3;
      ImageView imgJishen3 = ViewBindings.findChildViewById(rootView, id);
      if (imgJishen3 == null) {
        break missingId;
      }

      id = R.id.imgJishen4;
      ImageView imgJishen4 = ViewBindings.findChildViewById(rootView, id);
      if (imgJishen4 == null) {
        break missingId;
      }

      id = R.id.imgJishen5;
      ImageView imgJishen5 = ViewBindings.findChildViewById(rootView, id);
      if (imgJishen5 == null) {
        break missingId;
      }

      id = R.id.left;
      ImageView left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.rigth;
      ImageView rigth = ViewBindings.findChildViewById(rootView, id);
      if (rigth == null) {
        break missingId;
      }

      id = R.id.rlCompass;
      RelativeLayout rlCompass = ViewBindings.findChildViewById(rootView, id);
      if (rlCompass == null) {
        break missingId;
      }

      id = R.id.rlJishenViews;
      RelativeLayout rlJishenViews = ViewBindings.findChildViewById(rootView, id);
      if (rlJishenViews == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topCenter;
      ImageView topCenter = ViewBindings.findChildViewById(rootView, id);
      if (topCenter == null) {
        break missingId;
      }

      id = R.id.topLeft;
      ImageView topLeft = ViewBindings.findChildViewById(rootView, id);
      if (topLeft == null) {
        break missingId;
      }

      id = R.id.topRight;
      ImageView topRight = ViewBindings.findChildViewById(rootView, id);
      if (topRight == null) {
        break missingId;
      }

      id = R.id.tvAspect;
      TextView tvAspect = ViewBindings.findChildViewById(rootView, id);
      if (tvAspect == null) {
        break missingId;
      }

      id = R.id.tvJiShen;
      TextView tvJiShen = ViewBindings.findChildViewById(rootView, id);
      if (tvJiShen == null) {
        break missingId;
      }

      id = R.id.tvJishen1;
      TextView tvJishen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen1 == null) {
        break missingId;
      }

      id = R.id.tvJishen2;
      TextView tvJishen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen2 == null) {
        break missingId;
      }

      id = R.id.tvJishen3;
      TextView tvJishen3 = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen3 == null) {
        break missingId;
      }

      id = R.id.tvJishen4;
      TextView tvJishen4 = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen4 == null) {
        break missingId;
      }

      id = R.id.tvJishen5;
      TextView tvJishen5 = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen5 == null) {
        break missingId;
      }

      id = R.id.tvJishenExplain;
      TextView tvJishenExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvJishenExplain == null) {
        break missingId;
      }

      id = R.id.tvSeat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      // The root doubles as viewMain. This cast, and the one in the constructor call, throw
      // ClassCastException if rootView is not a LinearLayout, and that is checked only after all
      // children were found.
      LinearLayout viewMain = (LinearLayout) rootView;

      // Reached only when every lookup succeeded, so the constructor never receives null.
      return new AcJishenDirectionBinding((LinearLayout) rootView, bottomCenter, bottomLeft,
          bottomRigth, imgCompass, imgHand, imgJishen1, imgJishen2, imgJishen3, imgJishen4,
          imgJishen5, left, rigth, rlCompass, rlJishenViews, title, topCenter, topLeft, topRight,
          tvAspect, tvJiShen, tvJishen1, tvJishen2, tvJishen3, tvJishen4, tvJishen5, tvJishenExplain,
          tvSeat, viewMain);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, which
    // ends in id/tvSeat when tvSeat was the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a binding with null fields, so no @NonNull field is ever left
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
