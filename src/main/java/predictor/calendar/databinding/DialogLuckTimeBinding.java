/*
 * Binds the dialog_luck_time layout: a LinearLayout root that doubles as llContent, plus a close
 * ImageButton, a GrapeGridview, a ScrollView and a TextView. Inflating goes through bind, which
 * resolves the four child IDs in order. It throws a NullPointerException naming the first one not
 * found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.GrapeGridview;

public final class DialogLuckTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final GrapeGridview gvTime;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ScrollView slMain;

  @NonNull
  public final TextView tvTip;

  private DialogLuckTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnClose,
      @NonNull GrapeGridview gvTime, @NonNull LinearLayout llContent, @NonNull ScrollView slMain,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.gvTime = gvTime;
    this.llContent = llContent;
    this.slMain = slMain;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the layout root, not parent, so bind gets the
    // expected view. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_luck_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup breaks out of this block with id set to that view's ID. Falling out of the
    // block happens only on failure, since the success path returns.
    missingId: {
      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.gvTime;
      GrapeGridview gvTime = ViewBindings.findChildViewById(rootView, id);
      if (gvTime == null) {
        break missingId;
      }

      // llContent comes straight from the root between the lookups, so it adds no ID check and
      // does not change which missing ID gets reported.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.slMain;
      ScrollView slMain = ViewBindings.findChildViewById(rootView, id);
      if (slMain == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new DialogLuckTimeBinding((LinearLayout) rootView, btnClose, gvTime, llContent, slMain,
          tvTip);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
