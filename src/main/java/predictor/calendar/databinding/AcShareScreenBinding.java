/*
 * Binds the ac_share_screen layout to four typed child views and its LinearLayout root. inflate
 * creates the tree and delegates to bind. bind looks up edDescribe, imgScreen, llShare and title
 * in that order, then calls the private constructor. A missing child makes bind throw a
 * NullPointerException naming its ID, so a returned instance has all fields set.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;
import predictor.myview.TitleBarView2;

public final class AcShareScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edDescribe;

  @NonNull
  public final ImageView imgScreen;

  @NonNull
  public final LinearLayout llShare;

  /**
   * findChildViewById returns an unchecked generic type. If the view at R.id.title is not a
   * TitleBarView2, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TitleBarView2 title;

  private AcShareScreenBinding(@NonNull LinearLayout rootView, @NonNull EditText edDescribe,
      @NonNull ImageView imgScreen, @NonNull LinearLayout llShare, @NonNull TitleBarView2 title) {
    this.rootView = rootView;
    this.edDescribe = edDescribe;
    this.imgScreen = imgScreen;
    this.llShare = llShare;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcShareScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcShareScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding manually lets the parent supply layout params.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.ac_share_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcShareScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edDescribe;
      EditText edDescribe = ViewBindings.findChildViewById(rootView, id);
      if (edDescribe == null) {
        break missingId;
      }

      id = R.id.imgScreen;
      ImageView imgScreen = ViewBindings.findChildViewById(rootView, id);
      if (imgScreen == null) {
        break missingId;
      }

      id = R.id.llShare;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.title;
      TitleBarView2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new AcShareScreenBinding((LinearLayout) rootView, edDescribe, imgScreen, llShare,
          title);
    }
    // Reached only through a break, so id holds the first ID whose lookup returned null. The
    // thrown message names it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
