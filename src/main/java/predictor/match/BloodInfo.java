package predictor.match;

/** 血型婚配：男方血型 target1（如 "男A"）与女方血型 target2（如 "女AB"）的吸引指数与解说
 * 
 */
public class BloodInfo {
	public String target1;
	public String target2;
	/** 吸引指数，0 到 100
	 * 
	 */
	public int attraction;
	public String explain;
}
