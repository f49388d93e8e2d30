package predictor.pray;

import java.io.Serializable;

/**
 * One god that can be prayed to: Id is the key PrayUtils stores for the current god, name the
 * name shown to choose it.
 */
public class GodInfo implements Serializable {
	public String Id;
	public String name;
}
