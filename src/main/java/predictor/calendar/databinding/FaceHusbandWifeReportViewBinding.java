/*
 * Exposes the seven required child views of the face_husband_wife_report_view layout, including a
 * CardView, two face ImageViews and a share Button, through one object. inflate builds the layout,
 * and bind finds each child by id in a fixed order and passes them to the private constructor.
 * getRoot returns the LinearLayout root. A missing child makes bind throw, so callers never get a
 * partly bound report.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Binding class for the inflated view {@link R.layout#face_husband_wife_report_view}.
 */
public final class FaceHusbandWifeReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The typed lookup in bind throws ClassCastException if the view with id card_layout is not a
   * CardView.
   */
  @NonNull
  public final CardView cardLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView husbandFace;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView txt;

  @NonNull
  public final ImageView wifeFace;

  @NonNull
  public final ImageView yinzhang;

  /**
   * Stores the references only; bind has checked that each one is non-null before calling.
   */
  private FaceHusbandWifeReportViewBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardLayout, @NonNull TextView date, @NonNull ImageView husbandFace,
      @NonNull Button share, @NonNull TextView txt, @NonNull ImageView wifeFace,
      @NonNull ImageView yinzhang) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.date = date;
    this.husbandFace = husbandFace;
    this.share = share;
    this.txt = txt;
    this.wifeFace = wifeFace;
    this.yinzhang = yinzhang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places getRoot itself.
   */
  @NonNull
  public static FaceHusbandWifeReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params during inflation; addView attaches the root
   * afterwards when requested, and parent must then be non-null.
   */
  @NonNull
  public static FaceHusbandWifeReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.face_husband_wife_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceHusbandWifeReportViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // A break jumps past the return to the throw, with id naming the child just tried; if
    // card_layout and share are both absent, only card_layout is reported.
    missingId: {
      id = R.id.card_layout;
      CardView cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.husband_face;
      ImageView husbandFace = ViewBindings.findChildViewById(rootView, id);
      if (husbandFace == null) {
        break missingId;
      }

      // The marriage report binding's button also uses the id share, but each binding searches
      // only its own rootView, so the two do not mix.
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

      id = R.id.wife_face;
      ImageView wifeFace = ViewBindings.findChildViewById(rootView, id);
      if (wifeFace == null) {
        break missingId;
      }

      id = R.id.yinzhang;
      ImageView yinzhang = ViewBindings.findChildViewById(rootView, id);
      if (yinzhang == null) {
        break missingId;
      }

      return new FaceHusbandWifeReportViewBinding((LinearLayout) rootView, cardLayout, date,
          husbandFace, share, txt, wifeFace, yinzhang);
    }
    // getResourceName turns the id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
