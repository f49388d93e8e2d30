/*
 * Binds the ac_lingfu_list_view layout, whose RelativeLayout root must hold fifteen required
 * children: five radio buttons and their group, five image views, a RecyclerView, a ScrollView and
 * a RelativeLayout under id title. Both inflate overloads build the tree and pass its root to
 * bind. bind resolves each child in a fixed order and then calls the private constructor, so a
 * binding exists only when every view was found. The binding stores references only and sets no
 * listeners, adapters or checked states.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class AcLingfuListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton lingfuAll;

  @NonNull
  public final ImageView lingfuBack;

  @NonNull
  public final RadioButton lingfuCareer;

  @NonNull
  public final RadioButton lingfuFengshui;

  @NonNull
  public final RadioButton lingfuLife;

  @NonNull
  public final RadioButton lingfuLove;

  @NonNull
  public final RadioButton lingfuMoney;

  /**
   * The group and each radio button are looked up separately under rootView, so the binding does
   * not record which buttons sit inside lingfuRg.
   */
  @NonNull
  public final RadioGroup lingfuRg;

  @NonNull
  public final ImageView lingfuShare;

  @NonNull
  public final ImageView newLingfuGet;

  @NonNull
  public final ImageView newLingfuIntroduce;

  /**
   * Only a reference is stored; no layout manager or adapter is set here, and a RecyclerView shows
   * no items until both are supplied.
   */
  @NonNull
  public final RecyclerView newLingfuListview;

  @NonNull
  public final ImageView newLingfuWidget;

  @NonNull
  public final ScrollView scrollview;

  /**
   * Here the view with id title is a plain RelativeLayout. Because each bind searches only its own
   * root, the same id name can map to a different view class in another layout's binding.
   */
  @NonNull
  public final RelativeLayout title;

  /**
   * Private, and reached only from bind after all fifteen lookups succeeded, so none of the
   * arguments is null.
   */
  private AcLingfuListViewBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton lingfuAll,
      @NonNull ImageView lingfuBack, @NonNull RadioButton lingfuCareer,
      @NonNull RadioButton lingfuFengshui, @NonNull RadioButton lingfuLife,
      @NonNull RadioButton lingfuLove, @NonNull RadioButton lingfuMoney,
      @NonNull RadioGroup lingfuRg, @NonNull ImageView lingfuShare,
      @NonNull ImageView newLingfuGet, @NonNull ImageView newLingfuIntroduce,
      @NonNull RecyclerView newLingfuListview, @NonNull ImageView newLingfuWidget,
      @NonNull ScrollView scrollview, @NonNull RelativeLayout title) {
    this.rootView = rootView;
    this.lingfuAll = lingfuAll;
    this.lingfuBack = lingfuBack;
    this.lingfuCareer = lingfuCareer;
    this.lingfuFengshui = lingfuFengshui;
    this.lingfuLife = lingfuLife;
    this.lingfuLove = lingfuLove;
    this.lingfuMoney = lingfuMoney;
    this.lingfuRg = lingfuRg;
    this.lingfuShare = lingfuShare;
    this.newLingfuGet = newLingfuGet;
    this.newLingfuIntroduce = newLingfuIntroduce;
    this.newLingfuListview = newLingfuListview;
    this.newLingfuWidget = newLingfuWidget;
    this.scrollview = scrollview;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLingfuListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLingfuListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is left to the
    // addView call below, and a true attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.ac_lingfu_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLingfuListViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Lookups follow the order of the fields. For example, a layout lacking both lingfu_back and
    // new_lingfu_get reports lingfu_back, and the ids after it are never searched.
    missingId: {
      id = R.id.lingfu_all;
      RadioButton lingfuAll = ViewBindings.findChildViewById(rootView, id);
      if (lingfuAll == null) {
        break missingId;
      }

      id = R.id.lingfu_back;
      ImageView lingfuBack = ViewBindings.findChildViewById(rootView, id);
      if (lingfuBack == null) {
        break missingId;
      }

      id = R.id.lingfu_career;
      RadioButton lingfuCareer = ViewBindings.findChildViewById(rootView, id);
      if (lingfuCareer == null) {
        break missingId;
      }

      id = R.id.lingfu_fengshui;
      RadioButton lingfuFengshui = ViewBindings.findChildViewById(rootView, id);
      if (lingfuFengshui == null) {
        break missingId;
      }

      id = R.id.lingfu_life;
      RadioButton lingfuLife = ViewBindings.findChildViewById(rootView, id);
      if (lingfuLife == null) {
        break missingId;
      }

      id = R.id.lingfu_love;
      RadioButton lingfuLove = ViewBindings.findChildViewById(rootView, id);
      if (lingfuLove == null) {
        break missingId;
      }

      id = R.id.lingfu_money;
      RadioButton lingfuMoney = ViewBindings.findChildViewById(rootView, id);
      if (lingfuMoney == null) {
        break missingId;
      }

      // The group is looked up after its buttons, so a layout missing both lingfu_money and
      // lingfu_rg reports lingfu_money.
      id = R.id.lingfu_rg;
      RadioGroup lingfuRg = ViewBindings.findChildViewById(rootView, id);
      if (lingfuRg == null) {
        break missingId;
      }

      id = R.id.lingfu_share;
      ImageView lingfuShare = ViewBindings.findChildViewById(rootView, id);
      if (lingfuShare == null) {
        break missingId;
      }

      id = R.id.new_lingfu_get;
      ImageView newLingfuGet = ViewBindings.findChildViewById(rootView, id);
      if (newLingfuGet == null) {
        break missingId;
      }

      id = R.id.new_lingfu_introduce;
      ImageView newLingfuIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (newLingfuIntroduce == null) {
        break missingId;
      }

      id = R.id.new_lingfu_listview;
      RecyclerView newLingfuListview = ViewBindings.findChildViewById(rootView, id);
      if (newLingfuListview == null) {
        break missingId;
      }

      id = R.id.new_lingfu_widget;
      ImageView newLingfuWidget = ViewBindings.findChildViewById(rootView, id);
      if (newLingfuWidget == null) {
        break missingId;
      }

      // Assigned as ScrollView, so a view of another class with this id fails with
      // ClassCastException in bind rather than with the missing-view message.
      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.title;
      RelativeLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a RelativeLayout, and it runs only
      // after every child lookup has passed.
      return new AcLingfuListViewBinding((RelativeLayout) rootView, lingfuAll, lingfuBack,
          lingfuCareer, lingfuFengshui, lingfuLife, lingfuLove, lingfuMoney, lingfuRg, lingfuShare,
          newLingfuGet, newLingfuIntroduce, newLingfuListview, newLingfuWidget, scrollview, title);
    }
    // Converts the int id of the failed lookup into its package:type/entry resource name, such as
    // one ending in id/scrollview, so the exception message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
