/*
 * Gives typed access to the title_weather_set_view layout: a LinearLayout root plus views for
 * normal-state and edit-state title controls. inflate creates the views and calls bind. bind
 * resolves eleven IDs in a fixed order and throws on the first one that is absent. Once built, the
 * binding keeps final references to these views for its whole life.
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

public final class TitleWeatherSetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgEditCancel;

  @NonNull
  public final ImageView imgEditSave;

  @NonNull
  public final ImageView imgNormalFinish;

  /**
   * Typed as TextView, not ImageView, so the view with this ID must be a TextView or a subclass of
   * it.
   */
  @NonNull
  public final TextView imgNormalRefresh;

  @NonNull
  public final LinearLayout llEditCancel;

  @NonNull
  public final LinearLayout llEditSave;

  @NonNull
  public final LinearLayout llNormalFinish;

  @NonNull
  public final LinearLayout llNormalRefresh;

  /**
   * Two RelativeLayout groups that are only stored; nothing here switches between them.
   */
  @NonNull
  public final RelativeLayout rlEdit;

  @NonNull
  public final RelativeLayout rlNormal;

  @NonNull
  public final TextView tvNormalName;

  /**
   * Private, so only bind creates instances, after every reference it passes has been found.
   */
  private TitleWeatherSetViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgEditCancel, @NonNull ImageView imgEditSave,
      @NonNull ImageView imgNormalFinish, @NonNull TextView imgNormalRefresh,
      @NonNull LinearLayout llEditCancel, @NonNull LinearLayout llEditSave,
      @NonNull LinearLayout llNormalFinish, @NonNull LinearLayout llNormalRefresh,
      @NonNull RelativeLayout rlEdit, @NonNull RelativeLayout rlNormal,
      @NonNull TextView tvNormalName) {
    this.rootView = rootView;
    this.imgEditCancel = imgEditCancel;
    this.imgEditSave = imgEditSave;
    this.imgNormalFinish = imgNormalFinish;
    this.imgNormalRefresh = imgNormalRefresh;
    this.llEditCancel = llEditCancel;
    this.llEditSave = llEditSave;
    this.llNormalFinish = llNormalFinish;
    this.llNormalRefresh = llNormalRefresh;
    this.rlEdit = rlEdit;
    this.rlNormal = rlNormal;
    this.tvNormalName = tvNormalName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleWeatherSetViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleWeatherSetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for LayoutParams only, so bind receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.title_weather_set_view, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleWeatherSetViewBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips to the error path below; the return inside is reached only after all eleven
    // lookups succeed.
    missingId: {
      id = R.id.imgEditCancel;
      ImageView imgEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (imgEditCancel == null) {
        break missingId;
      }

      id = R.id.imgEditSave;
      ImageView imgEditSave = ViewBindings.findChildViewById(rootView, id);
      if (imgEditSave == null) {
        break missingId;
      }

      id = R.id.imgNormalFinish;
      ImageView imgNormalFinish = ViewBindings.findChildViewById(rootView, id);
      if (imgNormalFinish == null) {
        break missingId;
      }

      id = R.id.imgNormalRefresh;
      // Matches the TextView field type; a view of another class under this ID fails with
      // ClassCastException instead of returning null.
      TextView imgNormalRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgNormalRefresh == null) {
        break missingId;
      }

      id = R.id.llEditCancel;
      LinearLayout llEditCancel = ViewBindings.findChildViewById(rootView, id);
      if (llEditCancel == null) {
        break missingId;
      }

      id = R.id.llEditSave;
      LinearLayout llEditSave = ViewBindings.findChildViewById(rootView, id);
      if (llEditSave == null) {
        break missingId;
      }

      id = R.id.llNormalFinish;
      LinearLayout llNormalFinish = ViewBindings.findChildViewById(rootView, id);
      if (llNormalFinish == null) {
        break missingId;
      }

      id = R.id.llNormalRefresh;
      LinearLayout llNormalRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llNormalRefresh == null) {
        break missingId;
      }

      id = R.id.rlEdit;
      RelativeLayout rlEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlEdit == null) {
        break missingId;
      }

      id = R.id.rlNormal;
      RelativeLayout rlNormal = ViewBindings.findChildViewById(rootView, id);
      if (rlNormal == null) {
        break missingId;
      }

      id = R.id.tvNormalName;
      TextView tvNormalName = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every child was found.
      return new TitleWeatherSetViewBinding((LinearLayout) rootView, imgEditCancel, imgEditSave,
          imgNormalFinish, imgNormalRefresh, llEditCancel, llEditSave, llNormalFinish,
          llNormalRefresh, rlEdit, rlNormal, tvNormalName);
    }
    // Reports the first missing ID by resource name, for example rlNormal if every lookup before
    // it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
