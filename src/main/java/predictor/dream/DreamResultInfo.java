package predictor.dream;

/**
 * One entry of ConstantData.DreamResultList and the best match score a search gave it.
 */
public class DreamResultInfo {
	public String keyWord;
	public String explain;
	public double percent;
}
