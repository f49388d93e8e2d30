/*
 * Binds pop_time_luck_view, whose root is a LinearLayout, to an ImageView, an inner LinearLayout
 * and eleven TextViews. inflate creates the view tree and passes its root to bind. bind resolves
 * the thirteen IDs in a fixed order and stops at the first that is absent, throwing with its
 * resource name. Otherwise it passes all of them, with the root, to the private constructor. Every
 * public field is therefore non-null once an instance exists, and being final, none is reassigned.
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

public final class PopTimeLuckViewBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; unlike several other bindings in this package, whose roots
   * are RelativeLayouts, it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHand;

  /**
   * Field names are the camelCase form of the layout IDs; this one comes from ll_compass, as
   * tvJishen comes from tv_jishen.
   */
  @NonNull
  public final LinearLayout llCompass;

  @NonNull
  public final TextView tvIsGood;

  @NonNull
  public final TextView tvJishen;

  @NonNull
  public final TextView tvNayin;

  @NonNull
  public final TextView tvPengzu;

  @NonNull
  public final TextView tvPengzuTitle;

  @NonNull
  public final TextView tvShengxiao;

  @NonNull
  public final TextView tvShiji;

  @NonNull
  public final TextView tvShiyi;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvXingshen;

  @NonNull
  public final TextView tvXiongshen;

  /**
   * Private; bind is the only caller and checks all thirteen views first.
   */
  private PopTimeLuckViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHand,
      @NonNull LinearLayout llCompass, @NonNull TextView tvIsGood, @NonNull TextView tvJishen,
      @NonNull TextView tvNayin, @NonNull TextView tvPengzu, @NonNull TextView tvPengzuTitle,
      @NonNull TextView tvShengxiao, @NonNull TextView tvShiji, @NonNull TextView tvShiyi,
      @NonNull TextView tvTime, @NonNull TextView tvXingshen, @NonNull TextView tvXiongshen) {
    this.rootView = rootView;
    this.imgHand = imgHand;
    this.llCompass = llCompass;
    this.tvIsGood = tvIsGood;
    this.tvJishen = tvJishen;
    this.tvNayin = tvNayin;
    this.tvPengzu = tvPengzu;
    this.tvPengzuTitle = tvPengzuTitle;
    this.tvShengxiao = tvShengxiao;
    this.tvShiji = tvShiji;
    this.tvShiyi = tvShiyi;
    this.tvTime = tvTime;
    this.tvXingshen = tvXingshen;
    this.tvXiongshen = tvXiongshen;
  }

  /**
   * Return type narrowed to LinearLayout, matching the cast in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimeLuckViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches here, so the returned root is the layout itself; parent only
   * supplies layout params, and it must be non-null if attachToParent is true.
   */
  @NonNull
  public static PopTimeLuckViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_time_luck_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTimeLuckViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Lookup order follows the field order; with several views missing, only the earliest in this
    // sequence is named.
    missingId: {
      id = R.id.imgHand;
      ImageView imgHand = ViewBindings.findChildViewById(rootView, id);
      if (imgHand == null) {
        break missingId;
      }

      id = R.id.ll_compass;
      LinearLayout llCompass = ViewBindings.findChildViewById(rootView, id);
      if (llCompass == null) {
        break missingId;
      }

      id = R.id.tvIsGood;
      TextView tvIsGood = ViewBindings.findChildViewById(rootView, id);
      if (tvIsGood == null) {
        break missingId;
      }

      id = R.id.tv_jishen;
      TextView tvJishen = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen == null) {
        break missingId;
      }

      id = R.id.tvNayin;
      TextView tvNayin = ViewBindings.findChildViewById(rootView, id);
      if (tvNayin == null) {
        break missingId;
      }

      id = R.id.tv_pengzu;
      TextView tvPengzu = ViewBindings.findChildViewById(rootView, id);
      if (tvPengzu == null) {
        break missingId;
      }

      // tv_pengzu_title is a separate ID from tv_pengzu; each gets its own field, and a missing
      // one is reported under its own name.
      id = R.id.tv_pengzu_title;
      TextView tvPengzuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPengzuTitle == null) {
        break missingId;
      }

      id = R.id.tvShengxiao;
      TextView tvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiao == null) {
        break missingId;
      }

      id = R.id.tv_shiji;
      TextView tvShiji = ViewBindings.findChildViewById(rootView, id);
      if (tvShiji == null) {
        break missingId;
      }

      id = R.id.tv_shiyi;
      TextView tvShiyi = ViewBindings.findChildViewById(rootView, id);
      if (tvShiyi == null) {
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

      id = R.id.tv_xiongshen;
      TextView tvXiongshen = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongshen == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeded; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new PopTimeLuckViewBinding((LinearLayout) rootView, imgHand, llCompass, tvIsGood,
          tvJishen, tvNayin, tvPengzu, tvPengzuTitle, tvShengxiao, tvShiji, tvShiyi, tvTime,
          tvXingshen, tvXiongshen);
    }
    // Turns the numeric ID left by the failed lookup into its package:type/entry resource name,
    // e.g. ending in id/tvNayin when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
