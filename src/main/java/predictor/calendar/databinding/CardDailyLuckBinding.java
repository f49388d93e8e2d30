/*
 * Binds the card_daily_luck layout to typed final fields. The layout is a CardView root holding
 * three CircleProgress views from predictor.myview, an ImageView and a LinearLayout. The root is
 * also exposed a second time as shapeBgLayout. Instances come only from bind, called directly or
 * through the inflate overloads. bind checks the children in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.CircleProgress;

/**
 * A view binding class for the layout {@code R.layout.card_daily_luck}
 */
public final class CardDailyLuckBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleProgress cpCircleProgress1;

  @NonNull
  public final CircleProgress cpCircleProgress2;

  @NonNull
  public final CircleProgress cpCircleProgress3;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  /**
   * Same object as rootView. bind takes it from the cast root, so no lookup or missing-id check
   * covers it.
   */
  @NonNull
  public final CardView shapeBgLayout;

  private CardDailyLuckBinding(@NonNull CardView rootView,
      @NonNull CircleProgress cpCircleProgress1, @NonNull CircleProgress cpCircleProgress2,
      @NonNull CircleProgress cpCircleProgress3, @NonNull ImageView imgYiji,
      @NonNull LinearLayout llClick, @NonNull CardView shapeBgLayout) {
    this.rootView = rootView;
    this.cpCircleProgress1 = cpCircleProgress1;
    this.cpCircleProgress2 = cpCircleProgress2;
    this.cpCircleProgress3 = cpCircleProgress3;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.shapeBgLayout = shapeBgLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDailyLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the card detached and its root layout parameters unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDailyLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind gets the card rather than parent. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.card_daily_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDailyLuckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // getResourceName reports the id's own underscore form. For example, a missing first
      // progress view appears as cp_circleProgress1, not as the field name cpCircleProgress1.
      id = R.id.cp_circleProgress1;
      CircleProgress cpCircleProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (cpCircleProgress1 == null) {
        break missingId;
      }

      id = R.id.cp_circleProgress2;
      CircleProgress cpCircleProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (cpCircleProgress2 == null) {
        break missingId;
      }

      id = R.id.cp_circleProgress3;
      CircleProgress cpCircleProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (cpCircleProgress3 == null) {
        break missingId;
      }

      id = R.id.imgYiji;
      ImageView imgYiji = ViewBindings.findChildViewById(rootView, id);
      if (imgYiji == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      // The cast runs after all lookups pass, so a non-CardView root fails with ClassCastException
      // only once every child is known to exist.
      CardView shapeBgLayout = (CardView) rootView;

      return new CardDailyLuckBinding((CardView) rootView, cpCircleProgress1, cpCircleProgress2,
          cpCircleProgress3, imgYiji, llClick, shapeBgLayout);
    }
    // id still holds the value set just before the failed lookup, so this names exactly one view
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
