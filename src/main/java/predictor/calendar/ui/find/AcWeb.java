package predictor.calendar.ui.find;

import predictor.myview.AcWebView;

/**
 * The app's web page screen under the name its callers use (AcWeb.open(context, url)); it is
 * AcWebView.
 */
public class AcWeb extends AcWebView {
}
