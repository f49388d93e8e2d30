/*
 * Binds the card_lunar layout to fields: a CardView root, a LinearLayout, six TextViews and an
 * ImageView. inflate builds the tree and passes it to bind, which finds eight children by ID in
 * order and only then calls the private constructor. A missing child stops the lookup and throws
 * with that child's resource name.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import predictor.calendar.R;

public final class CardLunarBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llClick;

  @NonNull
  public final CardView shapeBgLayout;

  @NonNull
  public final TextView tvChineseDate;

  @NonNull
  public final TextView tvCurrentTerm;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvLunalDate;

  @NonNull
  public final TextView tvNextTerm;

  @NonNull
  public final TextView tvWeek;

  /**
   * Filled from the view whose ID is url_link, so the field name differs from the resource ID.
   */
  @NonNull
  public final ImageView urlLink;

  private CardLunarBinding(@NonNull CardView rootView, @NonNull LinearLayout llClick,
      @NonNull CardView shapeBgLayout, @NonNull TextView tvChineseDate,
      @NonNull TextView tvCurrentTerm, @NonNull TextView tvDay, @NonNull TextView tvLunalDate,
      @NonNull TextView tvNextTerm, @NonNull TextView tvWeek, @NonNull ImageView urlLink) {
    this.rootView = rootView;
    this.llClick = llClick;
    this.shapeBgLayout = shapeBgLayout;
    this.tvChineseDate = tvChineseDate;
    this.tvCurrentTerm = tvCurrentTerm;
    this.tvDay = tvDay;
    this.tvLunalDate = tvLunalDate;
    this.tvNextTerm = tvNextTerm;
    this.tvWeek = tvWeek;
    this.urlLink = urlLink;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardLunarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardLunarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; addView below attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_lunar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardLunarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each search, so after a break it names the view that was not found.
      id = R.id.llClick;
      LinearLayout llClick = ViewBindings.findChildViewById(rootView, id);
      if (llClick == null) {
        break missingId;
      }

      // Comes from the root rather than a search, so it needs no null check; the cast requires a
      // CardView root.
      CardView shapeBgLayout = (CardView) rootView;

      id = R.id.tvChineseDate;
      TextView tvChineseDate = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseDate == null) {
        break missingId;
      }

      id = R.id.tvCurrentTerm;
      TextView tvCurrentTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTerm == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvLunalDate;
      TextView tvLunalDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLunalDate == null) {
        break missingId;
      }

      id = R.id.tvNextTerm;
      TextView tvNextTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTerm == null) {
        break missingId;
      }

      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The resource ID here is url_link, so a missing view is reported under that name, not
      // urlLink.
      id = R.id.url_link;
      ImageView urlLink = ViewBindings.findChildViewById(rootView, id);
      if (urlLink == null) {
        break missingId;
      }

      return new CardLunarBinding((CardView) rootView, llClick, shapeBgLayout, tvChineseDate,
          tvCurrentTerm, tvDay, tvLunalDate, tvNextTerm, tvWeek, urlLink);
    }
    // Example: if tvDay is missing, the llClick, tvChineseDate and tvCurrentTerm lookups pass, id
    // stays R.id.tvDay, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
