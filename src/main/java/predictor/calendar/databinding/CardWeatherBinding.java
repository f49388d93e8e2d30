/*
 * Binds the card_weather layout, a CardView root holding twenty-four required child views, to
 * public final fields. The first inflate overload calls the second with no parent. The second
 * inflates the layout without attaching, optionally adds the result to the parent, and then always
 * funnels it through bind. bind is the only path to the private constructor. It finds the children
 * one by one in a fixed order and fails fast with a NullPointerException on the first missing one.
 * As a result, any CardWeatherBinding a caller holds has every field non-null.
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

@SuppressWarnings("all")
public final class CardWeatherBinding implements ViewBinding {
  /**
   * Holds the CardView root supplied to bind. getRoot returns it with its concrete type, so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final ImageView imgWeather1;

  @NonNull
  public final ImageView imgWeather2;

  @NonNull
  public final ImageView imgWeather3;

  @NonNull
  public final ImageView imgWeather4;

  @NonNull
  public final ImageView imgWeather5;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final LinearLayout llWeather;

  /**
   * Holds the same object as rootView, not a separate child. bind fills it by casting the root, so
   * changes to either field's view affect both.
   */
  @NonNull
  public final CardView shapeBgLayout;

  @NonNull
  public final TextView tvAir;

  @NonNull
  public final TextView tvAirHint;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCond;

  @NonNull
  public final TextView tvLunal;

  @NonNull
  public final TextView tvNowTmp;

  @NonNull
  public final TextView tvWeather1;

  @NonNull
  public final TextView tvWeather2;

  @NonNull
  public final TextView tvWeather3;

  @NonNull
  public final TextView tvWeather4;

  @NonNull
  public final TextView tvWeather5;

  @NonNull
  public final TextView tvWeek1;

  @NonNull
  public final TextView tvWeek2;

  @NonNull
  public final TextView tvWeek3;

  @NonNull
  public final TextView tvWeek4;

  @NonNull
  public final TextView tvWeek5;

  private CardWeatherBinding(@NonNull CardView rootView, @NonNull ImageView imgWeather,
      @NonNull ImageView imgWeather1, @NonNull ImageView imgWeather2,
      @NonNull ImageView imgWeather3, @NonNull ImageView imgWeather4,
      @NonNull ImageView imgWeather5, @NonNull LinearLayout llClick, @NonNull LinearLayout llWeather,
      @NonNull CardView shapeBgLayout, @NonNull TextView tvAir, @NonNull TextView tvAirHint,
      @NonNull TextView tvCity, @NonNull TextView tvCond, @NonNull TextView tvLunal,
      @NonNull TextView tvNowTmp, @NonNull TextView tvWeather1, @NonNull TextView tvWeather2,
      @NonNull TextView tvWeather3, @NonNull TextView tvWeather4, @NonNull TextView tvWeather5,
      @NonNull TextView tvWeek1, @NonNull TextView tvWeek2, @NonNull TextView tvWeek3,
      @NonNull TextView tvWeek4, @NonNull TextView tvWeek5) {
    this.rootView = rootView;
    this.imgWeather = imgWeather;
    this.imgWeather1 = imgWeather1;
    this.imgWeather2 = imgWeather2;
    this.imgWeather3 = imgWeather3;
    this.imgWeather4 = imgWeather4;
    this.imgWeather5 = imgWeather5;
    this.llClick = llClick;
    this.llWeather = llWeather;
    this.shapeBgLayout = shapeBgLayout;
    this.tvAir = tvAir;
    this.tvAirHint = tvAirHint;
    this.tvCity = tvCity;
    this.tvCond = tvCond;
    this.tvLunal = tvLunal;
    this.tvNowTmp = tvNowTmp;
    this.tvWeather1 = tvWeather1;
    this.tvWeather2 = tvWeather2;
    this.tvWeather3 = tvWeather3;
    this.tvWeather4 = tvWeather4;
    this.tvWeather5 = tvWeather5;
    this.tvWeek1 = tvWeek1;
    this.tvWeek2 = tvWeek2;
    this.tvWeek3 = tvWeek3;
    this.tvWeek4 = tvWeek4;
    this.tvWeek5 = tvWeek5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the inflater cannot build the root's layout params from a parent. The
    // caller must attach the view and give it params later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is never passed to the inflater, because inflating with attach true would
    // return the parent rather than the card. Instead the view is added to the parent afterwards.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.card_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view, whether freshly inflated or already in a hierarchy. Children are searched by
   * id beneath rootView. A duplicate id inside the tree resolves to whichever match the search
   * reaches first.
   */
  @NonNull
  public static CardWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Every check breaks out of this labelled block on null, which skips the constructor and jumps
    // to the error path. Because id is reassigned before each search, at the break it holds the id
    // of the view that failed.
    missingId: {
      id = R.id.imgWeather;
      ImageView imgWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.imgWeather1;
      ImageView imgWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather1 == null) {
        break missingId;
      }

      id = R.id.imgWeather2;
      ImageView imgWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather2 == null) {
        break missingId;
      }

      id = R.id.imgWeather3;
      ImageView imgWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather3 == null) {
        break missingId;
      }

      id = R.id.imgWeather4;
      ImageView imgWeather4 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather4 == null) {
        break missingId;
      }

      id = R.id.imgWeather5;
      ImageView imgWeather5 = ViewBindings.findChildViewById(rootView, id);
      if (imgWeather5 == null) {
        break missingId;
      }

      id = R.id.llClick;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      id = R.id.llWeather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      // Takes the root itself by cast, so this step updates no id and cannot break the block. A
      // root that is not a CardView throws ClassCastException here, before any later text view is
      // checked.
      CardView shapeBgLayout = (CardView) rootView;

      id = R.id.tvAir;
      TextView tvAir = ViewBindings.findChildViewById(rootView, id);
      if (tvAir == null) {
        break missingId;
      }

      id = R.id.tvAirHint;
      TextView tvAirHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAirHint == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvCond;
      TextView tvCond = ViewBindings.findChildViewById(rootView, id);
      if (tvCond == null) {
        break missingId;
      }

      id = R.id.tvLunal;
      TextView tvLunal = ViewBindings.findChildViewById(rootView, id);
      if (tvLunal == null) {
        break missingId;
      }

      id = R.id.tvNowTmp;
      TextView tvNowTmp = ViewBindings.findChildViewById(rootView, id);
      if (tvNowTmp == null) {
        break missingId;
      }

      id = R.id.tvWeather1;
      TextView tvWeather1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather1 == null) {
        break missingId;
      }

      id = R.id.tvWeather2;
      TextView tvWeather2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather2 == null) {
        break missingId;
      }

      id = R.id.tvWeather3;
      TextView tvWeather3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather3 == null) {
        break missingId;
      }

      id = R.id.tvWeather4;
      TextView tvWeather4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather4 == null) {
        break missingId;
      }

      id = R.id.tvWeather5;
      TextView tvWeather5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeather5 == null) {
        break missingId;
      }

      id = R.id.tvWeek1;
      TextView tvWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek1 == null) {
        break missingId;
      }

      id = R.id.tvWeek2;
      TextView tvWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek2 == null) {
        break missingId;
      }

      id = R.id.tvWeek3;
      TextView tvWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek3 == null) {
        break missingId;
      }

      id = R.id.tvWeek4;
      TextView tvWeek4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek4 == null) {
        break missingId;
      }

      id = R.id.tvWeek5;
      TextView tvWeek5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek5 == null) {
        break missingId;
      }

      // Is reached only when all twenty-four lookups returned non-null. The root is cast again to
      // CardView, so the same object is passed both as rootView and as shapeBgLayout.
      return new CardWeatherBinding((CardView) rootView, imgWeather, imgWeather1, imgWeather2,
          imgWeather3, imgWeather4, imgWeather5, llClick, llWeather, shapeBgLayout, tvAir, tvAirHint,
          tvCity, tvCond, tvLunal, tvNowTmp, tvWeather1, tvWeather2, tvWeather3, tvWeather4,
          tvWeather5, tvWeek1, tvWeek2, tvWeek3, tvWeek4, tvWeek5);
    }
    // Worked case: if tvCity is absent, the loop has already found imgWeather through tvAirHint.
    // It then stops with id equal to R.id.tvCity and never searches tvCond through tvWeek5. The
    // message names only tvCity, so other missing views show up one at a time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
