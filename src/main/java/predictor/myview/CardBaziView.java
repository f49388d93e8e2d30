/*
 * Card showing the day's year, month, day and hour pillars, which also owns the matching detail
 * dialog body. setData fills the card texts and refreshes the dialog at the same time, so the
 * prebuilt dialog is current whenever the card is clicked. Card clicks and the dialog's close
 * button are both routed to the OnCardClickListner held by this card.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.util.MyUtil;

/* 
 * 八字卡片
 */
public class CardBaziView extends LinearLayout implements CardViewInterface{
	private TextView tvNianzhu;
	private TextView tvYuezhu;
	private TextView tvRizhu;
	private TextView tvShizhu;
	/**
	 * Created once in init and reused for every click and every setData call.
	 */
	public CardBaziShowDialogView cardShowDialogView;
	private OnCardClickListner onCardClickListner;
	
	
	public CardBaziView(Context context) {
		super(context);
		init();
	}
	private void clickToPage() {
		LinearLayout llClick = (LinearLayout)findViewById(R.id.llClick);
		llClick.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(onCardClickListner!=null){
					
					// Hands over the prebuilt dialog view together with this card's layout ID;
					// nothing happens while no listener is set.
					onCardClickListner.OnCardClick(cardShowDialogView,R.layout.card_bazi);
				}
				
			}
		});
		
	}
	private void init() {
		inflate(getContext(), R.layout.card_bazi, this);
		tvNianzhu = (TextView)findViewById(R.id.tvNianzhu);
		tvYuezhu = (TextView)findViewById(R.id.tvYuezhu);
		tvRizhu = (TextView)findViewById(R.id.tvRizhu);
		tvShizhu = (TextView)findViewById(R.id.tvShizhu);
		cardShowDialogView = new CardBaziShowDialogView(getContext());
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
	
	public void setData(SuperDay superDay, boolean isRed) {
		// Each pillar passes through MyUtil.TranslateChar with the view's context before display.
		tvNianzhu.setText(MyUtil.TranslateChar(superDay.getChineseYear(), getContext()));
		tvYuezhu.setText(MyUtil.TranslateChar(superDay.getChineseMonth(), getContext()));
		tvRizhu.setText(MyUtil.TranslateChar(superDay.getChineseDay(), getContext()));
		tvShizhu.setText(MyUtil.TranslateChar(superDay.getChineseHour(), getContext())); 
		cardShowDialogView.loadDataView(superDay, isRed);
		
	}
	
	public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
		this.onCardClickListner = onCardClickListner;
	}
	
	


}
