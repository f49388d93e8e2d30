package predictor.calendar.ui.find;

/**
 * Addresses of the find pages. MASTER_URL holds the master pages the almanac tab's master grid
 * opens, in the order of ContentProvider.getCalendarWeblist.
 */
public class Config {
    /** The master pages are the product's web site, which this build does not have: none. */
    public static final String[] MASTER_URL = {};
}
