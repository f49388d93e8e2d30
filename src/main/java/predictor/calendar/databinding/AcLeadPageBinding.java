/*
 * Binds the ac_lead_page layout, whose RelativeLayout root must contain two children: an
 * IndicatorView under id_indicator and a ViewPager under vpLead. inflate creates the tree and bind
 * looks up both by id, throwing NullPointerException with the resource name of the first one that
 * is missing.
 */
package predictor.calendar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import predictor.calendar.R;
import predictor.myview.IndicatorView;

public final class AcLeadPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IndicatorView idIndicator;

  @NonNull
  public final ViewPager vpLead;

  private AcLeadPageBinding(@NonNull RelativeLayout rootView, @NonNull IndicatorView idIndicator,
      @NonNull ViewPager vpLead) {
    this.rootView = rootView;
    this.idIndicator = idIndicator;
    this.vpLead = vpLead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcLeadPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcLeadPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent only when asked; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ac_lead_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcLeadPageBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // id_indicator is checked first, so when both views are absent the exception names
      // id_indicator.
      id = R.id.id_indicator;
      IndicatorView idIndicator = ViewBindings.findChildViewById(rootView, id);
      if (idIndicator == null) {
        break missingId;
      }

      id = R.id.vpLead;
      // Nothing in this binding sets an adapter on the pager or connects it to idIndicator; the
      // binding only hands out the references.
      ViewPager vpLead = ViewBindings.findChildViewById(rootView, id);
      if (vpLead == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout, or it throws
      // ClassCastException after both lookups have passed.
      return new AcLeadPageBinding((RelativeLayout) rootView, idIndicator, vpLead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
