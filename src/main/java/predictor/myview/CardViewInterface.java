package predictor.myview;

import predictor.calendar.SuperDay;

/**
 * A card of the calendar page: it shows the given day, red on holidays and weekends.
 */
public interface CardViewInterface {
    void setData(SuperDay day, boolean isRed);
}
