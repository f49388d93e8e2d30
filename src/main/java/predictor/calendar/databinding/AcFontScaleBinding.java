/*
 * Binds the ac_font_scale layout: a LinearLayout root with an OK button, a text container, a
 * SeekBar, a ToggleButton, a TitleBarView2 and three text views. inflate creates the tree and
 * hands its root to bind; bind looks up the eight children in a fixed order, returns a holder when
 * all exist, and otherwise throws a NullPointerException naming the first missing id.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcFontScaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final SeekBar sbScale;

  @NonNull
  public final ToggleButton tbOpen;

  /**
   * Looked up by the id title, but typed as TitleBarView2, so the view with that id in this layout
   * must be of that class.
   */
  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvBig;

  @NonNull
  public final TextView tvFontScale;

  @NonNull
  public final TextView tvSmall;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private AcFontScaleBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull LinearLayout llText, @NonNull SeekBar sbScale, @NonNull ToggleButton tbOpen,
      @NonNull TitleBarView2 title, @NonNull TextView tvBig, @NonNull TextView tvFontScale,
      @NonNull TextView tvSmall) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llText = llText;
    this.sbScale = sbScale;
    this.tbOpen = tbOpen;
    this.title = title;
    this.tvBig = tvBig;
    this.tvFontScale = tvFontScale;
    this.tvSmall = tvSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcFontScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no container type to become layout
    // parameters and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcFontScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the layout parameters but is not attached here; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.ac_font_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcFontScaleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves the missing id for the message. With
    // btn_ok present and ll_text absent, the second check breaks and ll_text is reported.
    missingId: {
      id = R.id.btn_ok;
      // Typed by the variable, so a view with this id of another class throws ClassCastException
      // at this assignment.
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_text;
      LinearLayout llText = ViewBindings.findChildViewById(rootView, id);
      if (llText == null) {
        break missingId;
      }

      id = R.id.sb_scale;
      SeekBar sbScale = ViewBindings.findChildViewById(rootView, id);
      if (sbScale == null) {
        break missingId;
      }

      id = R.id.tb_open;
      ToggleButton tbOpen = ViewBindings.findChildViewById(rootView, id);
      if (tbOpen == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_big;
      TextView tvBig = ViewBindings.findChildViewById(rootView, id);
      if (tvBig == null) {
        break missingId;
      }

      id = R.id.tv_fontScale;
      TextView tvFontScale = ViewBindings.findChildViewById(rootView, id);
      if (tvFontScale == null) {
        break missingId;
      }

      id = R.id.tv_small;
      TextView tvSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSmall == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups pass; a root of another class then
      // throws ClassCastException.
      return new AcFontScaleBinding((LinearLayout) rootView, btnOk, llText, sbScale, tbOpen, title,
          tvBig, tvFontScale, tvSmall);
    }
    // Only reached through a break; the resource name of the failed id becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
