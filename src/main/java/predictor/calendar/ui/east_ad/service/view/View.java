package predictor.calendar.ui.east_ad.service.view;

/**
 * The screen side that a presenter is attached to.
 */
public interface View {
}
