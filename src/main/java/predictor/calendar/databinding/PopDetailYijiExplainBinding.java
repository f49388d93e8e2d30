/*
 * Inflates or wraps the pop_detail_yiji_explain layout and holds typed references to its views.
 * Both inflate overloads end in bind, which also accepts an already inflated root. bind looks up
 * thirteen child IDs in a fixed order and either builds the binding or throws, naming the first ID
 * it could not find. The constructor is private, so every instance comes from bind and every
 * public field is non-null. The root must be a RelativeLayout, and it is also exposed as rlAll.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class PopDetailYijiExplainBinding implements ViewBinding {
  /**
   * The inflated root, kept private and returned by getRoot; it is the same object as rlAll.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final Button explainYijiBtn;

  @NonNull
  public final TextView explainYijiContent;

  @NonNull
  public final GridView explainYijiGrid;

  @NonNull
  public final View explainYijiLine;

  @NonNull
  public final LinearLayout llYijiContent;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so rlAll and getRoot()
   * return the same object.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final LinearLayout urlBzxp;

  @NonNull
  public final LinearLayout urlCyxp;

  @NonNull
  public final LinearLayout urlLink;

  @NonNull
  public final LinearLayout urlSyxp;

  @NonNull
  public final LinearLayout urlYyyc;

  @NonNull
  public final ImageButton yijiBtnClose;

  @NonNull
  public final TextView yijiTvTip;

  /**
   * Private, so instances only come from bind after every lookup has succeeded; it stores its
   * arguments without checking them.
   */
  private PopDetailYijiExplainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBtn, @NonNull Button explainYijiBtn,
      @NonNull TextView explainYijiContent, @NonNull GridView explainYijiGrid,
      @NonNull View explainYijiLine, @NonNull LinearLayout llYijiContent,
      @NonNull RelativeLayout rlAll, @NonNull LinearLayout urlBzxp, @NonNull LinearLayout urlCyxp,
      @NonNull LinearLayout urlLink, @NonNull LinearLayout urlSyxp, @NonNull LinearLayout urlYyyc,
      @NonNull ImageButton yijiBtnClose, @NonNull TextView yijiTvTip) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.explainYijiBtn = explainYijiBtn;
    this.explainYijiContent = explainYijiContent;
    this.explainYijiGrid = explainYijiGrid;
    this.explainYijiLine = explainYijiLine;
    this.llYijiContent = llYijiContent;
    this.rlAll = rlAll;
    this.urlBzxp = urlBzxp;
    this.urlCyxp = urlCyxp;
    this.urlLink = urlLink;
    this.urlSyxp = urlSyxp;
    this.urlYyyc = urlYyyc;
    this.yijiBtnClose = yijiBtnClose;
    this.yijiTvTip = yijiTvTip;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params declared on the root in XML are
   * not built from any parent.
   */
  @NonNull
  public static PopDetailYijiExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDetailYijiExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it returns the layout's own root rather than
    // parent; parent only helps build the root's layout params, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.pop_detail_yiji_explain, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID and returns a binding, or throws if any child is absent;
   * rootView must be a RelativeLayout, or the cast into rlAll fails with ClassCastException.
   */
  @NonNull
  public static PopDetailYijiExplainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    // Lookups run in this fixed order, so when several views are missing only the first one in
    // this order is reported.
    missingId: {
      id = R.id.bottom_btn;
      // The generic lookup result is cast to the declared type on assignment; a view with this ID
      // but another type fails with ClassCastException rather than the missing-view error.
      LinearLayout bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.explain_yiji_btn;
      Button explainYijiBtn = ViewBindings.findChildViewById(rootView, id);
      if (explainYijiBtn == null) {
        break missingId;
      }

      id = R.id.explain_yiji_content;
      TextView explainYijiContent = ViewBindings.findChildViewById(rootView, id);
      if (explainYijiContent == null) {
        break missingId;
      }

      id = R.id.explain_yiji_grid;
      GridView explainYijiGrid = ViewBindings.findChildViewById(rootView, id);
      if (explainYijiGrid == null) {
        break missingId;
      }

      id = R.id.explain_yiji_line;
      View explainYijiLine = ViewBindings.findChildViewById(rootView, id);
      if (explainYijiLine == null) {
        break missingId;
      }

      id = R.id.llYijiContent;
      LinearLayout llYijiContent = ViewBindings.findChildViewById(rootView, id);
      if (llYijiContent == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a RelativeLayout fails here before
      // the remaining IDs are checked.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.url_bzxp;
      LinearLayout urlBzxp = ViewBindings.findChildViewById(rootView, id);
      if (urlBzxp == null) {
        break missingId;
      }

      id = R.id.url_cyxp;
      LinearLayout urlCyxp = ViewBindings.findChildViewById(rootView, id);
      if (urlCyxp == null) {
        break missingId;
      }

      id = R.id.url_link;
      LinearLayout urlLink = ViewBindings.findChildViewById(rootView, id);
      if (urlLink == null) {
        break missingId;
      }

      id = R.id.url_syxp;
      LinearLayout urlSyxp = ViewBindings.findChildViewById(rootView, id);
      if (urlSyxp == null) {
        break missingId;
      }

      id = R.id.url_yyyc;
      LinearLayout urlYyyc = ViewBindings.findChildViewById(rootView, id);
      if (urlYyyc == null) {
        break missingId;
      }

      id = R.id.yijiBtnClose;
      ImageButton yijiBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (yijiBtnClose == null) {
        break missingId;
      }

      id = R.id.yijiTvTip;
      TextView yijiTvTip = ViewBindings.findChildViewById(rootView, id);
      if (yijiTvTip == null) {
        break missingId;
      }

      return new PopDetailYijiExplainBinding((RelativeLayout) rootView, bottomBtn, explainYijiBtn,
          explainYijiContent, explainYijiGrid, explainYijiLine, llYijiContent, rlAll, urlBzxp,
          urlCyxp, urlLink, urlSyxp, urlYyyc, yijiBtnClose, yijiTvTip);
    }
    // Reached only through a break; getResourceName turns the stored numeric ID into its
    // package:type/entry name, so the message names the view, e.g. the entry explain_yiji_grid if
    // that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent required view surfaces to callers as this NullPointerException; nothing here
    // catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
