/*
 * Shows a cup-tossing (掷杯) panel that plays a random outcome and then shows an explanation text.
 * The small style uses one toss and the big style up to three. Each tap on btnDo starts
 * repeatShowBeijiao, which cycles the target image and label through the three outcomes on a
 * Handler. When the cycle stops, ShowBigResult or ShowLitterResult writes the outcome and appends
 * its index to resultCode. curDo, num and isShow are shared between the click handler and the
 * posted Runnable. showResult looks up resultCode in BeijiaoExplain.map under "bigThing" or
 * "litterThing".
 */
package com.example.mylibrary.qiuqian;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.predictor.mylibrary.R;

import java.util.Random;

public class ShengbeiResultView extends LinearLayout implements View.OnClickListener{
	private LinearLayout llWitch;
	private ImageView imgFirst;
	private ImageView imgSecond;
	private ImageView imgThird;
	private TextView tvFirst;
	private TextView tvSecond;
	private TextView tvThird;
	private LinearLayout llThird;
	private LinearLayout llSecond;
	private LinearLayout llFirst;
	private Button btnDo;
	private Button btnClose;

	private LinearLayout llShow;
	private ScrollView svResult;
	private TextView tvTipFirst;
	private TextView tvTipSecond;
	private TextView tvTipThird;
	private TextView tvDesFirst;
	private TextView tvDesSecond;
	private TextView tvDesThird;
	private TextView tvResult;
	/**
	 * Values 1 to 3 pick the slot the next toss fills; 4 in the big style, or any value above 1 in
	 * the small style, makes the next click show the result.
	 */
	private int curDo = 1;//当前是第几个do掷杯状态
	/**
	 * Selects the three-slot or one-slot layout, which description array is used and which map key
	 * showResult reads.
	 */
	private boolean isBig;
	/**
	 * imgs, txts, bigDesTxts and litterDesTxts share one index order, so one outcome index from
	 * num picks matching image, label and description, and is the digit stored in resultCode.
	 */
	private int[] imgs = new int[]{
			R.drawable.yangbei,
			R.drawable.shengbei,
			R.drawable.yinbei,
	};
	private int[] txts = new int[]{
			R.string.shengbei_yangbei,
			R.string.shengbei_shengbei,
			R.string.shengbei_yinbei,
	};
	private int[] bigDesTxts = new int[]{
			R.string.shengbei_big_thing_xiao,
			R.string.shengbei_big_thing_sheng,
			R.string.shengbei_big_thing_yin
	};
	private int[] litterDesTxts = new int[]{
			R.string.shengbei_litter_thing_xiao,
			R.string.shengbei_litter_thing_sheng,
			R.string.shengbei_litter_thing_yin
	};
	/**
	 * Indexed by curDo-1 in the big style: the first toss, two retries, then the show-result label
	 * at index 3.
	 */
	private int[] btnTxts = new int[]{
			R.string.shengbei_do_beijiao,
			R.string.shengbei_do_beijiao_again,
			R.string.shengbei_do_beijiao_again,
			R.string.shengbei_show_result
	};
	private Handler handler;
	/**
	 * Tick count of the running cycle; the outcome is derived from it when the cycle ends, and it
	 * is then reset to 0.
	 */
	private int num = 0;
	/**
	 * True while a cycle is posted, so btnDo clicks are ignored and two cycles never share num.
	 */
	private boolean isShow = false;
	private ScrollView svShow;
	private String resultCode = "";//笑杯用0，圣杯用1，阴杯用2示意
	public interface OnclickBtnListner{
		void OnclickClose();
	}
	private OnclickBtnListner onclickBtnListner;
	private void initView(){
		inflate(getContext(),R.layout.shengbei_result_view,this);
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
		btnClose= (Button) findViewById(R.id.btnClose);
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
		// isBig is still false when this runs from the constructor, so a new view starts in the
		// small style.
		if(isBig){
			ShowBigStyle();
		}else{
			ShowLitterStyle();
		}
	}
	/**
	 * Restarts the session and clears all three slots; setImageResource(0) removes the image. Both
	 * style switches call it, so changing style also restarts.
	 */
	private void init(){
		num = 0;
		curDo = 1;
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
	public void ShowLitterStyle(){
		isBig = false;
		init();
		llWitch.setVisibility(GONE);
		// INVISIBLE rather than GONE, so the unused outer slots still take space in the layout.
		llThird.setVisibility(INVISIBLE);
		llFirst.setVisibility(INVISIBLE);
		tvTipFirst.setText("");
		tvDesFirst.setText("");
		tvTipSecond.setText("");
		tvDesSecond.setText("");
		tvTipThird.setText("");
		tvDesThird.setText("");		
	}
	public void ShowBigStyle(){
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
	@Override
	public void onClick(View view) {
		int id = view.getId();
		if (id == R.id.btnDo) {
			// Ignores taps while a cycle is running.
			if(isShow){
				return;
			}
			if(isBig){
				switch (curDo) {
				case 1:
					repeatShowBeijiao(imgFirst,tvFirst);
					break;
				case 2:
					repeatShowBeijiao(imgSecond,tvSecond);
					break;
				case 3:
					repeatShowBeijiao(imgThird,tvThird);
					break;
				// Reached after the third toss, or after an outcome of 2 made ShowBigResult jump
				// curDo to 3.
				case 4:
					showResult();
					break;
				default:
					break;
				}
			}else{
				// Small style tosses once into the middle slot; any later click shows the result.
				if(curDo != 1){
					showResult();
				}else{
					repeatShowBeijiao(imgSecond,tvSecond);
				}
			}
		} else if (id == R.id.btnClose) {
			if(onclickBtnListner != null){
				onclickBtnListner.OnclickClose();
			}
		}
	}
	private void showResult(){
		svShow.setVisibility(GONE);
		svResult.setVisibility(VISIBLE);
		btnDo.setVisibility(GONE);
		llShow.setVisibility(GONE);
		// resultCode has one digit per toss, such as "1" or "110", and is the key inside the
		// chosen map.
		if(isBig){
			tvResult.setText(BeijiaoExplain.map.get("bigThing").get(resultCode));
		}else{
			tvResult.setText(BeijiaoExplain.map.get("litterThing").get(resultCode));
		}
	}
	public void setOnclickBtnListner(OnclickBtnListner onclickBtnListner) {
		this.onclickBtnListner = onclickBtnListner;
	}
	/**
	 * max is 12 to 15. Each tick shows outcome num%3 and then increments num; the tick that sees
	 * num = max+1 stops, so the final outcome (num-1)%3 equals max%3, the one last shown. Example:
	 * max 13 shows index 1 last, num becomes 14, and (14-1)%3 = 1.
	 */
	private void repeatShowBeijiao(final ImageView img,final TextView txs){
		int interval = 200;//图标频闪的时长
		final int time = 12;
		Random random = new Random();
		final int max = random.nextInt(4)+time;//最大的次数
		isShow = true;
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if(num>max){
					isShow = false;
					if(isBig){ShowBigResult();}
					else{ShowLitterResult();}
					num = 0;
					curDo++;
					if(isBig){
						// Example: after the first toss curDo is 2 and the label is btnTxts[1];
						// after the third toss, or an early outcome of 2, curDo is 4 and the label
						// is the show-result text.
						btnDo.setText(btnTxts[(curDo-1)%btnTxts.length]);
					}else{
						// The small style has only one toss, so the label goes straight to the
						// show-result text.
						btnDo.setText(btnTxts[btnTxts.length-1]);
					}
					return;
				}
				img.setImageResource(imgs[num%imgs.length]);
				txs.setText(txts[num%txts.length]);
				handler.postDelayed(this, 200);
				num++;
			}
		}, interval);
	}
	private void ShowBigResult(){
		// An outcome of 2 fills the third slot, and the increment to 4 that follows ends the
		// sequence early.
		if((num-1)% txts.length == 2){
			curDo = 3;
		}
		if(curDo == 1){
			tvTipFirst.setText(txts[(num - 1)%txts.length]);
			tvDesFirst.setText(":"+getResources().getString(bigDesTxts[(num-1)% txts.length]));
		}else if(curDo == 2){
			tvTipSecond.setText(txts[(num - 1)%txts.length]);
			tvDesSecond.setText(":"+getResources().getString(bigDesTxts[(num-1)% txts.length]));
		}else if(curDo == 3){
			tvTipThird.setText(txts[(num - 1)%txts.length]);
			tvDesThird.setText(":"+getResources().getString(bigDesTxts[(num-1)% txts.length]));
		}
		resultCode = resultCode + (num-1)% txts.length;
		// Keeps the newest slot in view.
		svShow.fullScroll(View.FOCUS_DOWN);
	}
	private void ShowLitterResult(){
		tvTipSecond.setText(txts[(num - 1)%txts.length]);
		tvDesSecond.setText(":"+getResources().getString(litterDesTxts[(num-1)% txts.length]));
		resultCode = resultCode + (num-1)%txts.length;
	}
	public ShengbeiResultView(Context context) {
		super(context);
		initView();
	}

}
