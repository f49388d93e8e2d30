/*
 * Scores how well two people match from two groups of four strings: the first four held strings
 * form one group and the last four the other. GetDes returns a mark and a description for the
 * first of these tests that holds, in this order: a clash between the second characters of fy and
 * my, element compatibility (IsFateMatch), yin-yang balance (IsYingYangOK), and shared favourable
 * elements (IsSame). Each test recomputes its result from the stored strings, and the class keeps
 * no other state between calls.
 */
package predictor.love;

import android.content.Context;

import fate.power.ElementType;
import fate.power.FateKeyInfo;
import fate.power.KeyElement;
import fate.power.ReUtils;
import fate.power.TDReUtils;
import fate.power.TDRelationType;

import java.util.ArrayList;
import java.util.List;

public class LoveMatch {

	/**
	 * IsCong and IsFateMatch treat the first group and the last group differently, so swapping the
	 * two groups can change the result.
	 */
	private String fy, fm, fd, fh, my, mm, md, mh;
	private Context context;

	public final int MARK_FATE_MATCH = 90;
	public final int MARK_YIN_YANG = 70;
	public final int MARK_SAME = 80;

	// 阴阳差值允许的最大绝对值
	private final int YIN_YANG_POWER = 3;

	public LoveMatch(String fy, String fm, String fd, String fh, String my, String mm, String md, String mh) {

		this.fy = fy;
		this.fm = fm;
		this.fd = fd;
		this.fh = fh;

		this.my = my;
		this.mm = mm;
		this.md = md;
		this.mh = mh;
	}

	public ResultInfo GetDes() {
		return GetDes(true);
	}

	/**
	 * The first test that holds decides the result, so a clashing pair never reaches the element
	 * or balance tests. With plusGender false, a clash is not penalised and gives the same
	 * 70-point text as the final fallback. The marks are 100 for element match plus balance, 90
	 * for element match alone or for balance with shared elements, 80 for shared elements alone,
	 * and 70 otherwise.
	 */
	public ResultInfo GetDes(boolean plusGender) {
		ResultInfo info = new ResultInfo();
		if (IsCong()) {
			if (plusGender) {
				info.mark = 0;
				info.des = "生肖相冲，在一起并非最佳之选";
			} else {
				info.mark = MARK_YIN_YANG;
				info.des = "从两人的命理上分析，虽然没有特别相互吸引之处，但也没有特别相克之处，因此两个人只要情投意合，则必定能够在一起长相厮守。总的来说，两人八字是比较相合的。";
			}
		} else if (IsFateMatch()) {
			if (IsYingYangOK()) {
				info.des = "从二人命理来看，二人的五行相补相互促进，而且阴阳调和得当，不偏不倚，生肖上也并无相冲，两人在一起能相互进步，彼此之间能相敬如宾，白头偕老，女方亦能帮助男方在事业上进步，财源不断，男方也能照顾谦让女方。二人在一起，是不可多得之良缘。";
				info.mark = 100;
			} else {
				info.des = "从二人命理来看，二人的五行相补相互促进，生肖上也并无相冲，两人在一起能相互进步，彼此之间能相敬如宾，白头偕老，女方亦能帮助男方在事业上进步，财源不断，男方也能照顾谦让女方。二人在一起，可成就一段良缘。";
				info.mark = 90;
			}
		} else if (IsYingYangOK()) {
			if (IsSame()) {
				info.mark = 90;
				info.des = "从二人命理来看，二人的阴阳调和得当，不偏不倚，生肖上也并无相冲，两人在一起能相敬如宾，白头偕老，双方在未来能有相同的兴趣爱好，可以有共同的奋斗目标，女方亦能帮助男方在事业上进步，有所成就，男方也能照顾谦让女方。二人在一起，可成就一段良缘。";
			} else {
				info.mark = MARK_YIN_YANG;
				info.des = "从二人命理来看，二人的阴阳调和得当，不偏不倚，生肖上也并无相冲，两人在一起能相敬如宾，白头偕老，女方亦能帮助男方在事业上进步，有所成就，男方也能照顾谦让女方。二人在一起，可成就一段良缘。";
			}
		} else if (IsSame()) {
			info.mark = MARK_SAME;
			info.des = "从二人命理来看，双方在未来能有相同的喜好，能够互相扶持，互相理解，能够为共同的理想与事业奋斗，并最终有所成就。二人在一起，不仅仅有爱情，也会有共同奋斗。";
		} else {
			info.mark = MARK_YIN_YANG;
			info.des = "从两人的命理上分析，虽然没有特别相互吸引之处，但也没有特别相克之处，因此两个人只要情投意合，则必定能够在一起长相厮守。总的来说，两人八字是比较相合的。";
		}

		return info;
	}

