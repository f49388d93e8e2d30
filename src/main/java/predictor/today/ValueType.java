package predictor.today;

/**
 * The seven parts of a day's luck that TodayNumbers scores.
 */
public enum ValueType {
    money, career, health, love, safe, sex, study
}
