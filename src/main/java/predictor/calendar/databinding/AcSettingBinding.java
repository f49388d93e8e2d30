/*
 * Holds typed references to the views of the ac_setting layout, so callers can reach them without
 * doing their own lookups. A caller either inflates the layout through one of the two inflate
 * methods, which hand the new root to bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by its ID in a fixed order. Only when every one is found does
 * it run the private constructor, which stores them in final fields; the first missing ID ends the
 * search with a NullPointerException naming it. The root must be a LinearLayout, and it is both
 * getRoot's result and viewMain.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcSettingBinding implements ViewBinding {
  /**
   * The inflated or bound root. It is the same object that viewMain holds, because bind passes the
   * one cast root for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbBuddha;

  @NonNull
  public final CheckBox cbCalendar;

  @NonNull
  public final CheckBox cbChina;

  @NonNull
  public final CheckBox cbFestival24;

  @NonNull
  public final CheckBox cbTaoism;

  @NonNull
  public final CheckBox cbTradition;

  @NonNull
  public final CheckBox cbWeather;

  @NonNull
  public final CheckBox cbWord;

  @NonNull
  public final ImageView imgAreaDown;

  @NonNull
  public final ImageView imgGo;

  @NonNull
  public final ImageView imgLanguageDown;

  @NonNull
  public final ImageView imgWeekDown;

  @NonNull
  public final RelativeLayout rlAbout;

  @NonNull
  public final RelativeLayout rlAddFunction;

  @NonNull
  public final RelativeLayout rlAreaList;

  @NonNull
  public final RelativeLayout rlCalendar;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlDailyLuck;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlFestival24;

  @NonNull
  public final RelativeLayout rlFestivalBuddha;

  @NonNull
  public final RelativeLayout rlFestivalChina;

  @NonNull
  public final RelativeLayout rlFestivalTaoism;

  @NonNull
  public final RelativeLayout rlFestivalTradition;

  @NonNull
  public final RelativeLayout rlFestivalWord;

  @NonNull
  public final RelativeLayout rlFirstDayOfWeek;

  @NonNull
  public final RelativeLayout rlFontScale;

  @NonNull
  public final RelativeLayout rlLanguageList;

  @NonNull
  public final RelativeLayout rlProtocol;

  @NonNull
  public final RelativeLayout rlQQ;

  /**
   * Filled by bind from the view with ID R.id.rlRemind_1_15, not from an ID spelled like this
   * field. Both names have to be tracked when renaming either one.
   */
  @NonNull
  public final RelativeLayout rlRemind115;

  @NonNull
  public final RelativeLayout rlRunStart;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final RelativeLayout rlWeather;

  @NonNull
  public final RelativeLayout rlWelcom;

  @NonNull
  public final ToggleButton tbRunStart;

  /**
   * Typed as the project's TitleBarView2, so the view carrying this ID must be of that class, or
   * the generic lookup result fails its cast in bind with ClassCastException.
   */
  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCurArea;

  @NonNull
  public final TextView tvCurLanguage;

  @NonNull
  public final TextView tvFirstDayOfWeek;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvNewVersionInfo;

  @NonNull
  public final TextView tvVersionInfo;

  /**
   * Holds the same LinearLayout as rootView, so changes made through viewMain and through getRoot
   * affect the one view.
   */
  @NonNull
  public final LinearLayout viewMain;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. It only copies the references and does no lookup of its own.
   */
  private AcSettingBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbBuddha,
      @NonNull CheckBox cbCalendar, @NonNull CheckBox cbChina, @NonNull CheckBox cbFestival24,
      @NonNull CheckBox cbTaoism, @NonNull CheckBox cbTradition, @NonNull CheckBox cbWeather,
      @NonNull CheckBox cbWord, @NonNull ImageView imgAreaDown, @NonNull ImageView imgGo,
      @NonNull ImageView imgLanguageDown, @NonNull ImageView imgWeekDown,
      @NonNull RelativeLayout rlAbout, @NonNull RelativeLayout rlAddFunction,
      @NonNull RelativeLayout rlAreaList, @NonNull RelativeLayout rlCalendar,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlDailyLuck,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlFestival24,
      @NonNull RelativeLayout rlFestivalBuddha, @NonNull RelativeLayout rlFestivalChina,
      @NonNull RelativeLayout rlFestivalTaoism, @NonNull RelativeLayout rlFestivalTradition,
      @NonNull RelativeLayout rlFestivalWord, @NonNull RelativeLayout rlFirstDayOfWeek,
      @NonNull RelativeLayout rlFontScale, @NonNull RelativeLayout rlLanguageList,
      @NonNull RelativeLayout rlProtocol, @NonNull RelativeLayout rlQQ,
      @NonNull RelativeLayout rlRemind115, @NonNull RelativeLayout rlRunStart,
      @NonNull RelativeLayout rlUpdate, @NonNull RelativeLayout rlWeather,
      @NonNull RelativeLayout rlWelcom, @NonNull ToggleButton tbRunStart,
      @NonNull TitleBarView2 title, @NonNull TextView tvComment, @NonNull TextView tvCurArea,
      @NonNull TextView tvCurLanguage, @NonNull TextView tvFirstDayOfWeek,
      @NonNull TextView tvLanguage, @NonNull TextView tvNewVersionInfo,
      @NonNull TextView tvVersionInfo, @NonNull LinearLayout viewMain) {
    // The assignment order follows the parameter list, which follows the argument order in bind.
    // Adding a view means updating the field, the parameter, this list and the call in bind
    // together.
    this.rootView = rootView;
    this.cbBuddha = cbBuddha;
    this.cbCalendar = cbCalendar;
    this.cbChina = cbChina;
    this.cbFestival24 = cbFestival24;
    this.cbTaoism = cbTaoism;
    this.cbTradition = cbTradition;
    this.cbWeather = cbWeather;
    this.cbWord = cbWord;
    this.imgAreaDown = imgAreaDown;
    this.imgGo = imgGo;
    this.imgLanguageDown = imgLanguageDown;
    this.imgWeekDown = imgWeekDown;
    this.rlAbout = rlAbout;
    this.rlAddFunction = rlAddFunction;
    this.rlAreaList = rlAreaList;
    this.rlCalendar = rlCalendar;
    this.rlComment = rlComment;
    this.rlDailyLuck = rlDailyLuck;
    this.rlFeedback = rlFeedback;
    this.rlFestival24 = rlFestival24;
    this.rlFestivalBuddha = rlFestivalBuddha;
    this.rlFestivalChina = rlFestivalChina;
    this.rlFestivalTaoism = rlFestivalTaoism;
    this.rlFestivalTradition = rlFestivalTradition;
    this.rlFestivalWord = rlFestivalWord;
    this.rlFirstDayOfWeek = rlFirstDayOfWeek;
    this.rlFontScale = rlFontScale;
    this.rlLanguageList = rlLanguageList;
    this.rlProtocol = rlProtocol;
    this.rlQQ = rlQQ;
    this.rlRemind115 = rlRemind115;
    this.rlRunStart = rlRunStart;
    this.rlUpdate = rlUpdate;
    this.rlWeather = rlWeather;
    this.rlWelcom = rlWelcom;
    this.tbRunStart = tbRunStart;
    this.title = title;
    this.tvComment = tvComment;
    this.tvCurArea = tvCurArea;
    this.tvCurLanguage = tvCurLanguage;
    this.tvFirstDayOfWeek = tvFirstDayOfWeek;
    this.tvLanguage = tvLanguage;
    this.tvNewVersionInfo = tvNewVersionInfo;
    this.tvVersionInfo = tvVersionInfo;
    this.viewMain = viewMain;
  }

  /**
   * Returns the stored root without re-checking it. The return type is narrowed from ViewBinding's
   * View to LinearLayout because bind has already cast the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attachment. The returned root
   * has no parent, so the caller must put it into a window or view tree, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static AcSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. A given parent is used only to
    // build layout params for the root, and attaching is done below by addView.
    View root = inflater.inflate(R.layout.ac_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, so a missing ID throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a root inflated elsewhere. The root must be a LinearLayout, or the cast near
   * the end throws ClassCastException once all lookups have succeeded.
   */
  @NonNull
  public static AcSettingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID that failed,
    // for the error message below.
    int id;
    // The labeled block works as an early exit. Every lookup that returns null breaks out to the
    // throw, and reaching the return at its end means all lookups succeeded.
    missingId: {
      // Each step writes id before its lookup. ViewBindings.findChildViewById searches only the
      // descendants of rootView, not rootView itself, and returns null when nothing matches or
      // when rootView is not a ViewGroup.
      id = R.id.cbBuddha;
      CheckBox cbBuddha = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first miss, so the later lookups are skipped. For example, if cbTaoism were
      // absent, cbBuddha through cbFestival24 would be found and the break would leave id equal to
      // R.id.cbTaoism. Only that one name would then appear in the exception.
      if (cbBuddha == null) {
        break missingId;
      }

      id = R.id.cbCalendar;
      CheckBox cbCalendar = ViewBindings.findChildViewById(rootView, id);
      if (cbCalendar == null) {
        break missingId;
      }

      id = R.id.cbChina;
      CheckBox cbChina = ViewBindings.findChildViewById(rootView, id);
      if (cbChina == null) {
        break missingId;
      }

      id = R.id.cbFestival24;
      CheckBox cbFestival24 = ViewBindings.findChildViewById(rootView, id);
      if (cbFestival24 == null) {
        break missingId;
      }

      id = R.id.cbTaoism;
      CheckBox cbTaoism = ViewBindings.findChildViewById(rootView, id);
      if (cbTaoism == null) {
        break missingId;
      }

      id = R.id.cbTradition;
      CheckBox cbTradition = ViewBindings.findChildViewById(rootView, id);
      if (cbTradition == null) {
        break missingId;
      }

      id = R.id.cbWeather;
      CheckBox cbWeather = ViewBindings.findChildViewById(rootView, id);
      if (cbWeather == null) {
        break missingId;
      }

      id = R.id.cbWord;
      CheckBox cbWord = ViewBindings.findChildViewById(rootView, id);
      if (cbWord == null) {
        break missingId;
      }

      // From here the lookups follow the same pattern for images, relative layouts, the toggle,
      // the title bar and the text views. The order only decides which missing ID is reported
      // first.
      id = R.id.imgAreaDown;
      ImageView imgAreaDown = ViewBindings.findChildViewById(rootView, id);
      if (imgAreaDown == null) {
        break missingId;
      }

      id = R.id.imgGo;
      ImageView imgGo = ViewBindings.findChildViewById(rootView, id);
      if (imgGo == null) {
        break missingId;
      }

      id = R.id.imgLanguageDown;
      ImageView imgLanguageDown = ViewBindings.findChildViewById(rootView, id);
      if (imgLanguageDown == null) {
        break missingId;
      }

      id = R.id.imgWeekDown;
      ImageView imgWeekDown = ViewBindings.findChildViewById(rootView, id);
      if (imgWeekDown == null) {
        break missingId;
      }

      id = R.id.rlAbout;
      RelativeLayout rlAbout = ViewBindings.findChildViewById(rootView, id);
      if (rlAbout == null) {
        break missingId;
      }

      id = R.id.rlAddFunction;
      RelativeLayout rlAddFunction = ViewBindings.findChildViewById(rootView, id);
      if (rlAddFunction == null) {
        break missingId;
      }

      id = R.id.rlAreaList;
      RelativeLayout rlAreaList = ViewBindings.findChildViewById(rootView, id);
      if (rlAreaList == null) {
        break missingId;
      }

      id = R.id.rlCalendar;
      RelativeLayout rlCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rlCalendar == null) {
        break missingId;
      }

      id = R.id.rlComment;
      RelativeLayout rlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rlDailyLuck;
      RelativeLayout rlDailyLuck = ViewBindings.findChildViewById(rootView, id);
      if (rlDailyLuck == null) {
        break missingId;
      }

      id = R.id.rlFeedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rlFestival24;
      RelativeLayout rlFestival24 = ViewBindings.findChildViewById(rootView, id);
      if (rlFestival24 == null) {
        break missingId;
      }

      id = R.id.rlFestivalBuddha;
      RelativeLayout rlFestivalBuddha = ViewBindings.findChildViewById(rootView, id);
      if (rlFestivalBuddha == null) {
        break missingId;
      }

      id = R.id.rlFestivalChina;
      RelativeLayout rlFestivalChina = ViewBindings.findChildViewById(rootView, id);
      if (rlFestivalChina == null) {
        break missingId;
      }

      id = R.id.rlFestivalTaoism;
      RelativeLayout rlFestivalTaoism = ViewBindings.findChildViewById(rootView, id);
      if (rlFestivalTaoism == null) {
        break missingId;
      }

      id = R.id.rlFestivalTradition;
      RelativeLayout rlFestivalTradition = ViewBindings.findChildViewById(rootView, id);
      if (rlFestivalTradition == null) {
        break missingId;
      }

      id = R.id.rlFestivalWord;
      RelativeLayout rlFestivalWord = ViewBindings.findChildViewById(rootView, id);
      if (rlFestivalWord == null) {
        break missingId;
      }

      id = R.id.rlFirstDayOfWeek;
      RelativeLayout rlFirstDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (rlFirstDayOfWeek == null) {
        break missingId;
      }

      id = R.id.rlFontScale;
      RelativeLayout rlFontScale = ViewBindings.findChildViewById(rootView, id);
      if (rlFontScale == null) {
        break missingId;
      }

      id = R.id.rlLanguageList;
      RelativeLayout rlLanguageList = ViewBindings.findChildViewById(rootView, id);
      if (rlLanguageList == null) {
        break missingId;
      }

      id = R.id.rlProtocol;
      RelativeLayout rlProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlProtocol == null) {
        break missingId;
      }

      id = R.id.rlQQ;
      RelativeLayout rlQQ = ViewBindings.findChildViewById(rootView, id);
      if (rlQQ == null) {
        break missingId;
      }

      // The local keeps the ID's underscore spelling, while the matching constructor parameter and
      // field are named rlRemind115.
      id = R.id.rlRemind_1_15;
      RelativeLayout rlRemind_1_15 = ViewBindings.findChildViewById(rootView, id);
      if (rlRemind_1_15 == null) {
        break missingId;
      }

      id = R.id.rlRunStart;
      RelativeLayout rlRunStart = ViewBindings.findChildViewById(rootView, id);
      if (rlRunStart == null) {
        break missingId;
      }

      id = R.id.rlUpdate;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.rlWeather;
      RelativeLayout rlWeather = ViewBindings.findChildViewById(rootView, id);
      if (rlWeather == null) {
        break missingId;
      }

      id = R.id.rlWelcom;
      RelativeLayout rlWelcom = ViewBindings.findChildViewById(rootView, id);
      if (rlWelcom == null) {
        break missingId;
      }

      id = R.id.tbRunStart;
      ToggleButton tbRunStart = ViewBindings.findChildViewById(rootView, id);
      if (tbRunStart == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvCurArea;
      TextView tvCurArea = ViewBindings.findChildViewById(rootView, id);
      if (tvCurArea == null) {
        break missingId;
      }

      id = R.id.tvCurLanguage;
      TextView tvCurLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurLanguage == null) {
        break missingId;
      }

      id = R.id.tvFirstDayOfWeek;
      TextView tvFirstDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstDayOfWeek == null) {
        break missingId;
      }

      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tvNewVersionInfo;
      TextView tvNewVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionInfo == null) {
        break missingId;
      }

      // This is the last lookup; after it every local is known to be non-null.
      id = R.id.tvVersionInfo;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      // viewMain is the root layout itself
      LinearLayout viewMain = (LinearLayout) rootView;

      // viewMain is not looked up because findChildViewById never matches the root itself. The
      // same cast root goes in as both the first and the last constructor argument.
      return new AcSettingBinding((LinearLayout) rootView, cbBuddha, cbCalendar, cbChina,
          cbFestival24, cbTaoism, cbTradition, cbWeather, cbWord, imgAreaDown, imgGo,
          imgLanguageDown, imgWeekDown, rlAbout, rlAddFunction, rlAreaList, rlCalendar, rlComment,
          rlDailyLuck, rlFeedback, rlFestival24, rlFestivalBuddha, rlFestivalChina,
          rlFestivalTaoism, rlFestivalTradition, rlFestivalWord, rlFirstDayOfWeek, rlFontScale,
          rlLanguageList, rlProtocol, rlQQ, rlRemind_1_15, rlRunStart, rlUpdate, rlWeather,
          rlWelcom, tbRunStart, title, tvComment, tvCurArea, tvCurLanguage, tvFirstDayOfWeek,
          tvLanguage, tvNewVersionInfo, tvVersionInfo, viewMain);
    }
    // Only reached by a break. getResourceName turns the numeric ID into its full resource name,
    // of the form package:type/entry, and throws Resources.NotFoundException instead if the ID has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException instead of returning null, so callers never
    // receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
