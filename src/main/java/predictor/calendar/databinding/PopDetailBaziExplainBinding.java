/*
 * Binds a RelativeLayout root to a holder with eight views: three LinearLayouts, an ImageButton, a
 * Button, a ScrollView, a TextView, and rlAll, which is the root itself. bind looks up seven ids
 * beneath the root and takes rlAll from the root by cast, then builds the holder; the inflate
 * overloads create the tree first. A missing id stops binding with a NullPointerException naming
 * it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PopDetailBaziExplainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final Button explainBaziBtn;

  @NonNull
  public final ScrollView explainScroll;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llMain;

  /**
   * rlAll refers to the same object as getRoot(), so changes made through either affect one view.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvTip;

  private PopDetailBaziExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBtn, @NonNull ImageButton btnClose, @NonNull Button explainBaziBtn,
      @NonNull ScrollView explainScroll, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llMain, @NonNull RelativeLayout rlAll, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.btnClose = btnClose;
    this.explainBaziBtn = explainBaziBtn;
    this.explainScroll = explainScroll;
    this.llContent = llContent;
    this.llMain = llMain;
    this.rlAll = rlAll;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDetailBaziExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDetailBaziExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached so the returned view is the layout's own root; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_detail_bazi_explain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDetailBaziExplainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // After any break, id still holds the id whose lookup returned null, which the code below
    // reports.
    missingId: {
      id = R.id.bottom_btn;
      LinearLayout bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.explain_bazi_btn;
      Button explainBaziBtn = ViewBindings.findChildViewById(rootView, id);
      if (explainBaziBtn == null) {
        break missingId;
      }

      id = R.id.explain_scroll;
      ScrollView explainScroll = ViewBindings.findChildViewById(rootView, id);
      if (explainScroll == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
        break missingId;
      }

      // rlAll is taken from the root directly rather than searched for beneath it. This cast means
      // a root of another type throws ClassCastException before tvTip is checked.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      // Example: with every view present except tvTip, the six earlier lookups and the cast pass,
      // and the exception names tvTip's id.
      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // rootView is cast again here; after the earlier cast succeeded, this second cast cannot
      // fail.
      return new PopDetailBaziExplainBinding((RelativeLayout) rootView, bottomBtn, btnClose,
          explainBaziBtn, explainScroll, llContent, llMain, rlAll, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
