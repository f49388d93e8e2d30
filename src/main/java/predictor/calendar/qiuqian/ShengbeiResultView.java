/*
 * Animates throws of divination blocks and builds a result code from their outcomes. For a small
 * matter there is one throw, shown in the second slot. For a big matter there are up to three
 * throws in slots one to three. The digit of each outcome, 0 to 2, is appended to resultCode, and
 * the finished code is the key into BeijiaoExplain.map. curDo, num and isShow are shared between
 * onClick and the Handler-driven animation, and isShow blocks new throws while one is running.
 */
package predictor.calendar.qiuqian;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.mylibrary.qiuqian.BeijiaoExplain;

import java.util.Random;

import predictor.calendar.R;

public class ShengbeiResultView extends LinearLayout implements View.OnClickListener {
	private Handler handler;
	private int curDo = 1;// 当前第几次掷杯，大事到第4次时显示结果
	/**
	 * imgs and txts are indexed by the same outcome digit 0–2, and that digit is also the
	 * character added to resultCode.
	 */
	private int[] imgs = new int[] { R.drawable.yangbei, R.drawable.shengbei, R.drawable.yinbei
			};
	private int[] txts = new int[] { R.string.shengbei_yangbei,
			R.string.shengbei_shengbei, R.string.shengbei_yinbei };
	private int[] bigDesTxts = new int[] { R.string.shengbei_big_thing_xiao,
			R.string.shengbei_big_thing_sheng, R.string.shengbei_big_thing_yin };
	private int[] litterDesTxts = new int[] {
			R.string.shengbei_litter_thing_xiao,
			R.string.shengbei_litter_thing_sheng,
			R.string.shengbei_litter_thing_yin };
	/**
	 * Button labels follow the throw count: index curDo-1 after a big-matter throw, and the last
	 * entry ("show result") after a small-matter throw.
	 */
	private int[] btnTxts = new int[] { R.string.shengbei_do_beijiao, R.string.shengbei_do_beijiao_again,
			R.string.shengbei_do_beijiao_again, R.string.shengbei_show_result };

	/**
	 * Animation frame counter. After a throw ends, num-1 is the index of the last frame shown,
	 * which is the outcome.
	 */
	private int num = 0;
	private boolean isShow = false;
	private String resultCode = "";
	private boolean isBig;

	private LinearLayout llWitch, llThird, llSecond, llFirst, llShow;
	private Button btnDo, btnClose;
	private OnclickBtnListner onclickBtnListner;

	private ImageView imgFirst, imgSecond, imgThird;
	private TextView tvFirst, tvSecond, tvThird;
	private TextView tvTipFirst, tvTipSecond, tvTipThird;
	private TextView tvDesFirst, tvDesSecond, tvDesThird;
	private ScrollView svShow, svResult;

	private TextView tvResult;

	public ShengbeiResultView(Context context) {
		super(context);
		initView();
	}

	/**
	 * 显示大事的一次结果
	 */
	private void ShowBigResult() {
		// Outcome 2 jumps straight to the third slot. curDo then becomes 4 and the next tap shows
		// the result, so codes such as "2" or "12" end the sequence early.
		if ((num - 1) % txts.length == 2) {
			curDo = 3;
		}
		if (curDo == 1) {
			tvTipFirst.setText(txts[(num - 1) % txts.length]);
			tvDesFirst.setText(":" + getResources().getString(bigDesTxts[(num - 1) % txts.length]));
		} else if (curDo == 2) {
			tvTipSecond.setText(txts[(num - 1) % txts.length]);
			tvDesSecond.setText(":" + getResources().getString(bigDesTxts[(num - 1) % txts.length]));
		} else if (curDo == 3) {
			tvTipThird.setText(txts[(num - 1) % txts.length]);
			tvDesThird.setText(":" + getResources().getString(litterDesTxts[(num - 1) % txts.length]));
		}
		// Example: outcomes 1, 0 and 1 over three throws give resultCode "101".
		resultCode += (num - 1) % txts.length;
		svShow.fullScroll(FOCUS_DOWN);

	}

	/**
	 * 显示小事的结果
	 */
	private void ShowLitterResult() {
		tvTipSecond.setText(txts[(num - 1) % txts.length]);
		tvDesSecond.setText(":" + getResources().getString(litterDesTxts[(num - 1) % txts.length]));
		resultCode += (num - 1) % txts.length;
	}

	/**
	 * 切换类型时回到初始状态
	 */
	private void init() {
		// Resetting num and curDo lets the next tap start a new first throw. Clearing resultCode
		// stops old digits from mixing into the new lookup.
		curDo = 1;
		num = 0;
		imgFirst.setImageResource(0);
		tvFirst.setText("");
		imgSecond.setImageResource(0);
		tvSecond.setText("");
		imgThird.setImageResource(0);
		tvThird.setText("");
		btnDo.setVisibility(VISIBLE);
		btnDo.setText(btnTxts[0]);
		svResult.setVisibility(GONE);
		llShow.setVisibility(VISIBLE);
		resultCode = "";
		tvResult.setText("");
		svShow.setVisibility(VISIBLE);
	}

