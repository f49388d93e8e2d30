/*
 * Binds the card_chongsha layout, rooted at a CardView, to three ImageViews, one LinearLayout and
 * three TextViews. Both inflate overloads funnel into bind. bind resolves the seven children in
 * declaration order and either returns a fully set instance or throws a NullPointerException
 * naming the first absent id. Unlike the other CardView-rooted bindings here, it keeps no second
 * field for the root card.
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

/**
 * A view binding class for the layout {@code R.layout.card_chongsha}
 */
public final class CardChongshaBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the only handle this binding gives on the card itself.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgShengxiao1;

  @NonNull
  public final ImageView imgShengxiao2;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvShengxiao;

  private CardChongshaBinding(@NonNull CardView rootView, @NonNull ImageView imgShengxiao1,
      @NonNull ImageView imgShengxiao2, @NonNull ImageView imgYiji, @NonNull LinearLayout llClick,
      @NonNull TextView tvDirection, @NonNull TextView tvIntroduce, @NonNull TextView tvShengxiao) {
    this.rootView = rootView;
    this.imgShengxiao1 = imgShengxiao1;
    this.imgShengxiao2 = imgShengxiao2;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.tvDirection = tvDirection;
    this.tvIntroduce = tvIntroduce;
    this.tvShengxiao = tvShengxiao;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardChongshaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the card comes back detached, and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardChongshaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the result is the card and not parent. The manual
    // addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_chongsha, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardChongshaBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share one id variable, and the last assignment before a break is the id
    // reported. For example, an absent imgYiji gives a message for imgYiji even though
    // imgShengxiao1 and imgShengxiao2 were found.
    missingId: {
      id = R.id.imgShengxiao1;
      ImageView imgShengxiao1 = ViewBindings.findChildViewById(rootView, id);
      if (imgShengxiao1 == null) {
        break missingId;
      }

      id = R.id.imgShengxiao2;
      ImageView imgShengxiao2 = ViewBindings.findChildViewById(rootView, id);
      if (imgShengxiao2 == null) {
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

      id = R.id.tvDirection;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tvShengxiao;
      TextView tvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiao == null) {
        break missingId;
      }

      // The cast to CardView happens only here, after every child is found. A wrong root type
      // therefore surfaces as ClassCastException rather than as a missing-view error.
      return new CardChongshaBinding((CardView) rootView, imgShengxiao1, imgShengxiao2, imgYiji,
          llClick, tvDirection, tvIntroduce, tvShengxiao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
