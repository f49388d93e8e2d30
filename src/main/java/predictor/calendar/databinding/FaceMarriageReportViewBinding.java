/*
 * Exposes three required children of the face_marriage_report_view layout, an image, a share
 * Button and a text view, through one object with a LinearLayout root. inflate creates the layout
 * and passes its root to bind. bind looks up each child by id and either constructs the binding or
 * throws naming the first missing id.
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

/**
 * Binding class for the inflated view {@link R.layout#face_marriage_report_view}.
 */
public final class FaceMarriageReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView marriageShareUser;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView txt;

  /**
   * Private so that every instance comes from bind, with all three references already checked
   * non-null.
   */
  private FaceMarriageReportViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView marriageShareUser, @NonNull Button share, @NonNull TextView txt) {
    this.rootView = rootView;
    this.marriageShareUser = marriageShareUser;
    this.share = share;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceMarriageReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params; the root joins it only through addView when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static FaceMarriageReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.face_marriage_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceMarriageReportViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Lookups run marriage_share_user, share, then txt; a break skips the return with id left at
    // the missing one.
    missingId: {
      id = R.id.marriage_share_user;
      ImageView marriageShareUser = ViewBindings.findChildViewById(rootView, id);
      if (marriageShareUser == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new FaceMarriageReportViewBinding((LinearLayout) rootView, marriageShareUser, share,
          txt);
    }
    // Resource name of the missing id, in package:type/entry form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
