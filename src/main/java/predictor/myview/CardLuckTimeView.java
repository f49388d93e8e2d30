/*
 * Builds a card for the current two-hour period of a day. It shows a clock hand turned to the
 * current time, the period's span with a good or bad mark, the day's star god, its element and the
 * zodiac it clashes with. setData fills the card and also loads the owned
 * CardLuckTimeShowDialogView. A click passes that dialog to the OnCardClickListner, and the
 * dialog's close button calls the listener's closeDialog.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import predictor.calendar.HourUtils;
import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.YellowBlack;
import predictor.util.MyUtil;

public class CardLuckTimeView  extends LinearLayout implements CardViewInterface{
	private TextView tvTime,tvXingshen,tvNayin,tvShengxiao;
	private ImageView imgHand;
    public CardLuckTimeShowDialogView cardShowDialogView;
    private OnCardClickListner onCardClickListner;
	public CardLuckTimeView(Context context) {
		super(context);
		init();
	}
	private void clickToPage(){
		LinearLayout llClick=(LinearLayout)findViewById(R.id.llClick);
		llClick.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
						if(onCardClickListner!=null){
							onCardClickListner.OnCardClick(cardShowDialogView,R.layout.card_luck_time);
						}
			}
		});
	}

	/**
	 * Returns the rotated bitmap, which Bitmap.createBitmap sizes to the bounding box of the
	 * turned image. Its size can therefore differ from the source.
	 */
	private Bitmap convert(Bitmap source, float a) {
        int w = source.getWidth();
        int h = source.getHeight();
        Canvas canvas = new Canvas();
        Matrix matrix = new Matrix();
        matrix.postRotate(a);
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, w, h, matrix, true);
        canvas.drawBitmap(bitmap,
                new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                new Rect(0, 0, w, h), null);
        return bitmap;
    }

    /**
     * A 24-hour dial: 15 degrees per hour plus 0.25 degrees per minute. For example, 14:30 gives
     * 14 * 15 + 30 * 0.25 = 217.5 degrees. The time comes from the device's local clock.
     */
    private Bitmap getRoatateBmp() {
        Date date = new Date();
        int hour = date.getHours();
        int minute = date.getMinutes();
        float rotateMinute = minute * 0.25f;
        float rotateHour = hour * 15f;
        float rotate = rotateHour + rotateMinute;
        return convert(BitmapFactory.decodeResource(getResources(),
                R.drawable.ic_clock_s_hand), rotate);
    }
	private void init() {
		inflate(getContext(), R.layout.card_luck_time, this);
		imgHand=findViewById(R.id.imgHand);
		tvTime = findViewById(R.id.tvTime);
		tvXingshen = findViewById(R.id.tvXingshen);
		tvNayin = findViewById(R.id.tvNayin);
		tvShengxiao = findViewById(R.id.tvShengxiao);
		cardShowDialogView = new CardLuckTimeShowDialogView(getContext());
		cardShowDialogView.setOnBtnClickListner(new OnBtnClickListner() {
			
			@Override
			public void btnClick() {
				if(onCardClickListner!=null){
					onCardClickListner.closeDialog();
				}
			}
		});
		clickToPage();
	}

	/**
	 * Looks for the hour whose chineseHour contains the second character of getCurrentHour(), so
	 * that string must have at least two characters. If no hour matches, index 0 and "bad" are
	 * kept.
	 */
	@Override
	public void setData(SuperDay sd, boolean isRed) {
		imgHand.setImageBitmap(getRoatateBmp());
		List<HourUtils.HourInfo> hours = sd.getHours(getContext());
		boolean isGood = false;
		int i = 0;
		for (int index = 0; index < hours.size(); index++) {
			HourUtils.HourInfo info = hours.get(index);
			if (info.chineseHour.contains("" + sd.getCurrentHour().charAt(1))) {
				isGood = info.isGoodTime;
				i = index;
				break;
			}
		}

		// each two-hour period starts at the odd hour before i * 2 and ends at i * 2:59
		String from = (i * 2 - 1) >= 0 ? (i * 2 - 1) + ":00" : "23:00";
		String to = i * 2 + ":59";
		tvTime.setText(
				MyUtil.TranslateChar(sd.getCurrentHour() + "时(" + from + "-" + to + ") " + (isGood ? "吉" : "凶"),getContext()));
		String xingShen = sd.getDayYellowBlack(getContext());
		// isGood is reused here; from this line on it means whether the day's star god is a
		// yellow-path one, not the hour's result.
		isGood = YellowBlack.IsGoodYellowBlack(xingShen);
		tvXingshen.setText(MyUtil.TranslateChar("星神：" + xingShen + (isGood ? "黄道" : "黑道"),getContext()));
		tvNayin.setText(MyUtil.TranslateChar("五行：" + sd.getNaYin(getContext()),getContext()));
		tvShengxiao.setText(MyUtil.TranslateChar("生肖：" + "冲" + sd.getCongAnimal2(),getContext()));
		cardShowDialogView.loadDataView(sd, isRed);
	}
	public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
		this.onCardClickListner = onCardClickListner;
	}
}
