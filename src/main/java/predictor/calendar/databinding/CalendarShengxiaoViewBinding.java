/*
 * Binds the calendar_shengxiao_view layout, whose root is a LinearLayout, to its two TextView
 * children tvShengxiao and tvShengxiaoHint. Both inflate overloads end in bind, which finds each
 * child by id beneath the root and returns an immutable holder, or throws naming the first id not
 * found.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CalendarShengxiaoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvShengxiao;

  @NonNull
  public final TextView tvShengxiaoHint;

  private CalendarShengxiaoViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvShengxiao,
      @NonNull TextView tvShengxiaoHint) {
    this.rootView = rootView;
    this.tvShengxiao = tvShengxiao;
    this.tvShengxiaoHint = tvShengxiaoHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarShengxiaoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build LayoutParams from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarShengxiaoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; attaching happens through
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.calendar_shengxiao_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarShengxiaoViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.tv_shengxiao;
      // Returns null when no descendant has this id; a view of the wrong class fails with
      // ClassCastException rather than the missing-id message.
      TextView tvShengxiao = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiao == null) {
        break missingId;
      }

      id = R.id.tv_shengxiao_hint;
      TextView tvShengxiaoHint = ViewBindings.findChildViewById(rootView, id);
      if (tvShengxiaoHint == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException even though
      // both children were found.
      return new CalendarShengxiaoViewBinding((LinearLayout) rootView, tvShengxiao, tvShengxiaoHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
