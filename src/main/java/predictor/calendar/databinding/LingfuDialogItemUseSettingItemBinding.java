/*
 * Wraps the lingfu_dialog_item_use_setting_item layout in an object with typed fields: a
 * LinearLayout root and three style groups, each made of a RelativeLayout, an ImageView and a
 * TextView. Callers either inflate the layout with one of the two inflate methods or pass an
 * already inflated root to bind. Both paths end in bind, which looks up every required child by id
 * and throws if one is absent. Otherwise bind builds the binding through the private constructor,
 * and the final fields keep the binding tied to that one view tree.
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

public final class LingfuDialogItemUseSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same LinearLayout
   * that getRoot() returns.
   */
  @NonNull
  public final LinearLayout lingfuLayoutSet;

  @NonNull
  public final RelativeLayout style1;

  @NonNull
  public final ImageView style1Gou;

  @NonNull
  public final TextView style1Text;

  @NonNull
  public final RelativeLayout style2;

  @NonNull
  public final ImageView style2Gou;

  @NonNull
  public final TextView style2Text;

  @NonNull
  public final RelativeLayout style3;

  @NonNull
  public final ImageView style3Gou;

  @NonNull
  public final TextView style3Text;

  /**
   * Private, so bind is the only way to build an instance; it just stores views that bind has
   * already found and checked for null.
   */
  private LingfuDialogItemUseSettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lingfuLayoutSet, @NonNull RelativeLayout style1,
      @NonNull ImageView style1Gou, @NonNull TextView style1Text, @NonNull RelativeLayout style2,
      @NonNull ImageView style2Gou, @NonNull TextView style2Text, @NonNull RelativeLayout style3,
      @NonNull ImageView style3Gou, @NonNull TextView style3Text) {
    this.rootView = rootView;
    this.lingfuLayoutSet = lingfuLayoutSet;
    this.style1 = style1;
    this.style1Gou = style1Gou;
    this.style1Text = style1Text;
    this.style2 = style2;
    this.style2Gou = style2Gou;
    this.style2Text = style2Text;
    this.style3 = style3;
    this.style3Gou = style3Gou;
    this.style3Text = style3Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LingfuDialogItemUseSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LingfuDialogItemUseSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching and adds the view by hand below, while a given parent still
    // supplies the root's layout params; attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.lingfu_dialog_item_use_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LingfuDialogItemUseSettingItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout fails with ClassCastException
      // before any child lookup.
      LinearLayout lingfuLayoutSet = (LinearLayout) rootView;

      id = R.id.style_1;
      // Lookups run in field order: if style_2_gou is absent, the three style_1 views are found,
      // id is left at R.id.style_2_gou, and that id is the name reported below.
      RelativeLayout style1 = ViewBindings.findChildViewById(rootView, id);
      if (style1 == null) {
        break missingId;
      }

      id = R.id.style_1_gou;
      ImageView style1Gou = ViewBindings.findChildViewById(rootView, id);
      if (style1Gou == null) {
        break missingId;
      }

      id = R.id.style_1_text;
      TextView style1Text = ViewBindings.findChildViewById(rootView, id);
      if (style1Text == null) {
        break missingId;
      }

      id = R.id.style_2;
      RelativeLayout style2 = ViewBindings.findChildViewById(rootView, id);
      if (style2 == null) {
        break missingId;
      }

      id = R.id.style_2_gou;
      ImageView style2Gou = ViewBindings.findChildViewById(rootView, id);
      if (style2Gou == null) {
        break missingId;
      }

      id = R.id.style_2_text;
      TextView style2Text = ViewBindings.findChildViewById(rootView, id);
      if (style2Text == null) {
        break missingId;
      }

      id = R.id.style_3;
      RelativeLayout style3 = ViewBindings.findChildViewById(rootView, id);
      if (style3 == null) {
        break missingId;
      }

      id = R.id.style_3_gou;
      ImageView style3Gou = ViewBindings.findChildViewById(rootView, id);
      if (style3Gou == null) {
        break missingId;
      }

      id = R.id.style_3_text;
      TextView style3Text = ViewBindings.findChildViewById(rootView, id);
      if (style3Text == null) {
        break missingId;
      }

      return new LingfuDialogItemUseSettingItemBinding((LinearLayout) rootView, lingfuLayoutSet,
          style1, style1Gou, style1Text, style2, style2Gou, style2Text, style3, style3Gou,
          style3Text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
