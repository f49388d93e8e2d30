/*
 * Binds the card_huangheidao layout to final fields: a CardView root, an ImageView, a LinearLayout
 * and two TextViews. inflate creates the tree and hands it to bind. bind resolves the children in
 * a fixed order and either builds the object or throws for the first child it cannot find.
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

public final class CardHuangheidaoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final CardView shapeBgLayout;

  @NonNull
  public final TextView tvHuangheidao;

  @NonNull
  public final TextView tvTai;

  private CardHuangheidaoBinding(@NonNull CardView rootView, @NonNull ImageView imgYiji,
      @NonNull LinearLayout llClick, @NonNull CardView shapeBgLayout,
      @NonNull TextView tvHuangheidao, @NonNull TextView tvTai) {
    this.rootView = rootView;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.shapeBgLayout = shapeBgLayout;
    this.tvHuangheidao = tvHuangheidao;
    this.tvTai = tvTai;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardHuangheidaoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardHuangheidaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with the parent's layout params but not attached; addView below does the
    // attaching, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_huangheidao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardHuangheidaoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first records its ID in id, which the error path reads after a break.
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

      // Needs no search and no null check because it is the root; a root that is not a CardView
      // throws ClassCastException.
      CardView shapeBgLayout = (CardView) rootView;

      id = R.id.tvHuangheidao;
      TextView tvHuangheidao = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangheidao == null) {
        break missingId;
      }

      id = R.id.tvTai;
      TextView tvTai = ViewBindings.findChildViewById(rootView, id);
      if (tvTai == null) {
        break missingId;
      }

      return new CardHuangheidaoBinding((CardView) rootView, imgYiji, llClick, shapeBgLayout,
          tvHuangheidao, tvTai);
    }
    // Only the first missing ID is reported, since the break skips later checks; for example,
    // tvHuangheidao is named when both it and tvTai are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
