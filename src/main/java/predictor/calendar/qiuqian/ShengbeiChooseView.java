/*
 * Offers a choice between a small matter and a big matter, plus a help icon. Tapping an option
 * calls the single listener with false for small or true for big. Tapping the icon opens a dialog
 * built once in initView, and touching its text closes it.
 */
package predictor.calendar.qiuqian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.MyDialog;

public class ShengbeiChooseView extends LinearLayout implements View.OnClickListener{
	private LinearLayout llLitterThing, llBigThing;
	private ImageView btnWhat;
	private OnChooseBigOrLitterListner onChooseBigOrLitterListner;
	private MyDialog dialog;

	public ShengbeiChooseView(Context context) {
		super(context);
		initView();
	}

	private void initView() {
		View.inflate(getContext(), R.layout.shengbei_choose_view, this);
		llLitterThing = (LinearLayout) findViewById(R.id.llLitterThing);
		llBigThing = (LinearLayout) findViewById(R.id.llBigThing);
		btnWhat = (ImageView) findViewById(R.id.btnWhat);
		// Any exception from tinting the icon is ignored, so the icon keeps its original colours.
		try {
			btnWhat.setColorFilter(getResources().getColor(android.R.color.white));
		} catch (Exception e) {
		}
		llLitterThing.setOnClickListener(this);
		llBigThing.setOnClickListener(this);
		btnWhat.setOnClickListener(this);
		dialog = new MyDialog(getContext());
		TextView tvContent = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.what_is_beijiao, null);
		// Consumes every touch on the explanation text and dismisses the dialog, so a single tap
		// closes it.
		tvContent.setOnTouchListener(new OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				dialog.dismiss();
				return true;
			}
		});
		dialog.setContentView(tvContent);
		
		
	}

	@Override
	public void onClick(View v) {
		// Views are told apart by ID. Only the three views registered in initView use this
		// listener.
		int id = v.getId();
		if (id == R.id.llLitterThing) {
			if (onChooseBigOrLitterListner != null) {
				// false stands for the small matter. Taps are ignored while no listener is set.
				onChooseBigOrLitterListner.Onchoose(false);
			}
		} else if (id == R.id.llBigThing) {
			if (onChooseBigOrLitterListner != null) {
				onChooseBigOrLitterListner.Onchoose(true);
			}
		} else if (id == R.id.btnWhat) {
			dialog.show();
		}
	}

	public interface OnChooseBigOrLitterListner {
		void Onchoose(boolean isBig);
	}

	public void setOnChooseBigOrLitterListner(OnChooseBigOrLitterListner onChooseBigOrLitterListner) {
		this.onChooseBigOrLitterListner = onChooseBigOrLitterListner;
	}
}
