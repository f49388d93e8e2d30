/*
 * Binds the card_docket layout, whose root is a LinearLayout rather than a card, to a Button, an
 * ImageView and a LinearLayout. bind looks the three children up in order and throws a
 * NullPointerException naming the first absent one. The inflate overloads only inflate and then
 * delegate to it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * A view binding class for the layout {@code R.layout.card_docket}
 */
public final class CardDocketBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout only when building the
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llRowParent;

  private CardDocketBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull ImageView imgYiji, @NonNull LinearLayout llRowParent) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.imgYiji = imgYiji;
    this.llRowParent = llRowParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDocketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself reaches bind. The addView that follows needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.card_docket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDocketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first failure. For example, if btnAdd is found but imgYiji is not, the
    // break leaves id at R.id.imgYiji and llRowParent is never searched.
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.imgYiji;
      ImageView imgYiji = ViewBindings.findChildViewById(rootView, id);
      if (imgYiji == null) {
        break missingId;
      }

      id = R.id.llRowParent;
      LinearLayout llRowParent = ViewBindings.findChildViewById(rootView, id);
      if (llRowParent == null) {
        break missingId;
      }

      return new CardDocketBinding((LinearLayout) rootView, btnAdd, imgYiji, llRowParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
