/*
 * Binds the card_festival layout, a CardView root with an ImageView and two LinearLayouts, and
 * exposes the root again as shapeBgLayout. bind resolves the three children in order, reuses the
 * root for shapeBgLayout and throws a NullPointerException naming the first missing id, so every
 * field of a returned instance is set.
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

/**
 * A view binding class for the layout {@code R.layout.card_festival}
 */
public final class CardFestivalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llRowParent;

  /**
   * Same CardView as rootView. It is never searched for, so it cannot trigger the missing-view
   * error.
   */
  @NonNull
  public final CardView shapeBgLayout;

  private CardFestivalBinding(@NonNull CardView rootView, @NonNull ImageView imgYiji,
      @NonNull LinearLayout llClick, @NonNull LinearLayout llRowParent,
      @NonNull CardView shapeBgLayout) {
    this.rootView = rootView;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.llRowParent = llRowParent;
    this.shapeBgLayout = shapeBgLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardFestivalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the card and not parent. The manual addView requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardFestivalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.llRowParent;
      LinearLayout llRowParent = ViewBindings.findChildViewById(rootView, id);
      if (llRowParent == null) {
        break missingId;
      }

      // Taken from the root after the three lookups, so a non-CardView root throws
      // ClassCastException here rather than the missing-view error.
      CardView shapeBgLayout = (CardView) rootView;

      return new CardFestivalBinding((CardView) rootView, imgYiji, llClick, llRowParent,
          shapeBgLayout);
    }
    // Reached only by a break. For example, an absent llClick leaves id at R.id.llClick, so
    // llRowParent is never checked or reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
