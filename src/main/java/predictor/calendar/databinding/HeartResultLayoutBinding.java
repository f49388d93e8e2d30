/*
 * Binds heart_result_layout to typed fields; its LinearLayout root holds five TextViews, an
 * ImageView, a HeartRatingBar and a ShapeImageView. Either inflate overload creates the view tree
 * and passes its root to bind. bind resolves the eight children by ID in field order and builds
 * the binding only when all are found. Otherwise the first missing one is reported by resource
 * name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.calendar.ui.heart.control.ShapeImageView;
import predictor.myview.HeartRatingBar;

public final class HeartResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView heartGua;

  @NonNull
  public final ImageView heartGuaImg;

  @NonNull
  public final TextView heartGuaName;

  @NonNull
  public final TextView heartGuaResult;

  @NonNull
  public final TextView heartGuaTv;

  @NonNull
  public final HeartRatingBar heartRatingbar;

  @NonNull
  public final TextView heartValue;

  @NonNull
  public final ShapeImageView resultImg;

  /**
   * Private; bind is the only caller, so every field is set from a successful lookup.
   */
  private HeartResultLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView heartGua,
      @NonNull ImageView heartGuaImg, @NonNull TextView heartGuaName,
      @NonNull TextView heartGuaResult, @NonNull TextView heartGuaTv,
      @NonNull HeartRatingBar heartRatingbar, @NonNull TextView heartValue,
      @NonNull ShapeImageView resultImg) {
    this.rootView = rootView;
    this.heartGua = heartGua;
    this.heartGuaImg = heartGuaImg;
    this.heartGuaName = heartGuaName;
    this.heartGuaResult = heartGuaResult;
    this.heartGuaTv = heartGuaTv;
    this.heartRatingbar = heartRatingbar;
    this.heartValue = heartValue;
    this.resultImg = resultImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeartResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeartResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent contributes layout parameters only. Attaching is done by
    // addView, and then parent must not be null.
    View root = inflater.inflate(R.layout.heart_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeartResultLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Eight lookups run in the order of the fields, and a break at any of them jumps past the
    // return. A missing heart_gua_name, say, is reported even if later views are also absent.
    missingId: {
      id = R.id.heart_gua;
      TextView heartGua = ViewBindings.findChildViewById(rootView, id);
      if (heartGua == null) {
        break missingId;
      }

      id = R.id.heart_gua_img;
      ImageView heartGuaImg = ViewBindings.findChildViewById(rootView, id);
      if (heartGuaImg == null) {
        break missingId;
      }

      id = R.id.heart_gua_name;
      TextView heartGuaName = ViewBindings.findChildViewById(rootView, id);
      if (heartGuaName == null) {
        break missingId;
      }

      id = R.id.heart_gua_result;
      TextView heartGuaResult = ViewBindings.findChildViewById(rootView, id);
      if (heartGuaResult == null) {
        break missingId;
      }

      id = R.id.heart_gua_tv;
      TextView heartGuaTv = ViewBindings.findChildViewById(rootView, id);
      if (heartGuaTv == null) {
        break missingId;
      }

      id = R.id.heart_ratingbar;
      // Assigning to a HeartRatingBar casts the found view. If the layout uses another class at
      // this ID, a ClassCastException is thrown instead of the missing-view message.
      HeartRatingBar heartRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (heartRatingbar == null) {
        break missingId;
      }

      id = R.id.heart_value;
      TextView heartValue = ViewBindings.findChildViewById(rootView, id);
      if (heartValue == null) {
        break missingId;
      }

      id = R.id.result_img;
      ShapeImageView resultImg = ViewBindings.findChildViewById(rootView, id);
      if (resultImg == null) {
        break missingId;
      }

      // The LinearLayout cast ties this binding to the layout's root type.
      return new HeartResultLayoutBinding((LinearLayout) rootView, heartGua, heartGuaImg,
          heartGuaName, heartGuaResult, heartGuaTv, heartRatingbar, heartValue, resultImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
