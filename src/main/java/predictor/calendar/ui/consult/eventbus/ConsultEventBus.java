package predictor.calendar.ui.consult.eventbus;

/**
 * Posted (sticky) when the first-visit topic choice is saved.
 */
public class ConsultEventBus {
    private boolean isRefresh;

    public ConsultEventBus(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }
}
