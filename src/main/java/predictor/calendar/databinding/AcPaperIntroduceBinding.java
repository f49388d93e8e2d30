/*
 * Gives callers typed handles to the views of the ac_paper_introduce layout, so they need no
 * lookups of their own. Both inflate overloads build the layout and pass its root to bind. bind
 * finds each required child by ID in a fixed order. It then either returns a binding with every
 * field set, or throws a NullPointerException naming the first ID it could not find. getRoot hands
 * back the root LinearLayout, and no field changes after construction.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcPaperIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds a child that bind found, so none is null once an instance exists. The
   * declared class must match the class the layout creates for that ID.
   */
  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgPoem;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final ScrollView svExplain;

  @NonNull
  public final TextView tvConclusion;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLoveTitle;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvPeom;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so bind is the only way to build an instance, and every instance has passed all
   * fourteen child lookups.
   */
  private AcPaperIntroduceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgGoods,
      @NonNull ImageView imgPoem, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llInfo, @NonNull ScrollView svExplain, @NonNull TextView tvConclusion,
      @NonNull TextView tvEnd, @NonNull TextView tvExplainTitle, @NonNull TextView tvHistory,
      @NonNull TextView tvLoveTitle, @NonNull TextView tvMoneyTitle, @NonNull TextView tvPeom,
      @NonNull TextView tvStart, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.imgGoods = imgGoods;
    this.imgPoem = imgPoem;
    this.llContainer = llContainer;
    this.llInfo = llInfo;
    this.svExplain = svExplain;
    this.tvConclusion = tvConclusion;
    this.tvEnd = tvEnd;
    this.tvExplainTitle = tvExplainTitle;
    this.tvHistory = tvHistory;
    this.tvLoveTitle = tvLoveTitle;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvPeom = tvPeom;
    this.tvStart = tvStart;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcPaperIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no LayoutParams for the root, and the result stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcPaperIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than
    // parent; a given parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.ac_paper_introduce, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcPaperIntroduceBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Only a break reaches the code after this block; once every lookup succeeds, the return
    // inside ends the method.
    missingId: {
      id = R.id.imgGoods;
      // findChildViewById is generic, so its result is cast to ImageView on assignment; a view of
      // another class under this ID raises a ClassCastException here rather than a break.
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.imgPoem;
      ImageView imgPoem = ViewBindings.findChildViewById(rootView, id);
      if (imgPoem == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llInfo;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.svExplain;
      ScrollView svExplain = ViewBindings.findChildViewById(rootView, id);
      if (svExplain == null) {
        break missingId;
      }

      id = R.id.tvConclusion;
      TextView tvConclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvConclusion == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvExplainTitle;
      TextView tvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTitle == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvLoveTitle;
      TextView tvLoveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveTitle == null) {
        break missingId;
      }

      id = R.id.tvMoneyTitle;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tvPeom;
      TextView tvPeom = ViewBindings.findChildViewById(rootView, id);
      if (tvPeom == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // The root itself is not looked up but cast, so a layout whose root is not a LinearLayout
      // throws ClassCastException here.
      return new AcPaperIntroduceBinding((LinearLayout) rootView, imgGoods, imgPoem, llContainer,
          llInfo, svExplain, tvConclusion, tvEnd, tvExplainTitle, tvHistory, tvLoveTitle,
          tvMoneyTitle, tvPeom, tvStart, tvUse);
    }
    // Example: if imgGoods and imgPoem resolve but llContainer does not, id still holds
    // R.id.llContainer, so the message ends with id/llContainer; only the first missing view is
    // ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
