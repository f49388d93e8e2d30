/*
 * Binds a LinearLayout root to a holder with an ImageButton and four TextViews, all found by id
 * under that root. Inflation and binding are separate steps: the inflate overloads create the tree
 * and pass it to bind, and bind can also wrap a tree inflated elsewhere. The holder's fields are
 * final and non-null, because bind returns nothing unless all five views were found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PoemResultViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnJieqian;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvTitle;

  private PoemResultViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnJieqian, @NonNull TextView tvContent, @NonNull TextView tvLevel,
      @NonNull TextView tvNumber, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnJieqian = btnJieqian;
    this.tvContent = tvContent;
    this.tvLevel = tvLevel;
    this.tvNumber = tvNumber;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PoemResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is created detached, and its root
    // layout_ attributes are ignored for lack of a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PoemResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.poem_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PoemResultViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are checked in the order btnJieqian, tvContent, tvLevel, tvNumber, tvTitle, and only
    // the first missing one is reported.
    missingId: {
      id = R.id.btnJieqian;
      ImageButton btnJieqian = ViewBindings.findChildViewById(rootView, id);
      if (btnJieqian == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because the cast comes after the lookups, a wrong root type surfaces as ClassCastException
      // only when every child id is present.
      return new PoemResultViewBinding((LinearLayout) rootView, btnJieqian, tvContent, tvLevel,
          tvNumber, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not an inflation error, so callers
    // catching InflateException will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
