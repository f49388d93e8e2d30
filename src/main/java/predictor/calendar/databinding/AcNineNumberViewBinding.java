/*
 * Binds the ac_nine_number_view layout, whose root is a LinearLayout, to public final fields for
 * eighteen child views plus the root itself: six LinearLayouts, nine TextViews, a ViewPager, a
 * TitleBarView2 and a plain View. The inflate overloads build the view tree and pass it to bind,
 * which looks every child up by id in a fixed order before calling the private constructor. If any
 * id is absent, bind throws instead, so an existing binding never holds a null field.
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
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcNineNumberViewBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnJinfujing;

  @NonNull
  public final LinearLayout btnJiuxing;

  @NonNull
  public final LinearLayout btnLiuyao;

  @NonNull
  public final LinearLayout btnRilu;

  @NonNull
  public final LinearLayout btnWuhou;

  @NonNull
  public final TextView currentJinfujing;

  @NonNull
  public final TextView currentLy;

  @NonNull
  public final TextView currentRilu;

  @NonNull
  public final TextView currentWuhou;

  /**
   * Typed as plain View, so bind accepts whatever view class carries this id in the layout.
   */
  @NonNull
  public final View indicter;

  @NonNull
  public final LinearLayout llJgfx;

  /**
   * Typed as ViewPager; findChildViewById is generic and the result is cast on assignment in bind,
   * so a view of another class under nine_view fails there with ClassCastException.
   */
  @NonNull
  public final ViewPager nineView;

  @NonNull
  public final TitleBarView2 title;

  @NonNull
  public final TextView titleJfj;

  @NonNull
  public final TextView titleJx;

  @NonNull
  public final TextView titleLy;

  @NonNull
  public final TextView titleRl;

  @NonNull
  public final TextView titleWh;

  /**
   * Refers to the root LinearLayout again, not to a child, so it cannot be absent when the binding
   * exists.
   */
  @NonNull
  public final LinearLayout viewMain;

  /**
   * Private: instances come only from bind, after every lookup has returned a view, which is why
   * each parameter can be marked NonNull.
   */
  private AcNineNumberViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnJinfujing, @NonNull LinearLayout btnJiuxing,
      @NonNull LinearLayout btnLiuyao, @NonNull LinearLayout btnRilu, @NonNull LinearLayout btnWuhou,
      @NonNull TextView currentJinfujing, @NonNull TextView currentLy,
      @NonNull TextView currentRilu, @NonNull TextView currentWuhou, @NonNull View indicter,
      @NonNull LinearLayout llJgfx, @NonNull ViewPager nineView, @NonNull TitleBarView2 title,
      @NonNull TextView titleJfj, @NonNull TextView titleJx, @NonNull TextView titleLy,
      @NonNull TextView titleRl, @NonNull TextView titleWh, @NonNull LinearLayout viewMain) {
    this.rootView = rootView;
    this.btnJinfujing = btnJinfujing;
    this.btnJiuxing = btnJiuxing;
    this.btnLiuyao = btnLiuyao;
    this.btnRilu = btnRilu;
    this.btnWuhou = btnWuhou;
    this.currentJinfujing = currentJinfujing;
    this.currentLy = currentLy;
    this.currentRilu = currentRilu;
    this.currentWuhou = currentWuhou;
    this.indicter = indicter;
    this.llJgfx = llJgfx;
    this.nineView = nineView;
    this.title = title;
    this.titleJfj = titleJfj;
    this.titleJx = titleJx;
    this.titleLy = titleLy;
    this.titleRl = titleRl;
    this.titleWh = titleWh;
    this.viewMain = viewMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcNineNumberViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied until the caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcNineNumberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when the caller asked to attach, so the inflater returns the
    // layout's own root rather than the parent; the addView below does the attaching and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.ac_nine_number_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcNineNumberViewBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still set to that view's id and skips the
    // constructor, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.btn_jinfujing;
      // findChildViewById searches only below rootView, so every id here must sit on a descendant;
      // the root's own id is never matched.
      LinearLayout btnJinfujing = ViewBindings.findChildViewById(rootView, id);
      if (btnJinfujing == null) {
        break missingId;
      }

      id = R.id.btn_jiuxing;
      LinearLayout btnJiuxing = ViewBindings.findChildViewById(rootView, id);
      if (btnJiuxing == null) {
        break missingId;
      }

      id = R.id.btn_liuyao;
      LinearLayout btnLiuyao = ViewBindings.findChildViewById(rootView, id);
      if (btnLiuyao == null) {
        break missingId;
      }

      id = R.id.btn_rilu;
      LinearLayout btnRilu = ViewBindings.findChildViewById(rootView, id);
      if (btnRilu == null) {
        break missingId;
      }

      id = R.id.btn_wuhou;
      LinearLayout btnWuhou = ViewBindings.findChildViewById(rootView, id);
      if (btnWuhou == null) {
        break missingId;
      }

      id = R.id.current_jinfujing;
      TextView currentJinfujing = ViewBindings.findChildViewById(rootView, id);
      if (currentJinfujing == null) {
        break missingId;
      }

      id = R.id.current_ly;
      TextView currentLy = ViewBindings.findChildViewById(rootView, id);
      if (currentLy == null) {
        break missingId;
      }

      id = R.id.current_rilu;
      TextView currentRilu = ViewBindings.findChildViewById(rootView, id);
      if (currentRilu == null) {
        break missingId;
      }

      id = R.id.current_wuhou;
      TextView currentWuhou = ViewBindings.findChildViewById(rootView, id);
      if (currentWuhou == null) {
        break missingId;
      }

      id = R.id.indicter;
      View indicter = ViewBindings.findChildViewById(rootView, id);
      if (indicter == null) {
        break missingId;
      }

      id = R.id.llJgfx;
      LinearLayout llJgfx = ViewBindings.findChildViewById(rootView, id);
      if (llJgfx == null) {
        break missingId;
      }

      id = R.id.nine_view;
      ViewPager nineView = ViewBindings.findChildViewById(rootView, id);
      if (nineView == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_jfj;
      TextView titleJfj = ViewBindings.findChildViewById(rootView, id);
      if (titleJfj == null) {
        break missingId;
      }

      id = R.id.title_jx;
      TextView titleJx = ViewBindings.findChildViewById(rootView, id);
      if (titleJx == null) {
        break missingId;
      }

      id = R.id.title_ly;
      TextView titleLy = ViewBindings.findChildViewById(rootView, id);
      if (titleLy == null) {
        break missingId;
      }

      id = R.id.title_rl;
      TextView titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.title_wh;
      TextView titleWh = ViewBindings.findChildViewById(rootView, id);
      if (titleWh == null) {
        break missingId;
      }

      // The root stands in for viewMain instead of a lookup; the cast throws ClassCastException if
      // the view given to bind is not a LinearLayout.
      LinearLayout viewMain = (LinearLayout) rootView;

      return new AcNineNumberViewBinding((LinearLayout) rootView, btnJinfujing, btnJiuxing,
          btnLiuyao, btnRilu, btnWuhou, currentJinfujing, currentLy, currentRilu, currentWuhou,
          indicter, llJgfx, nineView, title, titleJfj, titleJx, titleLy, titleRl, titleWh,
          viewMain);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
