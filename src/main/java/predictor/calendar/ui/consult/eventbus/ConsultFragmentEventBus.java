package predictor.calendar.ui.consult.eventbus;

/**
 * Posted (sticky) to ConsultFragment when the saved topics change (isRefresh: rebuild the tabs
 * from "selectedList") or another topic is to be shown (position: the tab to select).
 */
public class ConsultFragmentEventBus {
    private boolean isRefresh;
    private int position;

    public ConsultFragmentEventBus(boolean isRefresh, int position) {
        this.isRefresh = isRefresh;
        this.position = position;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public int getPosition() {
        return position;
    }
}
