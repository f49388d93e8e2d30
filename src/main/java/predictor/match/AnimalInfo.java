package predictor.match;

/** 属相婚配：男方属相 target1（如 "男鼠"）与女方属相 target2（如 "女牛"）的吸引指数与解说
 * 
 */
public class AnimalInfo {
	public String target1;
	public String target2;
	/** 吸引指数，0 到 100
	 * 
	 */
	public int attraction;
	public String explain;
}
