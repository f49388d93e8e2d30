/*
 * Binds the card_luck_time layout to fields: a CardView root, two ImageViews, a LinearLayout and
 * five TextViews. inflate builds the tree and delegates to bind, which resolves eight children in
 * a fixed order and builds the object only when all are present. The first missing child stops the
 * lookup with an exception naming its ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CardLuckTimeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final CardView shapeBgLayout;

  @NonNull
  public final TextView tvLuckDirection;

  @NonNull
  public final TextView tvNayin;

  @NonNull
  public final TextView tvShengxiao;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXingshen;

  /**
   * Arguments arrive in field order; only the root and shapeBgLayout do not come from a lookup,
   * and both are the same view.
   */
  private CardLuckTimeBinding(@NonNull CardView rootView, @NonNull ImageView imgHand,
      @NonNull ImageView imgYiji, @NonNull LinearLayout llClick, @NonNull CardView shapeBgLayout,
      @NonNull TextView tvLuckDirection, @NonNull TextView tvNayin, @NonNull TextView tvShengxiao,
      @NonNull TextView tvTime, @NonNull TextView tvXingshen) {
    this.rootView = rootView;
    this.imgHand = imgHand;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.shapeBgLayout = shapeBgLayout;
    this.tvLuckDirection = tvLuckDirection;
    this.tvNayin = tvNayin;
    this.tvShengxiao = tvShengxiao;
    this.tvTime = tvTime;
    this.tvXingshen = tvXingshen;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLuckTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLuckTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets this method attach the root itself; when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.card_luck_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLuckTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores its ID in id first, so the error path knows which view was missing.
      id = R.id.imgHand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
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

      // Cast from the root and never searched for, so it cannot be the missing view; the root must
      // be a CardView.
      CardView shapeBgLayout = (CardView) rootView;

      id = R.id.tvLuckDirection;
      TextView tvLuckDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckDirection == null) {
        break missingId;
      }

      id = R.id.tvNayin;
      TextView tvNayin = ViewBindings.findChildViewById(rootView, id);
      if (tvNayin == null) {
        break missingId;
      }

      id = R.id.tvShengxiao;
      TextView tvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiao == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup, which runs only once the seven views before it have been found.
      id = R.id.tvXingshen;
      TextView tvXingshen = ViewBindings.findChildViewById(rootView, id);
      if (tvXingshen == null) {
        break missingId;
      }

      return new CardLuckTimeBinding((CardView) rootView, imgHand, imgYiji, llClick, shapeBgLayout,
          tvLuckDirection, tvNayin, tvShengxiao, tvTime, tvXingshen);
    }
    // Example: if imgHand is missing, the first check breaks out at once, id is R.id.imgHand, and
    // no later view is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
