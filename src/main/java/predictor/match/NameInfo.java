package predictor.match;

/** 姓名缘分：两个名字笔画差（取余后）sub 对应的缘分指数与解说
 * 
 */
public class NameInfo {
	public int sub;
	/** 缘分指数，0 到 100
	 * 
	 */
	public int attraction;
	public String explain;
}
