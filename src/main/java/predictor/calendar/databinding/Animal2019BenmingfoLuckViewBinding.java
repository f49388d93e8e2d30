/*
 * Binds the animal_2019_benmingfo_luck_view layout, whose root is a LinearLayout. It keeps five
 * child views as public final fields: two TextViews, a Button, an ImageView and a FrameLayout.
 * Both inflate overloads build the tree and pass it to bind. bind resolves each child in a fixed
 * order, and the private constructor stores them only after all five are found. Any binding a
 * caller receives is therefore complete.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class Animal2019BenmingfoLuckViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView animal2019BmfText;

  @NonNull
  public final Button animal2019ShipinBtn;

  @NonNull
  public final ImageView bmfImgImg;

  @NonNull
  public final TextView bmfImgText;

  @NonNull
  public final FrameLayout icon;

  /**
   * Private, and called only from bind after every lookup has succeeded, so none of the six fields
   * is ever null.
   */
  private Animal2019BenmingfoLuckViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView animal2019BmfText, @NonNull Button animal2019ShipinBtn,
      @NonNull ImageView bmfImgImg, @NonNull TextView bmfImgText, @NonNull FrameLayout icon) {
    this.rootView = rootView;
    this.animal2019BmfText = animal2019BmfText;
    this.animal2019ShipinBtn = animal2019ShipinBtn;
    this.bmfImgImg = bmfImgImg;
    this.bmfImgText = bmfImgText;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Animal2019BenmingfoLuckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Animal2019BenmingfoLuckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; attaching is left to the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.animal_2019_benmingfo_luck_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Animal2019BenmingfoLuckViewBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out with id holding that view's id.
    int id;
    // Lookups run in the order animal_2019_bmf_text, animal_2019_shipin_btn, bmf_img_img,
    // bmf_img_text, icon. If bmf_img_img and icon are both absent, id still holds bmf_img_img at
    // the break, so only that view is reported.
    missingId: {
      id = R.id.animal_2019_bmf_text;
      TextView animal2019BmfText = ViewBindings.findChildViewById(rootView, id);
      if (animal2019BmfText == null) {
        break missingId;
      }

      id = R.id.animal_2019_shipin_btn;
      Button animal2019ShipinBtn = ViewBindings.findChildViewById(rootView, id);
      if (animal2019ShipinBtn == null) {
        break missingId;
      }

      id = R.id.bmf_img_img;
      ImageView bmfImgImg = ViewBindings.findChildViewById(rootView, id);
      if (bmfImgImg == null) {
        break missingId;
      }

      id = R.id.bmf_img_text;
      TextView bmfImgText = ViewBindings.findChildViewById(rootView, id);
      if (bmfImgText == null) {
        break missingId;
      }

      id = R.id.icon;
      FrameLayout icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type, and
      // does so only after all five children are found.
      return new Animal2019BenmingfoLuckViewBinding((LinearLayout) rootView, animal2019BmfText,
          animal2019ShipinBtn, bmfImgImg, bmfImgText, icon);
    }
    // Looks up the resource name of whichever id stopped the lookup, so the message names that
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
