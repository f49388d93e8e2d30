/*
 * Holds typed references to the views of the luck_day_item layout so callers need no lookups.
 * inflate creates the layout and passes its root to bind, which finds each required child by id
 * and builds the binding through the private constructor. Every field is set once and never
 * changes, and getRoot returns the outer LinearLayout. A layout lacking any of the eleven child
 * ids makes bind throw rather than return a partial binding.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Binding for luck_day_item: one chosen day, also included as the head of ac_luck_day_result.
 */
public final class LuckDayItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; getRoot returns it and callers add it to a
   * parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibCollect;

  @NonNull
  public final TextView tvBazi;

  @NonNull
  public final TextView tvChongsha;

  @NonNull
  public final TextView tvDaliyue;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvFenshu;

  @NonNull
  public final TextView tvGod12;

  @NonNull
  public final TextView tvHuanghei;

  @NonNull
  public final TextView tvLunar;

  @NonNull
  public final TextView tvWeek;

  private LuckDayItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibCollect,
      @NonNull TextView tvBazi,
      @NonNull TextView tvChongsha,
      @NonNull TextView tvDaliyue,
      @NonNull TextView tvDate,
      @NonNull TextView tvDay,
      @NonNull TextView tvFenshu,
      @NonNull TextView tvGod12,
      @NonNull TextView tvHuanghei,
      @NonNull TextView tvLunar,
      @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ibCollect = ibCollect;
    this.tvBazi = tvBazi;
    this.tvChongsha = tvChongsha;
    this.tvDaliyue = tvDaliyue;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvFenshu = tvFenshu;
    this.tvGod12 = tvGod12;
    this.tvHuanghei = tvHuanghei;
    this.tvLunar = tvLunar;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root afterwards keeps the returned view the root
    // itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.luck_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckDayItemBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so when a lookup fails and the code breaks out of the
    // labelled block, the message names that view; for example, a missing tvDay gives the resource
    // name of R.id.tvDay.
    int id;
    missingId: {
      id = R.id.ib_collect;
      ImageButton ibCollect = ViewBindings.findChildViewById(rootView, id);
      if (ibCollect == null) {
        break missingId;
      }

      id = R.id.tvBazi;
      TextView tvBazi = ViewBindings.findChildViewById(rootView, id);
      if (tvBazi == null) {
        break missingId;
      }

      id = R.id.tvChongsha;
      TextView tvChongsha = ViewBindings.findChildViewById(rootView, id);
      if (tvChongsha == null) {
        break missingId;
      }

      id = R.id.tvDaliyue;
      TextView tvDaliyue = ViewBindings.findChildViewById(rootView, id);
      if (tvDaliyue == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvFenshu;
      TextView tvFenshu = ViewBindings.findChildViewById(rootView, id);
      if (tvFenshu == null) {
        break missingId;
      }

      id = R.id.tvGod12;
      TextView tvGod12 = ViewBindings.findChildViewById(rootView, id);
      if (tvGod12 == null) {
        break missingId;
      }

      id = R.id.tvHuanghei;
      TextView tvHuanghei = ViewBindings.findChildViewById(rootView, id);
      if (tvHuanghei == null) {
        break missingId;
      }

      id = R.id.tvLunar;
      TextView tvLunar = ViewBindings.findChildViewById(rootView, id);
      if (tvLunar == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new LuckDayItemBinding((LinearLayout) rootView, ibCollect, tvBazi, tvChongsha,
          tvDaliyue, tvDate, tvDay, tvFenshu, tvGod12, tvHuanghei, tvLunar, tvWeek);
    }
    // Reached only through a break; getResourceName gives the full package:id/name form of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
