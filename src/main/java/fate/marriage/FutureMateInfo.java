/*
 * Result holder the two marriage readers fill; MaleMarriage.limit keeps each index within 60 to
 * 98.
 */
package fate.marriage;

/**
 * 未来配偶：描述，以及财富、相貌、白嫩、性情四项指数（约 60 到 98）
 */
public class FutureMateInfo {
	public String Des;
	public int Money;
	public int Beauty;
	public int Skin;
	public int Gentle;
}
