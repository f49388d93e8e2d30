/*
 * Binds the ac_category_paper_top layout, a LinearLayout root holding eight required ImageButtons,
 * btnAll through btnShop, and a LinearLayout with id llLines. inflate creates the tree and hands
 * its root to bind. bind resolves the nine children one by one in a fixed order and returns a
 * binding with every field set, or throws an exception naming the first id it could not resolve.
 * The object cannot change after construction, so the same button references last as long as the
 * tree does.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

/**
 * Holds the nine lookups as final fields so callers skip repeated findViewById searches.
 */
public final class AcCategoryPaperTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnAll;

  @NonNull
  public final ImageButton btnBussiness;

  @NonNull
  public final ImageButton btnCareer;

  @NonNull
  public final ImageButton btnIntroduce;

  @NonNull
  public final ImageButton btnLive;

  @NonNull
  public final ImageButton btnLove;

  @NonNull
  public final ImageButton btnMoney;

  @NonNull
  public final ImageButton btnShop;

  @NonNull
  public final LinearLayout llLines;

  /**
   * The parameter order matches the field order and the single call in bind, so adding a view
   * means changing both.
   */
  private AcCategoryPaperTopBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnAll,
      @NonNull ImageButton btnBussiness, @NonNull ImageButton btnCareer,
      @NonNull ImageButton btnIntroduce, @NonNull ImageButton btnLive,
      @NonNull ImageButton btnLove, @NonNull ImageButton btnMoney, @NonNull ImageButton btnShop,
      @NonNull LinearLayout llLines) {
    this.rootView = rootView;
    this.btnAll = btnAll;
    this.btnBussiness = btnBussiness;
    this.btnCareer = btnCareer;
    this.btnIntroduce = btnIntroduce;
    this.btnLive = btnLive;
    this.btnLove = btnLove;
    this.btnMoney = btnMoney;
    this.btnShop = btnShop;
    this.llLines = llLines;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCategoryPaperTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCategoryPaperTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment and adding the root afterwards leaves the inflated root itself
    // in hand for bind, rather than the parent that inflating with attachment would return.
    View root = inflater.inflate(R.layout.ac_category_paper_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCategoryPaperTopBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first view that was not found.
    int id;
    missingId: {
      // If the root has no ImageButton with this id, the block exits at once and none of the other
      // eight views are searched.
      id = R.id.btnAll;
      ImageButton btnAll = ViewBindings.findChildViewById(rootView, id);
      if (btnAll == null) {
        break missingId;
      }

      id = R.id.btnBussiness;
      ImageButton btnBussiness = ViewBindings.findChildViewById(rootView, id);
      if (btnBussiness == null) {
        break missingId;
      }

      id = R.id.btnCareer;
      ImageButton btnCareer = ViewBindings.findChildViewById(rootView, id);
      if (btnCareer == null) {
        break missingId;
      }

      id = R.id.btnIntroduce;
      ImageButton btnIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (btnIntroduce == null) {
        break missingId;
      }

      id = R.id.btnLive;
      ImageButton btnLive = ViewBindings.findChildViewById(rootView, id);
      if (btnLive == null) {
        break missingId;
      }

      id = R.id.btnLove;
      ImageButton btnLove = ViewBindings.findChildViewById(rootView, id);
      if (btnLove == null) {
        break missingId;
      }

      id = R.id.btnMoney;
      ImageButton btnMoney = ViewBindings.findChildViewById(rootView, id);
      if (btnMoney == null) {
        break missingId;
      }

      id = R.id.btnShop;
      ImageButton btnShop = ViewBindings.findChildViewById(rootView, id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.llLines;
      LinearLayout llLines = ViewBindings.findChildViewById(rootView, id);
      if (llLines == null) {
        break missingId;
      }

      // Because the root is cast here, bind accepts any View, but a root that is not a
      // LinearLayout throws a ClassCastException.
      return new AcCategoryPaperTopBinding((LinearLayout) rootView, btnAll, btnBussiness, btnCareer,
          btnIntroduce, btnLive, btnLove, btnMoney, btnShop, llLines);
    }
    // Resolving the name needs the root's resources, and it lets the message name the entry rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
