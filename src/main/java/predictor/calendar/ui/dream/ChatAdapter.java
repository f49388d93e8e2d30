/*
 * Feeds a ListView of chat bubbles built from a shared list of ChatInfo entries. Each entry is
 * drawn either as a robot reply or as the user's own message. The constructor reads the stored
 * gender and sets both avatars. The robot avatar comes from a bundled drawable. The user avatar is
 * either loaded on a background thread from the logged-in user's portrait URL and rounded, or
 * taken from a default drawable. getView reads each entry's Who and State to pick which half of
 * the row to show and what to put in it.
 */
package predictor.calendar.ui.dream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.dream.ChatInfo;
import predictor.dream.History;
import predictor.user.UserLocal;
import predictor.util.ImageUtil;

public class ChatAdapter extends BaseAdapter {
	public static final int MALE = 1;
	public static final int FEMALE = 2;
	private LayoutInflater inflater;
	private Bitmap robotAvatar = null;
	private Bitmap meAvatar = null;
	private Context context = null;
	private List<ChatInfo> list = null;
	private Button btnMale;
	private Button btnFemale;
	private int gender = MALE;

	/**
	 * Until the background thread calls setMeAvatar, meAvatar stays null, so user rows drawn in
	 * that window get a null bitmap; the refresh posted afterwards redraws them.
	 */
	public ChatAdapter(final Context context, List<ChatInfo> list) {
		inflater = LayoutInflater.from(context);
		this.context = context;
		this.list = list;
		this.gender = History.ReadGender(context);
		if (UserLocal.IsLogin(context)) {
			new Thread(new Runnable() {

				@Override
				public void run() {
					// When the portrait load gives null, the bundled male thumbnail is used
					// instead, so meAvatar is set in both branches before the refresh is posted.
					final Bitmap b = ImageUtil.loadImageSync(UserLocal
							.ReadUser(context).PortraitUrl);
					if (b != null) {
						Bitmap m = ImageUtil.toRoundBitmap(b);
						setMeAvatar(m);
					} else {
						Bitmap m = BitmapFactory.decodeResource(
								context.getResources(),
								R.drawable.thumb_male_0);
						setMeAvatar(m);
					}
					// This runs off the UI thread, so notifyDataSetChanged is posted through a
					// Handler on the main looper, where adapter notifications have to run.
					new Handler(context.getMainLooper()).post(new Runnable() {
						@Override
						public void run() {
							notifyDataSetChanged();
						}
					});
				}
			}).start();
		} else {
			Bitmap m = BitmapFactory.decodeResource(context.getResources(),
					R.drawable.thumb_male_0);
			setMeAvatar(m);
		}
		Bitmap r = BitmapFactory.decodeResource(context.getResources(),
				R.drawable.deram_img_avatar);
		setRobotAvatar(r);
	}

	public void setMeAvatar(Bitmap b) {
		meAvatar = b;
	}

	public void setRobotAvatar(Bitmap b) {
		robotAvatar = b;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh chat_item row is inflated on every call instead of reusing convertView, so
		// layout rules added below never carry over from another position.
		convertView = inflater.inflate(R.layout.chat_item, null);

		ChatInfo dmm = list.get(position);

		RelativeLayout rl_Robot = (RelativeLayout) convertView
				.findViewById(R.id.rlRobot);
		ImageView robot = (ImageView) convertView.findViewById(R.id.imgRobot);
		TextView robot_text = (TextView) convertView
				.findViewById(R.id.tvRobotText);
		ImageView robot_imgPicture = (ImageView) convertView
				.findViewById(R.id.imgRobotPicture);
		ProgressBar robot_pb = (ProgressBar) convertView
				.findViewById(R.id.pbRobot);

		RelativeLayout rl_me = (RelativeLayout) convertView
				.findViewById(R.id.rlMe);
		ImageView me = (ImageView) convertView.findViewById(R.id.imgMe);
		TextView me_text = (TextView) convertView.findViewById(R.id.tvMeText);
		ImageView me_imgPicture = (ImageView) convertView
				.findViewById(R.id.imgMePicture);
		int i = dmm.State;
		// Who == 1 marks a robot entry and any other value is drawn as the user's message. For
		// robot entries, State 5 shows the finished text and picture, State 3 shows a waiting
		// message with a spinner, and State 6 shows the stored text with no picture. Any other
		// state leaves the robot text and picture as inflated.
		if (dmm.Who == 1) {
			rl_me.setVisibility(View.GONE);
			rl_Robot.setVisibility(View.VISIBLE);
			robot.setImageBitmap(robotAvatar);

			if (dmm.State == 5) {
				setChatInfo(dmm, robot_text, robot_imgPicture);
				robot_pb.setVisibility(View.GONE);
			} else if (dmm.State == 3) {
				// The entry itself is overwritten, so the list keeps the waiting text and loses
				// any picture until something else replaces them.
				dmm.Picture = null;
				dmm.Text = "正在为您解梦中,请稍后";
				setChatInfo(dmm, robot_text, robot_imgPicture);
				robot_pb.setVisibility(View.VISIBLE);
				if (dmm.Picture == null) {
					RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) robot_pb
							.getLayoutParams();
					// Centers the spinner vertically in its RelativeLayout, in line with the text
					// that setChatInfo centers when there is no picture.
					rl.addRule(RelativeLayout.CENTER_VERTICAL);
					robot_pb.setLayoutParams(rl);
				}
			} else if (dmm.State == 6) {
				dmm.Picture = null;
				dmm.Text = dmm.Text;
				setChatInfo(dmm, robot_text, robot_imgPicture);
				robot_pb.setVisibility(View.GONE);
			}
		} else {
			rl_Robot.setVisibility(View.GONE);
			rl_me.setVisibility(View.VISIBLE);
			me.setImageBitmap(meAvatar);
			setChatInfo(dmm, me_text, me_imgPicture);
		}
		return convertView;
	}

	/**
	 * Shared by robot and user rows. With no picture it hides the image view and centers the text
	 * vertically; otherwise it shows the bitmap beside the text.
	 */
	private void setChatInfo(ChatInfo dmm, TextView textView,
			ImageView imageView) {
		textView.setText(dmm.Text);
		if (dmm.Picture == null) {
			imageView.setVisibility(View.GONE);
			RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) textView
					.getLayoutParams();
			rl.addRule(RelativeLayout.CENTER_VERTICAL);
			textView.setLayoutParams(rl);
		} else {
			imageView.setImageBitmap(dmm.Picture);
			imageView.setVisibility(View.VISIBLE);
		}
	}
}
