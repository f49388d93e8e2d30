/*
 * Wraps the ac_effect layout so that callers get typed references to its views without repeated
 * lookups. Either inflate overload builds the view tree and passes it to bind. bind finds
 * thirty-two child views by id in a fixed order, stops at the first one that is absent, and only
 * then passes them with the root to the private constructor. Every instance therefore holds a
 * full, non-null set of views from one tree. Apart from the title, image, score and scroll views,
 * the views come in four parallel groups named for career, love, money and study luck.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.fadingactionbar.ObservableScrollView;
import predictor.myview.NumberLifeProgressBar;
import predictor.myview.TitleBarView;

/**
 * Holds nothing but the final view references captured when bind ran, so views that are later
 * added to or replaced in the tree are not reflected in these fields.
 */
public final class AcEffectBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, kept private and exposed through getRoot; bind casts the
   * given view to RelativeLayout, so a tree whose root is another type cannot be bound.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Both image views are found by img_effect and img_title_bg; like every public view field here,
   * each is set once by the constructor and never reassigned.
   */
  @NonNull
  public final ImageView imgEffect;

  @NonNull
  public final ImageView imgTitleBg;

  /**
   * One container per luck group, named in parallel with the tv...LuckScore text views of the same
   * group.
   */
  @NonNull
  public final LinearLayout llCareerLuckScore;

  @NonNull
  public final LinearLayout llLoveLuckScore;

  @NonNull
  public final LinearLayout llMoneyLuckScore;

  /**
   * llParsing and llScore are looked up on their own, apart from the per-group containers, so a
   * layout without either id makes bind fail at that step.
   */
  @NonNull
  public final LinearLayout llParsing;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final LinearLayout llStudyLuckScore;

  /**
   * Progress bars of the app's NumberLifeProgressBar type; the view found under each prg_ id is
   * cast to that type on assignment, so a different view class under that id gives a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final NumberLifeProgressBar prgCareerLuck;

  @NonNull
  public final NumberLifeProgressBar prgLoveLuck;

  @NonNull
  public final NumberLifeProgressBar prgMoneyLuck;

  @NonNull
  public final NumberLifeProgressBar prgStudyLuck;

  /**
   * Declared as LinearLayout, so the same cast rule applies: each rl_ id must belong to a
   * LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout rlCareerLuck;

  @NonNull
  public final LinearLayout rlLoveLuck;

  @NonNull
  public final LinearLayout rlMoneyLuck;

  @NonNull
  public final LinearLayout rlStudyLuck;

  /**
   * Scroll container of the ObservableScrollView type, found under the id scrollview.
   */
  @NonNull
  public final ObservableScrollView scrollview;

  /**
   * Found under the id tb_titleBarView, whose mixed case must match the layout exactly for the
   * lookup to succeed.
   */
  @NonNull
  public final TitleBarView tbTitleBarView;

  /**
   * Each luck group has a label, a parsing text and a score text view, looked up in that order
   * within the group.
   */
  @NonNull
  public final TextView tvCareerLuck;

  @NonNull
  public final TextView tvCareerLuckParsing;

  @NonNull
  public final TextView tvCareerLuckScore;

  @NonNull
  public final TextView tvLoveLuck;

  @NonNull
  public final TextView tvLoveLuckParsing;

  @NonNull
  public final TextView tvLoveLuckScore;

  @NonNull
  public final TextView tvMoneyLuck;

  @NonNull
  public final TextView tvMoneyLuckParsing;

  @NonNull
  public final TextView tvMoneyLuckScore;

  /**
   * tvNumber and tvScore belong to no group; they are checked after the money group and before the
   * study group, because every lookup in bind runs in alphabetical order of id.
   */
  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStudyLuck;

  @NonNull
  public final TextView tvStudyLuckParsing;

  @NonNull
  public final TextView tvStudyLuckScore;

  private AcEffectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgEffect,
      @NonNull ImageView imgTitleBg, @NonNull LinearLayout llCareerLuckScore,
      @NonNull LinearLayout llLoveLuckScore, @NonNull LinearLayout llMoneyLuckScore,
      @NonNull LinearLayout llParsing, @NonNull LinearLayout llScore,
      @NonNull LinearLayout llStudyLuckScore, @NonNull NumberLifeProgressBar prgCareerLuck,
      @NonNull NumberLifeProgressBar prgLoveLuck, @NonNull NumberLifeProgressBar prgMoneyLuck,
      @NonNull NumberLifeProgressBar prgStudyLuck, @NonNull LinearLayout rlCareerLuck,
      @NonNull LinearLayout rlLoveLuck, @NonNull LinearLayout rlMoneyLuck,
      @NonNull LinearLayout rlStudyLuck, @NonNull ObservableScrollView scrollview,
      @NonNull TitleBarView tbTitleBarView, @NonNull TextView tvCareerLuck,
      @NonNull TextView tvCareerLuckParsing, @NonNull TextView tvCareerLuckScore,
      @NonNull TextView tvLoveLuck, @NonNull TextView tvLoveLuckParsing,
      @NonNull TextView tvLoveLuckScore, @NonNull TextView tvMoneyLuck,
      @NonNull TextView tvMoneyLuckParsing, @NonNull TextView tvMoneyLuckScore,
      @NonNull TextView tvNumber, @NonNull TextView tvScore, @NonNull TextView tvStudyLuck,
      @NonNull TextView tvStudyLuckParsing, @NonNull TextView tvStudyLuckScore) {
    // Plain assignments with no checks; each field refers to the very view object that sits in the
    // inflated tree.
    this.rootView = rootView;
    this.imgEffect = imgEffect;
    this.imgTitleBg = imgTitleBg;
    this.llCareerLuckScore = llCareerLuckScore;
    this.llLoveLuckScore = llLoveLuckScore;
    this.llMoneyLuckScore = llMoneyLuckScore;
    this.llParsing = llParsing;
    this.llScore = llScore;
    this.llStudyLuckScore = llStudyLuckScore;
    this.prgCareerLuck = prgCareerLuck;
    this.prgLoveLuck = prgLoveLuck;
    this.prgMoneyLuck = prgMoneyLuck;
    this.prgStudyLuck = prgStudyLuck;
    this.rlCareerLuck = rlCareerLuck;
    this.rlLoveLuck = rlLoveLuck;
    this.rlMoneyLuck = rlMoneyLuck;
    this.rlStudyLuck = rlStudyLuck;
    this.scrollview = scrollview;
    this.tbTitleBarView = tbTitleBarView;
    this.tvCareerLuck = tvCareerLuck;
    this.tvCareerLuckParsing = tvCareerLuckParsing;
    this.tvCareerLuckScore = tvCareerLuckScore;
    this.tvLoveLuck = tvLoveLuck;
    this.tvLoveLuckParsing = tvLoveLuckParsing;
    this.tvLoveLuckScore = tvLoveLuckScore;
    this.tvMoneyLuck = tvMoneyLuck;
    this.tvMoneyLuckParsing = tvMoneyLuckParsing;
    this.tvMoneyLuckScore = tvMoneyLuckScore;
    this.tvNumber = tvNumber;
    this.tvScore = tvScore;
    this.tvStudyLuck = tvStudyLuck;
    this.tvStudyLuckParsing = tvStudyLuckParsing;
    this.tvStudyLuckScore = tvStudyLuckScore;
  }

  /**
   * Returns the same root object on every call, narrowed to RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument overload with no parent and no attaching, so the root gets no
   * layout params from a parent and the caller must place it in a window or container.
   */
  @NonNull
  public static AcEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a given parent only supplies layout params for
    // the root, and inflate returns the new root rather than the parent; attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.ac_effect, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, bind throws when the root is already
    // in the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree came from ac_effect, including one inflated elsewhere; the root is
   * cast to RelativeLayout only after every child lookup has succeeded.
   */
  @NonNull
  public static AcEffectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Labeled block: each failed lookup jumps past the return to the error code after the block,
    // so only a complete set of views reaches the constructor.
    missingId: {
      // id is reassigned before each lookup so that after a break it still names the view that
      // failed; for example, if img_effect is found but img_title_bg is not, the second lookup
      // returns null and the message reports the resource name of R.id.img_title_bg.
      id = R.id.img_effect;
      ImageView imgEffect = ViewBindings.findChildViewById(rootView, id);
      if (imgEffect == null) {
        break missingId;
      }

      id = R.id.img_title_bg;
      ImageView imgTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleBg == null) {
        break missingId;
      }

      id = R.id.ll_career_luck_score;
      LinearLayout llCareerLuckScore = ViewBindings.findChildViewById(rootView, id);
      if (llCareerLuckScore == null) {
        break missingId;
      }

      id = R.id.ll_love_luck_score;
      LinearLayout llLoveLuckScore = ViewBindings.findChildViewById(rootView, id);
      if (llLoveLuckScore == null) {
        break missingId;
      }

      id = R.id.ll_money_luck_score;
      LinearLayout llMoneyLuckScore = ViewBindings.findChildViewById(rootView, id);
      if (llMoneyLuckScore == null) {
        break missingId;
      }

      id = R.id.ll_parsing;
      LinearLayout llParsing = ViewBindings.findChildViewById(rootView, id);
      if (llParsing == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.ll_study_luck_score;
      LinearLayout llStudyLuckScore = ViewBindings.findChildViewById(rootView, id);
      if (llStudyLuckScore == null) {
        break missingId;
      }

      id = R.id.prg_career_luck;
      NumberLifeProgressBar prgCareerLuck = ViewBindings.findChildViewById(rootView, id);
      if (prgCareerLuck == null) {
        break missingId;
      }

      id = R.id.prg_love_luck;
      NumberLifeProgressBar prgLoveLuck = ViewBindings.findChildViewById(rootView, id);
      if (prgLoveLuck == null) {
        break missingId;
      }

      id = R.id.prg_money_luck;
      NumberLifeProgressBar prgMoneyLuck = ViewBindings.findChildViewById(rootView, id);
      if (prgMoneyLuck == null) {
        break missingId;
      }

      id = R.id.prg_study_luck;
      NumberLifeProgressBar prgStudyLuck = ViewBindings.findChildViewById(rootView, id);
      if (prgStudyLuck == null) {
        break missingId;
      }

      id = R.id.rl_career_luck;
      LinearLayout rlCareerLuck = ViewBindings.findChildViewById(rootView, id);
      if (rlCareerLuck == null) {
        break missingId;
      }

      id = R.id.rl_love_luck;
      LinearLayout rlLoveLuck = ViewBindings.findChildViewById(rootView, id);
      if (rlLoveLuck == null) {
        break missingId;
      }

      id = R.id.rl_money_luck;
      LinearLayout rlMoneyLuck = ViewBindings.findChildViewById(rootView, id);
      if (rlMoneyLuck == null) {
        break missingId;
      }

      id = R.id.rl_study_luck;
      LinearLayout rlStudyLuck = ViewBindings.findChildViewById(rootView, id);
      if (rlStudyLuck == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ObservableScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tb_titleBarView;
      TitleBarView tbTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_career_luck;
      TextView tvCareerLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerLuck == null) {
        break missingId;
      }

      id = R.id.tv_career_luck_parsing;
      TextView tvCareerLuckParsing = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerLuckParsing == null) {
        break missingId;
      }

      id = R.id.tv_career_luck_score;
      TextView tvCareerLuckScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCareerLuckScore == null) {
        break missingId;
      }

      id = R.id.tv_love_luck;
      TextView tvLoveLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveLuck == null) {
        break missingId;
      }

      id = R.id.tv_love_luck_parsing;
      TextView tvLoveLuckParsing = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveLuckParsing == null) {
        break missingId;
      }

      id = R.id.tv_love_luck_score;
      TextView tvLoveLuckScore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoveLuckScore == null) {
        break missingId;
      }

      id = R.id.tv_money_luck;
      TextView tvMoneyLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLuck == null) {
        break missingId;
      }

      id = R.id.tv_money_luck_parsing;
      TextView tvMoneyLuckParsing = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLuckParsing == null) {
        break missingId;
      }

      id = R.id.tv_money_luck_score;
      TextView tvMoneyLuckScore = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyLuckScore == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_study_luck;
      TextView tvStudyLuck = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyLuck == null) {
        break missingId;
      }

      id = R.id.tv_study_luck_parsing;
      TextView tvStudyLuckParsing = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyLuckParsing == null) {
        break missingId;
      }

      id = R.id.tv_study_luck_score;
      TextView tvStudyLuckScore = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyLuckScore == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups have returned views; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      return new AcEffectBinding((RelativeLayout) rootView, imgEffect, imgTitleBg,
          llCareerLuckScore, llLoveLuckScore, llMoneyLuckScore, llParsing, llScore,
          llStudyLuckScore, prgCareerLuck, prgLoveLuck, prgMoneyLuck, prgStudyLuck, rlCareerLuck,
          rlLoveLuck, rlMoneyLuck, rlStudyLuck, scrollview, tbTitleBarView, tvCareerLuck,
          tvCareerLuckParsing, tvCareerLuckScore, tvLoveLuck, tvLoveLuckParsing, tvLoveLuckScore,
          tvMoneyLuck, tvMoneyLuckParsing, tvMoneyLuckScore, tvNumber, tvScore, tvStudyLuck,
          tvStudyLuckParsing, tvStudyLuckScore);
    }
    // Turns the numeric id into its full resource name, in the package:type/entry form, so that
    // the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view; later ids are never checked, so adding one
    // missing view to the layout may just reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
