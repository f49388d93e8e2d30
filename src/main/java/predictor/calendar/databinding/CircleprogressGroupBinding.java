/*
 * Wraps the circleprogress_group layout, a LinearLayout root holding nine CircleProgress views,
 * one per field. The inflate overloads build the view tree and call bind, which finds the nine in
 * a fixed order and builds the binding only once all are present. Any missing view stops the
 * search at that point and throws a NullPointerException naming its ID. So a binding that exists
 * always has nine non-null fields.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.CircleProgress;

public final class CircleprogressGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleProgress cpCareer;

  @NonNull
  public final CircleProgress cpCircleProgress9;

  @NonNull
  public final CircleProgress cpConclusion;

  @NonNull
  public final CircleProgress cpHealth;

  @NonNull
  public final CircleProgress cpLove;

  @NonNull
  public final CircleProgress cpMoney;

  @NonNull
  public final CircleProgress cpSafe;

  @NonNull
  public final CircleProgress cpSex;

  @NonNull
  public final CircleProgress cpStudy;

  /**
   * Takes the root and the nine views in the same order as the lookups in bind. All are stored as
   * given, and being final they are never reassigned.
   */
  private CircleprogressGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgress cpCareer, @NonNull CircleProgress cpCircleProgress9,
      @NonNull CircleProgress cpConclusion, @NonNull CircleProgress cpHealth,
      @NonNull CircleProgress cpLove, @NonNull CircleProgress cpMoney,
      @NonNull CircleProgress cpSafe, @NonNull CircleProgress cpSex,
      @NonNull CircleProgress cpStudy) {
    this.rootView = rootView;
    this.cpCareer = cpCareer;
    this.cpCircleProgress9 = cpCircleProgress9;
    this.cpConclusion = cpConclusion;
    this.cpHealth = cpHealth;
    this.cpLove = cpLove;
    this.cpMoney = cpMoney;
    this.cpSafe = cpSafe;
    this.cpSex = cpSex;
    this.cpStudy = cpStudy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleprogressGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleprogressGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters while false keeps the inflater from attaching.
    // attachToParent then adds the root itself, which requires a non-null parent.
    View root = inflater.inflate(R.layout.circleprogress_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleprogressGroupBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first and breaks on null, so leaving the block early always carries
    // the ID that failed. Reaching the return needs all nine checks to pass.
    missingId: {
      id = R.id.cp_career;
      CircleProgress cpCareer = ViewBindings.findChildViewById(rootView, id);
      if (cpCareer == null) {
        break missingId;
      }

      // Lookups run in field order. With cp_career present but cp_circleProgress9 absent, the
      // block breaks here and the later seven are not searched at all.
      id = R.id.cp_circleProgress9;
      CircleProgress cpCircleProgress9 = ViewBindings.findChildViewById(rootView, id);
      if (cpCircleProgress9 == null) {
        break missingId;
      }

      id = R.id.cp_conclusion;
      CircleProgress cpConclusion = ViewBindings.findChildViewById(rootView, id);
      if (cpConclusion == null) {
        break missingId;
      }

      id = R.id.cp_health;
      CircleProgress cpHealth = ViewBindings.findChildViewById(rootView, id);
      if (cpHealth == null) {
        break missingId;
      }

      id = R.id.cp_love;
      CircleProgress cpLove = ViewBindings.findChildViewById(rootView, id);
      if (cpLove == null) {
        break missingId;
      }

      id = R.id.cp_money;
      CircleProgress cpMoney = ViewBindings.findChildViewById(rootView, id);
      if (cpMoney == null) {
        break missingId;
      }

      id = R.id.cp_safe;
      CircleProgress cpSafe = ViewBindings.findChildViewById(rootView, id);
      if (cpSafe == null) {
        break missingId;
      }

      id = R.id.cp_sex;
      CircleProgress cpSex = ViewBindings.findChildViewById(rootView, id);
      if (cpSex == null) {
        break missingId;
      }

      id = R.id.cp_study;
      CircleProgress cpStudy = ViewBindings.findChildViewById(rootView, id);
      if (cpStudy == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all nine lookups succeed, so a root of another
      // type raises ClassCastException, not the missing-view error.
      return new CircleprogressGroupBinding((LinearLayout) rootView, cpCareer,
          cpCircleProgress9, cpConclusion, cpHealth, cpLove, cpMoney, cpSafe, cpSex, cpStudy);
    }
    // Reached only through a break, so id always holds one of the nine IDs above; getResourceName
    // turns it into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
