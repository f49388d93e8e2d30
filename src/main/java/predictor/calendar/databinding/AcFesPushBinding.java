/*
 * Ties the views of the ac_fes_push layout to typed fields, so a caller can reach the button, the
 * three images and the three text views without looking them up again. A caller can use either
 * inflate method, which builds the tree and hands its root to bind, or can pass a root it already
 * inflated straight to bind. bind checks each of the seven required children in turn. It builds an
 * instance only when all of them are found and throws otherwise.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcFesPushBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, cast to LinearLayout; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ImageView imgFes;

  @NonNull
  public final ImageView juanzhou1;

  @NonNull
  public final ImageView juanzhou2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvFes;

  /**
   * Private, so bind is the only way to get an instance, and by then every argument has already
   * passed its null check.
   */
  private AcFesPushBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull ImageView imgFes, @NonNull ImageView juanzhou1, @NonNull ImageView juanzhou2,
      @NonNull TextView tvDate, @NonNull TextView tvExplain, @NonNull TextView tvFes) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgFes = imgFes;
    this.juanzhou1 = juanzhou1;
    this.juanzhou2 = juanzhou2;
    this.tvDate = tvDate;
    this.tvExplain = tvExplain;
    this.tvFes = tvFes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFesPushBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // own layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFesPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that fit the parent's
    // type without attaching the view yet; addView then attaches it only on request. With
    // attachToParent true and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ac_fes_push, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFesPushBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so a break out of this block leaves behind the id that
    // was not found, and the code after the block reports that id.
    missingId: {
      id = R.id.btnMore;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.imgFes;
      ImageView imgFes = ViewBindings.findChildViewById(rootView, id);
      if (imgFes == null) {
        break missingId;
      }

      id = R.id.juanzhou1;
      ImageView juanzhou1 = ViewBindings.findChildViewById(rootView, id);
      if (juanzhou1 == null) {
        break missingId;
      }

      id = R.id.juanzhou2;
      ImageView juanzhou2 = ViewBindings.findChildViewById(rootView, id);
      if (juanzhou2 == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvFes;
      TextView tvFes = ViewBindings.findChildViewById(rootView, id);
      if (tvFes == null) {
        break missingId;
      }

      // The cast runs only after all seven lookups, so a root that is not a LinearLayout passes
      // every check and then fails with ClassCastException.
      return new AcFesPushBinding((LinearLayout) rootView, btnMore, imgFes, juanzhou1, juanzhou2,
          tvDate, tvExplain, tvFes);
    }
    // Reached only through a break. getResourceName turns the numeric id into its name for the
    // message: a tree that has btnMore through tvDate but no tvExplain is reported with the
    // tvExplain id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
