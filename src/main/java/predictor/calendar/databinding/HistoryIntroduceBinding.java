/*
 * Gives typed access to three child views of the history_introduce layout, whose root is a
 * LinearLayout. Both inflate paths inflate the layout and pass its root to bind. bind looks up
 * btnMore, imgHistory and tvIntroduce in that order and builds a binding only if all three exist.
 * The fields are final and are set only in the private constructor, so bind is the one way to get
 * an instance.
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

public final class HistoryIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMore;

  @NonNull
  public final ImageView imgHistory;

  @NonNull
  public final TextView tvIntroduce;

  private HistoryIntroduceBinding(@NonNull LinearLayout rootView, @NonNull Button btnMore,
      @NonNull ImageView imgHistory, @NonNull TextView tvIntroduce) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.imgHistory = imgHistory;
    this.tvIntroduce = tvIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container, and the caller must add
    // getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflating with attach false and then adding the view below keeps one code path;
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.history_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryIntroduceBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // A failed lookup leaves this block with id still set to that view: if btnMore is found but
    // imgHistory is not, id is R.id.imgHistory and tvIntroduce is never searched for.
    missingId: {
      id = R.id.btnMore;
      Button btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.imgHistory;
      ImageView imgHistory = ViewBindings.findChildViewById(rootView, id);
      if (imgHistory == null) {
        break missingId;
      }

      id = R.id.tvIntroduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new HistoryIntroduceBinding((LinearLayout) rootView, btnMore, imgHistory,
          tvIntroduce);
    }
    // getResourceName turns the numeric id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
