/*
 * Builds a summary card showing up to four good-god and four bad-god names for a day, and owns a
 * CardJiXiongShowDialogView that holds the full lists. setData fills both the card text and the
 * dialog, so the dialog is ready before any click. A click resets the dialog to its first tab and
 * passes it to the OnCardClickListner to display. The dialog's close button calls the same
 * listener's closeDialog. Clicks and closes do nothing until a listener is set.
 */
package predictor.myview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.util.MyUtil;

public class CardJiXiongView extends LinearLayout implements CardViewInterface {
	private TextView tvJishen,tvXiongsha;
	public CardJiXiongShowDialogView cardShowDialogView;
	private OnCardClickListner onCardClickListner;

	public CardJiXiongView(Context context) {
		super(context);
		init();
	}
	
	private void clickToPage(){
		LinearLayout llClick=findViewById(R.id.llClick);
		llClick.setOnClickListener((v)->{
				if(onCardClickListner!=null){
					cardShowDialogView.toFirstPage();
					onCardClickListner.OnCardClick(cardShowDialogView, R.layout.card_jishen_xiongsha);
				}
		});
	}

	/**
	 * Joins at most the first four names with line breaks and drops the trailing one. For example,
	 * five names a to e give "a\nb\nc\nd", and an empty list gives "". A null list gives a fixed
	 * four-line default.
	 */
	private String convarData(List<String> l){
		StringBuffer sb=new StringBuffer();
		if(l!=null){
			for(int i=0;i<(l.size()<=4?l.size():4);i++){
				sb.append(l.get(i)+"\n");
			}
			if(sb.toString().endsWith("\n")){
				return sb.toString().substring(0,sb.toString().length()-1);
			}
			return sb.toString();
		}
		return "月德合\n天恩\n明日\n月刑";
	}


	/**
	 * The dialog view is created once here and reused on every click and data load.
	 */
	private void init() {
		inflate(getContext(), R.layout.card_jishen_xiongsha, this);
		tvJishen=findViewById(R.id.tvJishen);
		tvXiongsha=findViewById(R.id.tvXiongsha);
		cardShowDialogView = new CardJiXiongShowDialogView(getContext());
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

	@Override
	public void setData(SuperDay sd, boolean isRed) {
		tvJishen.setText(MyUtil.TranslateChar(convarData(sd.getGoodGodList()), getContext()));
		tvXiongsha.setText(MyUtil.TranslateChar(convarData(sd.getBadGodList()),getContext()));
		cardShowDialogView.loadDataView(sd, isRed);
	}

	public void setOnCardClickListner(OnCardClickListner l) {
		this.onCardClickListner = l;
	}

}
