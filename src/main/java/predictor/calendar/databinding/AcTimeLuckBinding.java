/*
 * Binds the ac_time_luck layout to an ImageView, a TitleBarView2 and six TextViews under a
 * LinearLayout root. inflate builds the tree and hands the root to bind. bind looks up all eight
 * children in a fixed order, then constructs the instance. A missing child ends bind with a
 * NullPointerException naming its ID, so no instance is built with a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcTimeLuckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHand;

  @NonNull
  public final TitleBarView2 title;

  /**
   * tvCurTime through tvXingshen are six separate TextView lookups. Each must be present at its
   * own ID for bind to succeed.
   */
  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvIsGood;

  @NonNull
  public final TextView tvNayin;

  @NonNull
  public final TextView tvShengxiao;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXingshen;

  private AcTimeLuckBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHand,
      @NonNull TitleBarView2 title, @NonNull TextView tvCurTime, @NonNull TextView tvIsGood,
      @NonNull TextView tvNayin, @NonNull TextView tvShengxiao, @NonNull TextView tvTime,
      @NonNull TextView tvXingshen) {
    this.rootView = rootView;
    this.imgHand = imgHand;
    this.title = title;
    this.tvCurTime = tvCurTime;
    this.tvIsGood = tvIsGood;
    this.tvNayin = tvNayin;
    this.tvShengxiao = tvShengxiao;
    this.tvTime = tvTime;
    this.tvXingshen = tvXingshen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcTimeLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcTimeLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater and addView attaches afterwards when asked. attachToParent true
    // with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.ac_time_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcTimeLuckBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so breaking out on null keeps the failing ID. Order is
    // imgHand, title, tvCurTime, tvIsGood, tvNayin, tvShengxiao, tvTime, tvXingshen.
    missingId: {
      id = R.id.imgHand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCurTime;
      TextView tvCurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurTime == null) {
        break missingId;
      }

      id = R.id.tvIsGood;
      TextView tvIsGood = ViewBindings.findChildViewById(rootView, id);
      if (tvIsGood == null) {
        break missingId;
      }

      id = R.id.tvNayin;
      TextView tvNayin = ViewBindings.findChildViewById(rootView, id);
      if (tvNayin == null) {
        break missingId;
      }

      id = R.id.tvShengxiao;
      TextView tvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiao == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvXingshen;
      TextView tvXingshen = ViewBindings.findChildViewById(rootView, id);
      if (tvXingshen == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is then cast to LinearLayout, and a
      // root of another type throws ClassCastException here.
      return new AcTimeLuckBinding((LinearLayout) rootView, imgHand, title, tvCurTime, tvIsGood,
          tvNayin, tvShengxiao, tvTime, tvXingshen);
    }
    // Example: if the first six lookups succeed and tvTime is absent, id holds R.id.tvTime. The
    // exception reads "Missing required view with ID: " followed by a name of the form
    // package:id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