	public boolean IsCong() {

		// 生肖冲
		String myDizi = String.valueOf(my.charAt(1)); // 地支

		String fuDizi = String.valueOf(fy.charAt(1));
		if (TDRelationType.ZCong == TDReUtils.GetDiziType(fuDizi, myDizi)) {
			return true;
		}

		return false;
	}

	/**
	 * Passes only when every NegativeElements entry of the first group appears among the second
	 * group's PositiveElements or VitalElement. An empty NegativeElements list passes at once. The
	 * second group's negatives are never checked.
	 */
	public boolean IsFateMatch() {

		FateKeyInfo myInfo = KeyElement.GetFateKeyInfo(my, mm, md, mh);
		FateKeyInfo fInfo = KeyElement.GetFateKeyInfo(fy, fm, fd, fh);

		List<ElementType> posi = new ArrayList<ElementType>();
		posi.addAll(myInfo.PositiveElements);
		posi.add(myInfo.VitalElement);

		for (int i = 0; i < fInfo.NegativeElements.size(); i++) {
			if (!posi.contains(fInfo.NegativeElements.get(i))) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Requires the two positive-plus-vital lists to have the same size and every entry of the
	 * second group's list to be found in the first group's. Order does not matter.
	 */
	public boolean IsSame() {

		FateKeyInfo myInfo = KeyElement.GetFateKeyInfo(my, mm, md, mh);
		FateKeyInfo fInfo = KeyElement.GetFateKeyInfo(fy, fm, fd, fh);

		List<ElementType> myPositive = new ArrayList<ElementType>();
		myPositive.addAll(myInfo.PositiveElements);
		myPositive.add(myInfo.VitalElement);

		List<ElementType> fPositive = new ArrayList<ElementType>();
		fPositive.addAll(fInfo.PositiveElements);
		fPositive.add(fInfo.VitalElement);

		if (myPositive.size() != fPositive.size()) {
			return false;
		}

		for (int i = 0; i < myPositive.size(); i++) {
			if (!fPositive.contains(myPositive.get(i))) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 0 阴阳平衡，正数阳旺，负数阴旺
	 * 
	 * @return 阳字数减阴字数
	 */
	public int GetYinYangPower() {

		// Each character of all eight strings counts once, and anything ReUtils.IsPositive rejects
		// counts as negative. For example, 16 characters with 10 positive give 10 - 6 = 4.
		String eightWords = fy + fm + fd + fh + my + mm + md + mh;
		int positive = 0, negative = 0;
		for (int i = 0; i < eightWords.length(); i++) {
			String word = String.valueOf(eightWords.charAt(i));
			if (ReUtils.IsPositive(word)) {
				positive++;
			} else {
				negative++;
			}
		}

		return positive - negative;
	}

	public boolean IsYingYangOK() {
		// With the limit of 3, a power of -3 or 3 passes and 4 fails.
		if (Math.abs(GetYinYangPower()) <= YIN_YANG_POWER) {
			return true;
		}

		return false;
	}

	/**
	 * mark starts at 0 and des at null, and GetDes sets both on every path.
	 */
	public static class ResultInfo {
		public int mark = 0;

		public String des = null;
	}
}
