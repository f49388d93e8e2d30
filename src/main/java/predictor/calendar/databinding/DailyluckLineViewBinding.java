/*
 * Binds a layout with a FrameLayout root that holds seven LineProgress bars and a conclusion
 * TextView, exposing each as a field. Both inflate overloads end in bind, which callers may also
 * use on a view inflated elsewhere. bind searches the root for the bars in the order career,
 * health, love, money, safe, sex, study, then for the text view, and throws on the first one
 * absent. A returned instance therefore holds all eight views, and the root must be a FrameLayout
 * because bind casts it.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.LineProgress;

public final class DailyluckLineViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LineProgress lpCareer;

  @NonNull
  public final LineProgress lpHealth;

  @NonNull
  public final LineProgress lpLove;

  @NonNull
  public final LineProgress lpMoney;

  @NonNull
  public final LineProgress lpSafe;

  @NonNull
  public final LineProgress lpSex;

  @NonNull
  public final LineProgress lpStudy;

  @NonNull
  public final TextView tvConclusion;

  /**
   * Private, so instances exist only after bind has found all eight children.
   */
  private DailyluckLineViewBinding(@NonNull FrameLayout rootView, @NonNull LineProgress lpCareer,
      @NonNull LineProgress lpHealth, @NonNull LineProgress lpLove, @NonNull LineProgress lpMoney,
      @NonNull LineProgress lpSafe, @NonNull LineProgress lpSex, @NonNull LineProgress lpStudy,
      @NonNull TextView tvConclusion) {
    this.rootView = rootView;
    this.lpCareer = lpCareer;
    this.lpHealth = lpHealth;
    this.lpLove = lpLove;
    this.lpMoney = lpMoney;
    this.lpSafe = lpSafe;
    this.lpSex = lpSex;
    this.lpStudy = lpStudy;
    this.tvConclusion = tvConclusion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyluckLineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyluckLineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the manual addView below requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dailyluck_line_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyluckLineViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Breaking out of this labeled block skips the return, so control reaches the code after it
    // only on a failed lookup.
    missingId: {
      id = R.id.lp_career;
      LineProgress lpCareer = ViewBindings.findChildViewById(rootView, id);
      if (lpCareer == null) {
        break missingId;
      }

      id = R.id.lp_health;
      LineProgress lpHealth = ViewBindings.findChildViewById(rootView, id);
      if (lpHealth == null) {
        break missingId;
      }

      id = R.id.lp_love;
      LineProgress lpLove = ViewBindings.findChildViewById(rootView, id);
      if (lpLove == null) {
        break missingId;
      }

      id = R.id.lp_money;
      LineProgress lpMoney = ViewBindings.findChildViewById(rootView, id);
      if (lpMoney == null) {
        break missingId;
      }

      id = R.id.lp_safe;
      LineProgress lpSafe = ViewBindings.findChildViewById(rootView, id);
      if (lpSafe == null) {
        break missingId;
      }

      id = R.id.lp_sex;
      LineProgress lpSex = ViewBindings.findChildViewById(rootView, id);
      if (lpSex == null) {
        break missingId;
      }

      id = R.id.lp_study;
      LineProgress lpStudy = ViewBindings.findChildViewById(rootView, id);
      if (lpStudy == null) {
        break missingId;
      }

      id = R.id.tv_conclusion;
      TextView tvConclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvConclusion == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views; the cast requires a
      // FrameLayout root.
      return new DailyluckLineViewBinding((FrameLayout) rootView, lpCareer, lpHealth, lpLove,
          lpMoney, lpSafe, lpSex, lpStudy, tvConclusion);
    }
    // For example, if lp_money is missing, id is R.id.lp_money, its resource name goes into the
    // message, and lp_safe through tv_conclusion are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
