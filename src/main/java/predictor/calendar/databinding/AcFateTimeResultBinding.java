/*
 * Binds the ac_fate_time_result layout to fourteen final child-view fields and the root. The
 * children are six RatingBars from the app's myview package, seven TextViews and one extra
 * LinearLayout. inflate passes its tree to bind, which searches the IDs in field-name order. bind
 * either builds the instance through the private constructor or throws a NullPointerException that
 * names the first ID not found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.RatingBar;

public final class AcFateTimeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMore;

  /**
   * This is predictor.myview.RatingBar, not android.widget.RatingBar. The assignment in bind casts
   * to it, so a layout using the framework widget would fail with ClassCastException.
   */
  @NonNull
  public final RatingBar rbCareer;

  @NonNull
  public final RatingBar rbCharacter;

  @NonNull
  public final RatingBar rbLove;

  @NonNull
  public final RatingBar rbMoney;

  @NonNull
  public final RatingBar rbMore;

  @NonNull
  public final RatingBar rbPosition;

  @NonNull
  public final TextView tvCareer;

  @NonNull
  public final TextView tvCharacter;

  @NonNull
  public final TextView tvLove;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout viewMain;

  /**
   * Private; bind is the only caller, and it passes the views in this parameter order.
   */
  private AcFateTimeResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMore,
      @NonNull RatingBar rbCareer, @NonNull RatingBar rbCharacter, @NonNull RatingBar rbLove,
      @NonNull RatingBar rbMoney, @NonNull RatingBar rbMore, @NonNull RatingBar rbPosition,
      @NonNull TextView tvCareer, @NonNull TextView tvCharacter, @NonNull TextView tvLove,
      @NonNull TextView tvMoney, @NonNull TextView tvMore, @NonNull TextView tvPosition,
      @NonNull TextView tvTitle, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.rbCareer = rbCareer;
    this.rbCharacter = rbCharacter;
    this.rbLove = rbLove;
    this.rbMoney = rbMoney;
    this.rbMore = rbMore;
    this.rbPosition = rbPosition;
    this.tvCareer = tvCareer;
    this.tvCharacter = tvCharacter;
    this.tvLove = tvLove;
    this.tvMoney = tvMoney;
    this.tvMore = tvMore;
    this.tvPosition = tvPosition;
    this.tvTitle = tvTitle;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFateTimeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so getRoot() is not in
    // any hierarchy on return.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFateTimeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root. If it were true,
    // the call would return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.ac_fate_time_result, parent, false);
    // Precondition: parent is non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFateTimeResultBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its ID for the error message.
    int id;
    // After a break, id holds the lookup that returned null. If ll_more and rb_career exist but
    // rb_character does not, the message names rb_character.
    missingId: {
      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rb_career;
      RatingBar rbCareer = ViewBindings.findChildViewById(rootView, id);
      if (rbCareer == null) {
        break missingId;
      }

      id = R.id.rb_character;
      RatingBar rbCharacter = ViewBindings.findChildViewById(rootView, id);
      if (rbCharacter == null) {
        break missingId;
      }

      id = R.id.rb_love;
      RatingBar rbLove = ViewBindings.findChildViewById(rootView, id);
      if (rbLove == null) {
        break missingId;
      }

      id = R.id.rb_money;
      RatingBar rbMoney = ViewBindings.findChildViewById(rootView, id);
      if (rbMoney == null) {
        break missingId;
      }

      id = R.id.rb_more;
      RatingBar rbMore = ViewBindings.findChildViewById(rootView, id);
      if (rbMore == null) {
        break missingId;
      }

      id = R.id.rb_position;
      RatingBar rbPosition = ViewBindings.findChildViewById(rootView, id);
      if (rbPosition == null) {
        break missingId;
      }

      id = R.id.tv_career;
      TextView tvCareer = ViewBindings.findChildViewById(rootView, id);
      if (tvCareer == null) {
        break missingId;
      }

      id = R.id.tv_character;
      TextView tvCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tv_love;
      TextView tvLove = ViewBindings.findChildViewById(rootView, id);
      if (tvLove == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Cast of rootView, the same object getRoot() returns. A root of another class throws
      // ClassCastException at this cast.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcFateTimeResultBinding((LinearLayout) rootView, llMore, rbCareer, rbCharacter,
          rbLove, rbMoney, rbMore, rbPosition, tvCareer, tvCharacter, tvLove, tvMoney, tvMore,
          tvPosition, tvTitle, viewMain);
    }
    // getResourceName maps the int ID back to its name. An ID unknown to these resources would
    // make it throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
