/*
 * Binds the shengbei_choose_god_item layout: a LinearLayout root containing a nested LinearLayout
 * llGod and a text view tvGodName. The inflate overloads inflate the layout and hand its root to
 * bind. Bind resolves both children by id and either returns a fully set binding or throws naming
 * the first id missing.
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

public final class ShengbeiChooseGodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llGod;

  @NonNull
  public final TextView tvGodName;

  private ShengbeiChooseGodItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGod, @NonNull TextView tvGodName) {
    this.rootView = rootView;
    this.llGod = llGod;
    this.tvGodName = tvGodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShengbeiChooseGodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShengbeiChooseGodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, not parent. When attachToParent is
    // true the root is added afterwards, so parent must be non-null.
    View root = inflater.inflate(R.layout.shengbei_choose_god_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShengbeiChooseGodItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ids here are camelCase (llGod, tvGodName), matching the field names. id is set before
    // each lookup, so a break leaves the missing one in id for the message below.
    missingId: {
      id = R.id.llGod;
      LinearLayout llGod = ViewBindings.findChildViewById(rootView, id);
      if (llGod == null) {
        break missingId;
      }

      id = R.id.tvGodName;
      TextView tvGodName = ViewBindings.findChildViewById(rootView, id);
      if (tvGodName == null) {
        break missingId;
      }

      // The root and llGod are both LinearLayouts, but they are distinct views: llGod is a child
      // found by id beneath the root.
      return new ShengbeiChooseGodItemBinding((LinearLayout) rootView, llGod, tvGodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
