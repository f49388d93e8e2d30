package predictor.times;

import java.io.Serializable;

/**
 * The years of a life, earliest first.
 */
public class FateTimeInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public YearInfo[] yearInfo;
}
