/*
 * Binds the card_bazi layout, rooted at a CardView, to one ImageView, one LinearLayout and four
 * TextViews. It also exposes the root card a second time as shapeBgLayout. Inflation goes through
 * bind, which looks the children up in a fixed order and throws a NullPointerException naming the
 * first id it cannot find, so a returned instance never holds null.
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
 * A view binding class for the layout {@code R.layout.card_bazi}
 */
public final class CardBaziBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  /**
   * Holds the same object as rootView. bind takes it from the root rather than from a lookup.
   */
  @NonNull
  public final CardView shapeBgLayout;

  @NonNull
  public final TextView tvNianzhu;

  @NonNull
  public final TextView tvRizhu;

  @NonNull
  public final TextView tvShizhu;

  @NonNull
  public final TextView tvYuezhu;

  private CardBaziBinding(@NonNull CardView rootView, @NonNull ImageView imgYiji,
      @NonNull LinearLayout llClick, @NonNull CardView shapeBgLayout, @NonNull TextView tvNianzhu,
      @NonNull TextView tvRizhu, @NonNull TextView tvShizhu, @NonNull TextView tvYuezhu) {
    this.rootView = rootView;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.shapeBgLayout = shapeBgLayout;
    this.tvNianzhu = tvNianzhu;
    this.tvRizhu = tvRizhu;
    this.tvShizhu = tvShizhu;
    this.tvYuezhu = tvYuezhu;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBaziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBaziBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so bind receives the card root rather than parent. A
    // true attachToParent with a null parent ends in a NullPointerException there.
    View root = inflater.inflate(R.layout.card_bazi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBaziBinding bind(@NonNull View rootView) {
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

      // This cast cannot report a missing view. A root that is not a CardView throws
      // ClassCastException here, before the four text views are looked up.
      CardView shapeBgLayout = (CardView) rootView;

      id = R.id.tvNianzhu;
      TextView tvNianzhu = ViewBindings.findChildViewById(rootView, id);
      if (tvNianzhu == null) {
        break missingId;
      }

      id = R.id.tvRizhu;
      TextView tvRizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvRizhu == null) {
        break missingId;
      }

      id = R.id.tvShizhu;
      TextView tvShizhu = ViewBindings.findChildViewById(rootView, id);
      if (tvShizhu == null) {
        break missingId;
      }

      id = R.id.tvYuezhu;
      TextView tvYuezhu = ViewBindings.findChildViewById(rootView, id);
      if (tvYuezhu == null) {
        break missingId;
      }

      return new CardBaziBinding((CardView) rootView, imgYiji, llClick, shapeBgLayout, tvNianzhu,
          tvRizhu, tvShizhu, tvYuezhu);
    }
    // Reached only by a break. For example, with tvRizhu absent, id was last set to R.id.tvRizhu,
    // so the message names it even if tvShizhu and tvYuezhu are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
