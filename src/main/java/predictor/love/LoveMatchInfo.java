package predictor.love;

import java.util.Date;

import predictor.user.UserInfo;

/**
 * One person the server matched: who it is, the match mark (0 to 100) with its reason, what speaks
 * for the match, when it was added and the person's city.
 */
public class LoveMatchInfo {
	public UserInfo userInfo;
	public String advantage;
	public int mark;
	public String reason;
	public Date addTime;
	public String cityID;
}
