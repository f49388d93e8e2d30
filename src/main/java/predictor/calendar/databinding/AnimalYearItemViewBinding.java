/*
 * Binds the animal_year_item_view layout, whose root is a LinearLayout holding a Button, two
 * TextViews and a WebView. Callers reach the views through fields rather than repeated lookups.
 * inflate builds the tree and bind resolves the four children in order. bind throws a
 * NullPointerException naming the first missing view, so a returned binding never holds a null
 * field.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AnimalYearItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnButton;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final WebView wvText;

  /**
   * Reached only from bind, once all four children exist.
   */
  private AnimalYearItemViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnButton,
      @NonNull TextView tvAge, @NonNull TextView tvYear, @NonNull WebView wvText) {
    this.rootView = rootView;
    this.btnButton = btnButton;
    this.tvAge = tvAge;
    this.tvYear = tvYear;
    this.wvText = wvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimalYearItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root has no parent-based layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimalYearItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added only when attachToParent is true,
    // which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.animal_year_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimalYearItemViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's id.
    int id;
    // Checks btn_button, tv_age, tv_year, then wv_text. For example, a layout lacking tv_year and
    // wv_text fails on tv_year, the first one checked.
    missingId: {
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

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.wv_text;
      // The WebView is found like any other view; bind does not configure it.
      WebView wvText = ViewBindings.findChildViewById(rootView, id);
      if (wvText == null) {
        break missingId;
      }

      return new AnimalYearItemViewBinding((LinearLayout) rootView, btnButton, tvAge, tvYear,
          wvText);
    }
    // The resource name of the failing id, for example one ending in id/wv_text, becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
