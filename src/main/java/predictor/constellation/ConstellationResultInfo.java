package predictor.constellation;

import java.util.Date;

/** 星座婚配结果：星座 target1 与星座 target2 的指数与解说
 * 
 */
public class ConstellationResultInfo {
	public String target1;
	public String target2;
	public int attraction;
	public String explain;
	/** 星座名与其日期范围（两端都含），Constellation 按名字或日期查找 */
	public String keyWord;
	public Date start;
	public Date end;
}
