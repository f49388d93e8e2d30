/*
 * Binds weather_life_show_dialog_view, a RelativeLayout root with the image view imgSugges and the
 * text views tvSugDes and tvSugges. inflate builds the tree and bind resolves the three ids in
 * that order, creating the binding only when all are found and otherwise throwing with the first
 * missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

@SuppressWarnings("all")
public final class WeatherLifeShowDialogViewBinding implements ViewBinding {
  /**
   * getRoot returns this RelativeLayout; bind casts the root to it, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSugges;

  @NonNull
  public final TextView tvSugDes;

  @NonNull
  public final TextView tvSugges;

  private WeatherLifeShowDialogViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgSugges, @NonNull TextView tvSugDes, @NonNull TextView tvSugges) {
    this.rootView = rootView;
    this.imgSugges = imgSugges;
    this.tvSugDes = tvSugDes;
    this.tvSugges = tvSugges;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherLifeShowDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent and no layout params from one; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherLifeShowDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only layout params; attachToParent true adds the root below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.weather_life_show_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherLifeShowDialogViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgSugges;
      ImageView imgSugges = ViewBindings.findChildViewById(rootView, id);
      if (imgSugges == null) {
        break missingId;
      }

      id = R.id.tvSugDes;
      TextView tvSugDes = ViewBindings.findChildViewById(rootView, id);
      if (tvSugDes == null) {
        break missingId;
      }

      id = R.id.tvSugges;
      TextView tvSugges = ViewBindings.findChildViewById(rootView, id);
      if (tvSugges == null) {
        break missingId;
      }

      // Reached only when imgSugges, tvSugDes and tvSugges are all non-null.
      return new WeatherLifeShowDialogViewBinding((RelativeLayout) rootView, imgSugges, tvSugDes,
          tvSugges);
    }
    // A root lacking tvSugDes and tvSugges reports tvSugDes, as it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