	private void initView() {
		View.inflate(getContext(), R.layout.shengbei_result_view, this);
		llWitch = (LinearLayout) findViewById(R.id.llWitch);
		imgFirst = (ImageView) findViewById(R.id.imgFirst);
		imgSecond = (ImageView) findViewById(R.id.imgSecond);
		imgThird = (ImageView) findViewById(R.id.imgThird);
		tvFirst = (TextView) findViewById(R.id.tvFirst);
		tvSecond = (TextView) findViewById(R.id.tvSecond);
		tvThird = (TextView) findViewById(R.id.tvThird);
		llThird = (LinearLayout) findViewById(R.id.llThird);
		llSecond = (LinearLayout) findViewById(R.id.llSecond);
		llFirst = (LinearLayout) findViewById(R.id.llFirst);
		btnDo = (Button) findViewById(R.id.btnDo);
		btnClose = (Button) findViewById(R.id.btnClose);
		btnClose.setOnClickListener(this);
		btnDo.setOnClickListener(this);
		btnDo.setText(R.string.shengbei_do_beijiao);
		llShow = (LinearLayout) findViewById(R.id.llShow);
		svResult = (ScrollView) findViewById(R.id.svResult);
		tvTipFirst = (TextView) findViewById(R.id.tipFirst);
		tvTipSecond = (TextView) findViewById(R.id.tipSecond);
		tvTipThird = (TextView) findViewById(R.id.tipThird);
		tvDesFirst = (TextView) findViewById(R.id.desFirst);
		tvDesSecond = (TextView) findViewById(R.id.desSecond);
		tvDesThird = (TextView) findViewById(R.id.desThird);

		tvResult = (TextView) findViewById(R.id.tvResult);
		svShow = (ScrollView) findViewById(R.id.svShow);
		handler = new Handler();
		// isBig is still false here, so the view always starts in the small-matter style.
		if (isBig) {
			ShowBigStyle();
		} else {
			ShowLitterStyle();
		}
	}

	/**
	 * 抛杯动画
	 */
	private void repeatShowBeijiao(final ImageView img, final TextView tv) {
		// last is 2, so max is random in 12..15. Frames num 0..max are shown, one every 200 ms.
		// The outcome is therefore max % 3: for example, max 13 gives outcome 1.
		final int last = 5 >> 1;
		final int max = new Random().nextInt(4) + 10 + last;
		isShow = true;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				// When this check passes, num is max+1, which is the value that ShowBigResult and
				// ShowLitterResult read before num is reset.
				if (num > max) {
					isShow = false;
					if (isBig) {
						ShowBigResult();
					} else {
						ShowLitterResult();
					}
					num = 0;
					curDo += 1;
					if (isBig) {
						btnDo.setText(btnTxts[(curDo - 1) % btnTxts.length]);
					} else {
						btnDo.setText(btnTxts[btnTxts.length - 1]);
					}
					return;
				}
				// Shows frame num, then schedules the next tick before incrementing num, so the
				// outcome is the last image shown.
				img.setImageResource(imgs[num % imgs.length]);
				tv.setText(txts[num % txts.length]);
				handler.postDelayed(this, 200);
				num++;

			}
		}, 200);
	}

	private void showResult() {
		svShow.setVisibility(GONE);
		svResult.setVisibility(VISIBLE);

		btnDo.setVisibility(GONE);
		llShow.setVisibility(GONE);

		if (isBig) {
			// Looks up the accumulated code, for example "01", in the table for the chosen matter
			// type. The text is the value stored under that key.
			tvResult.setText(BeijiaoExplain.map.get("bigThing").get(resultCode));
		} else {
			tvResult.setText(BeijiaoExplain.map.get("litterThing").get(resultCode));
		}
	}

	/**
	 * 显示大事态时使用
	 */
	public void ShowBigStyle() {
		// isBig must be set before init, because onClick and the animation read it to choose the
		// slots.
		isBig = true;
		init();
		llWitch.setVisibility(VISIBLE);
		llThird.setVisibility(VISIBLE);
		llFirst.setVisibility(VISIBLE);
		tvTipFirst.setText("");
		tvDesFirst.setText("");
		tvTipSecond.setText("");
		tvDesSecond.setText("");
		tvTipThird.setText("");
		tvDesThird.setText("");

	}

	/**
	 * 显示小事态时使用
	 */
	public void ShowLitterStyle() {
		isBig = false;
		init();
		llWitch.setVisibility(GONE);
		// INVISIBLE, not GONE, keeps the first and third rows taking up space, so the single
		// second-slot throw stays in the same position.
		llThird.setVisibility(INVISIBLE);
		llFirst.setVisibility(INVISIBLE);
		tvTipFirst.setText("");
		tvDesFirst.setText("");
		tvTipSecond.setText("");
		tvDesSecond.setText("");
		tvTipThird.setText("");
		tvDesThird.setText("");

	}

	public interface OnclickBtnListner {
		void OnclickClose();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.btnDo) {
			// Ignores taps while an animation is running, so two Runnables never update num at
			// once.
			if (isShow)
				return;
			if (isBig) {
				switch (curDo) {
				case 1:
					repeatShowBeijiao(imgFirst, tvFirst);
					break;
				case 2:
					repeatShowBeijiao(imgSecond, tvSecond);
					break;
				case 3:
					repeatShowBeijiao(imgThird, tvThird);
					break;
				case 4:
					showResult();
					break;
				default:
					break;
				}
			} else if (curDo == 1) {
				repeatShowBeijiao(imgSecond, tvSecond);
			} else {
				showResult();
			}
		} else if (id == R.id.btnClose) {
			// A close tap before a listener is set does nothing.
			if (onclickBtnListner != null)
				onclickBtnListner.OnclickClose();
		}
	}

	public void setOnclickBtnListner(OnclickBtnListner onclickBtnListner) {
		this.onclickBtnListner = onclickBtnListner;
	}
}
