package predictor.constellation;

/** 星座婚配结果：星座 target1 与星座 target2 的指数与解说
 * 
 */
public class ConstellationResultInfo {
	public String target1;
	public String target2;
	public int attraction;
	public String explain;
}
