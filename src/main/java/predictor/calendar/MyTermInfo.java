package predictor.calendar;

import java.io.Serializable;

/**
 * One entry of raw jieqi24: a solar term's name, picture name and explanation.
 */
public class MyTermInfo implements Serializable {
    public String name;
    public String image;
    public String explain;
}
