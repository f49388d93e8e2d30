/*
 * Gives typed access to the lingfu_dialog_item_use_way_item layout, a LinearLayout root holding
 * two LinearLayout children. Both inflate methods end in bind, which finds the two children by id
 * and throws a NullPointerException naming the first one it cannot find. When both are present,
 * bind builds the binding.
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

public final class LingfuDialogItemUseWayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lingfuAskwayPhone;

  @NonNull
  public final LinearLayout lingfuAskwayWx;

  @NonNull
  public final LinearLayout lingfuLayoutAsk;

  private LingfuDialogItemUseWayItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lingfuAskwayPhone, @NonNull LinearLayout lingfuAskwayWx,
      @NonNull LinearLayout lingfuLayoutAsk) {
    this.rootView = rootView;
    this.lingfuAskwayPhone = lingfuAskwayPhone;
    this.lingfuAskwayWx = lingfuAskwayWx;
    this.lingfuLayoutAsk = lingfuLayoutAsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LingfuDialogItemUseWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingfuDialogItemUseWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lingfu_dialog_item_use_way_item, parent, false);
    // attachToParent true needs a non-null parent; the view is inflated unattached and then added
    // here with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingfuDialogItemUseWayItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lingfu_askway_phone;
      LinearLayout lingfuAskwayPhone = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAskwayPhone == null) {
        break missingId;
      }

      id = R.id.lingfu_askway_wx;
      LinearLayout lingfuAskwayWx = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAskwayWx == null) {
        break missingId;
      }

      // lingfuLayoutAsk is the root itself, cast after both lookups, so a root of the wrong type
      // fails only once both children have been found.
      LinearLayout lingfuLayoutAsk = (LinearLayout) rootView;

      return new LingfuDialogItemUseWayItemBinding((LinearLayout) rootView, lingfuAskwayPhone,
          lingfuAskwayWx, lingfuLayoutAsk);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
