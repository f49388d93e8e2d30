/*
 * Binds the animal2017_year_item_view layout, a LinearLayout root with an ad container
 * FrameLayout, a button and three text views for age, text and year. inflate builds the layout and
 * delegates to bind, which looks up the five children in a fixed order. bind returns an instance
 * only when all five are found, and otherwise throws naming the first one that is absent.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class Animal2017YearItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adviewContainer;

  @NonNull
  public final Button btnButton;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvYear;

  private Animal2017YearItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adviewContainer, @NonNull Button btnButton, @NonNull TextView tvAge,
      @NonNull TextView tvText, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.adviewContainer = adviewContainer;
    this.btnButton = btnButton;
    this.tvAge = tvAge;
    this.tvText = tvText;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Animal2017YearItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Animal2017YearItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent only shapes the root's layout params,
    // and the addView step below is the only place the view is attached.
    View root = inflater.inflate(R.layout.animal2017_year_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Animal2017YearItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Before each findChildViewById, id is set to the id being searched, so a break leaves it
    // pointing at the missing view. If tv_age is missing, for example, id is R.id.tv_age and
    // tv_text and tv_year are not searched.
    missingId: {
      id = R.id.adview_container;
      FrameLayout adviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adviewContainer == null) {
        break missingId;
      }

      id = R.id.btn_button;
      Button btnButton = ViewBindings.findChildViewById(rootView, id);
      if (btnButton == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Three TextView arguments share a type, so their order must match the constructor's tvAge,
      // tvText, tvYear order or the wrong views would be stored. The root must also be a
      // LinearLayout, or the cast throws ClassCastException.
      return new Animal2017YearItemViewBinding((LinearLayout) rootView, adviewContainer, btnButton,
          tvAge, tvText, tvYear);
    }
    // Only a failed lookup gets here; the id recorded there is turned into a resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
