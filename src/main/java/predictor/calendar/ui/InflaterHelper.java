package predictor.calendar.ui;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Inflater look-ups BasicDialog and ElectionalInfoDialog make, and a gate ElectionalInfoDialog
 * tests.
 */
public class InflaterHelper {

    public static LayoutInflater from(Object context) {
        return LayoutInflater.from((Context) context);
    }

    public static LayoutInflater getInflater(Object context) {
        return LayoutInflater.from((Context) context);
    }

    // Gate ElectionalInfoDialog tests (>= 0) before it names an id: 1.
    public static int getPeopleMainGate() {
        return 1;
    }
}
