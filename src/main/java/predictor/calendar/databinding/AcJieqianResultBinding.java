/*
 * Binds the ac_jieqian_result layout: a LinearLayout root with two buttons, two ImageViews, five
 * LinearLayout sections and six TextViews, fifteen child views in all. The inflate overloads
 * create the tree and pass it to bind. bind looks up every child by id in field order, stops at
 * the first id not found and throws a NullPointerException naming it. When all fifteen are
 * present, bind casts the root and hands everything to the private constructor, so each public
 * field of an instance is non-null.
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

public final class AcJieqianResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnHistory;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgLevel;

  @NonNull
  public final ImageView jieqianLink;

  /**
   * A LinearLayout with its own id, separate from the tvExplain TextView; bind looks up the two
   * independently.
   */
  @NonNull
  public final LinearLayout llExplain;

  @NonNull
  public final LinearLayout llPoemExplain;

  /**
   * llQuess and llQuestion are two distinct ids bound to two distinct LinearLayouts.
   */
  @NonNull
  public final LinearLayout llQuess;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llStory;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPoem;

  @NonNull
  public final TextView tvPoemExplain;

  @NonNull
  public final TextView tvStory;

  /**
   * Private; bind is the only caller and passes views already checked for null, in the same order
   * as the fields.
   */
  private AcJieqianResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnHistory,
      @NonNull Button btnSave, @NonNull ImageView imgLevel, @NonNull ImageView jieqianLink,
      @NonNull LinearLayout llExplain, @NonNull LinearLayout llPoemExplain,
      @NonNull LinearLayout llQuess, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llStory, @NonNull TextView tvExplain, @NonNull TextView tvName,
      @NonNull TextView tvNumber, @NonNull TextView tvPoem, @NonNull TextView tvPoemExplain,
      @NonNull TextView tvStory) {
    this.rootView = rootView;
    this.btnHistory = btnHistory;
    this.btnSave = btnSave;
    this.imgLevel = imgLevel;
    this.jieqianLink = jieqianLink;
    this.llExplain = llExplain;
    this.llPoemExplain = llPoemExplain;
    this.llQuess = llQuess;
    this.llQuestion = llQuestion;
    this.llStory = llStory;
    this.tvExplain = tvExplain;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPoem = tvPoem;
    this.tvPoemExplain = tvPoemExplain;
    this.tvStory = tvStory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcJieqianResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root receives no container layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcJieqianResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the addView below does, so attachToParent true requires a
    // non-null parent. The parent passed here is used only for the root's layout params.
    View root = inflater.inflate(R.layout.ac_jieqian_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcJieqianResultBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below on the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id names the failed view. With tvName
    // and tvStory both missing, the message names tvName because it is checked first.
    missingId: {
      id = R.id.btnHistory;
      Button btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgLevel;
      ImageView imgLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgLevel == null) {
        break missingId;
      }

      id = R.id.jieqian_link;
      ImageView jieqianLink = ViewBindings.findChildViewById(rootView, id);
      if (jieqianLink == null) {
        break missingId;
      }

      id = R.id.llExplain;
      LinearLayout llExplain = ViewBindings.findChildViewById(rootView, id);
      if (llExplain == null) {
        break missingId;
      }

      id = R.id.llPoemExplain;
      LinearLayout llPoemExplain = ViewBindings.findChildViewById(rootView, id);
      if (llPoemExplain == null) {
        break missingId;
      }

      id = R.id.llQuess;
      LinearLayout llQuess = ViewBindings.findChildViewById(rootView, id);
      if (llQuess == null) {
        break missingId;
      }

      id = R.id.llQuestion;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.llStory;
      LinearLayout llStory = ViewBindings.findChildViewById(rootView, id);
      if (llStory == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvPoem;
      TextView tvPoem = ViewBindings.findChildViewById(rootView, id);
      if (tvPoem == null) {
        break missingId;
      }

      id = R.id.tvPoemExplain;
      TextView tvPoemExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPoemExplain == null) {
        break missingId;
      }

      id = R.id.tvStory;
      TextView tvStory = ViewBindings.findChildViewById(rootView, id);
      if (tvStory == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a layout whose root is another type would throw
      // ClassCastException here instead of the missing-view error.
      return new AcJieqianResultBinding((LinearLayout) rootView, btnHistory, btnSave, imgLevel,
          jieqianLink, llExplain, llPoemExplain, llQuess, llQuestion, llStory, tvExplain, tvName,
          tvNumber, tvPoem, tvPoemExplain, tvStory);
    }
    // Resolves the failed integer id back to its full resource name, so the message shows a
    // readable name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
