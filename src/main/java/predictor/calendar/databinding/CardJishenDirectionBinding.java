/*
 * Binds the card_jishen_direction layout to fields: a CardView root, an ImageView, a LinearLayout,
 * a RelativeLayout and two sets of five TextViews. inflate builds the tree and passes it to bind,
 * which resolves the thirteen children one after another and builds the object only if all are
 * present. Any missing child throws before construction, naming the first absent ID in lookup
 * order, so callers never see a partly filled binding.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CardJishenDirectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgYiji;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final RelativeLayout rlCompass;

  @NonNull
  public final CardView shapeBgLayout;

  /**
   * tvExplain1 to tvExplain5 are separate fields, and bind checks them one by one in number order.
   */
  @NonNull
  public final TextView tvExplain1;

  @NonNull
  public final TextView tvExplain2;

  @NonNull
  public final TextView tvExplain3;

  @NonNull
  public final TextView tvExplain4;

  @NonNull
  public final TextView tvExplain5;

  @NonNull
  public final TextView tvGod1;

  @NonNull
  public final TextView tvGod2;

  @NonNull
  public final TextView tvGod3;

  @NonNull
  public final TextView tvGod4;

  @NonNull
  public final TextView tvGod5;

  /**
   * Parameter order follows field order, and bind must match it; thirteen of the fifteen arguments
   * come from lookups, and the other two are the same root view.
   */
  private CardJishenDirectionBinding(@NonNull CardView rootView, @NonNull ImageView imgYiji,
      @NonNull LinearLayout llClick, @NonNull RelativeLayout rlCompass,
      @NonNull CardView shapeBgLayout, @NonNull TextView tvExplain1, @NonNull TextView tvExplain2,
      @NonNull TextView tvExplain3, @NonNull TextView tvExplain4, @NonNull TextView tvExplain5,
      @NonNull TextView tvGod1, @NonNull TextView tvGod2, @NonNull TextView tvGod3,
      @NonNull TextView tvGod4, @NonNull TextView tvGod5) {
    this.rootView = rootView;
    this.imgYiji = imgYiji;
    this.llClick = llClick;
    this.rlCompass = rlCompass;
    this.shapeBgLayout = shapeBgLayout;
    this.tvExplain1 = tvExplain1;
    this.tvExplain2 = tvExplain2;
    this.tvExplain3 = tvExplain3;
    this.tvExplain4 = tvExplain4;
    this.tvExplain5 = tvExplain5;
    this.tvGod1 = tvGod1;
    this.tvGod2 = tvGod2;
    this.tvGod3 = tvGod3;
    this.tvGod4 = tvGod4;
    this.tvGod5 = tvGod5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardJishenDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the card is left detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardJishenDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes only the root's layout params; attaching happens separately, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.card_jishen_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardJishenDirectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Before every lookup, id is set to the view sought, so on a break it identifies that view.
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

      // A RelativeLayout is needed under this ID; a view of another class there throws
      // ClassCastException at this assignment.
      id = R.id.rlCompass;
      RelativeLayout rlCompass = ViewBindings.findChildViewById(rootView, id);
      if (rlCompass == null) {
        break missingId;
      }

      // This is the root itself, so no lookup or null check is needed, but the root must be a
      // CardView.
      CardView shapeBgLayout = (CardView) rootView;

      id = R.id.tvExplain1;
      TextView tvExplain1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain1 == null) {
        break missingId;
      }

      id = R.id.tvExplain2;
      TextView tvExplain2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain2 == null) {
        break missingId;
      }

      id = R.id.tvExplain3;
      TextView tvExplain3 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain3 == null) {
        break missingId;
      }

      id = R.id.tvExplain4;
      TextView tvExplain4 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain4 == null) {
        break missingId;
      }

      id = R.id.tvExplain5;
      TextView tvExplain5 = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain5 == null) {
        break missingId;
      }

      // The tvGod group is checked only after all five tvExplain views are found, so a missing
      // explain view is reported even if god views are missing too.
      id = R.id.tvGod1;
      TextView tvGod1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGod1 == null) {
        break missingId;
      }

      id = R.id.tvGod2;
      TextView tvGod2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGod2 == null) {
        break missingId;
      }

      id = R.id.tvGod3;
      TextView tvGod3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGod3 == null) {
        break missingId;
      }

      id = R.id.tvGod4;
      TextView tvGod4 = ViewBindings.findChildViewById(rootView, id);
      if (tvGod4 == null) {
        break missingId;
      }

      id = R.id.tvGod5;
      TextView tvGod5 = ViewBindings.findChildViewById(rootView, id);
      if (tvGod5 == null) {
        break missingId;
      }

      return new CardJishenDirectionBinding((CardView) rootView, imgYiji, llClick, rlCompass,
          shapeBgLayout, tvExplain1, tvExplain2, tvExplain3, tvExplain4, tvExplain5, tvGod1, tvGod2,
          tvGod3, tvGod4, tvGod5);
    }
    // Example: if tvGod3 is absent, ten lookups pass, id holds R.id.tvGod3, and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
