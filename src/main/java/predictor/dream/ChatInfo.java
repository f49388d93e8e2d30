package predictor.dream;

import android.graphics.Bitmap;

/**
 * One chat bubble: Who 1 is the robot, 2 the user; State 3 waits, 5 shows, 6 failed.
 */
public class ChatInfo {
	public int id;
	public int Who;
	public String Text;
	public Bitmap Picture;
	public int State;
}
