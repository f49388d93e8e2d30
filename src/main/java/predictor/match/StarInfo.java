package predictor.match;

/** 星座婚配：男方星座 target1 与女方星座 target2（如 "白羊座"）的吸引指数与解说
 * 
 */
public class StarInfo {
	public String target1;
	public String target2;
	/** 吸引指数，0 到 100
	 * 
	 */
	public int attraction;
	public String explain;
}
