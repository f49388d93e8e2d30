/*
 * Binds the member item layout: a LinearLayout root with a RoundImageView portrait and two
 * TextViews, exposed as fields. Both inflate overloads end in bind, which also works on a view
 * inflated elsewhere. bind checks iv_portrait, tv_ispush and tv_member_name in that order and
 * throws on the first one missing, so every instance holds all three.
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
import predictor.myview.RoundImageView;

public final class DailyluckSettingMemberItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivPortrait;

  @NonNull
  public final TextView tvIspush;

  @NonNull
  public final TextView tvMemberName;

  private DailyluckSettingMemberItemBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivPortrait, @NonNull TextView tvIspush,
      @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.ivPortrait = ivPortrait;
    this.tvIspush = tvIspush;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyluckSettingMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row is unattached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyluckSettingMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dailyluck_setting_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyluckSettingMemberItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // A failed lookup breaks out of this block, skips the return and falls through to the error.
    missingId: {
      id = R.id.iv_portrait;
      RoundImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      id = R.id.tv_ispush;
      TextView tvIspush = ViewBindings.findChildViewById(rootView, id);
      if (tvIspush == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws ClassCastException.
      return new DailyluckSettingMemberItemBinding((LinearLayout) rootView, ivPortrait, tvIspush,
          tvMemberName);
    }
    // id is the lookup that failed; if tv_ispush is missing, its name is reported and
    // tv_member_name is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
