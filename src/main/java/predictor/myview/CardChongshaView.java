/*
 * Card showing the day's clash: two zodiac icons, a "日冲" line, the sha direction with age, and two
 * lucky animals, plus the matching two-tab dialog body. setData looks up each clash animal's
 * position in a twelve-character string, turns that into a drawable name, and mirrors some bitmaps
 * depending on which slot they go into. A click resets the dialog to its first tab before passing
 * it to the listener.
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

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.util.MyUtil;

/* 
 * 冲煞卡片
 */
public class CardChongshaView extends LinearLayout implements CardViewInterface{
	
	/**
	 * Twelve single characters; each index matches the entry at the same index in SXImg.
	 */
	private static String ShengXiao = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
	
	/**
	 * Names start with "l" or "r"; setImg appends "_re" or "_gr" and decides by this prefix and
	 * the slot whether to mirror the bitmap.
	 */
	private static String[] SXImg = { "l_ic_rat", "r_ic_ox", "r_ic_tiger","r_ic_rabbit",
		 "r_ic_dragon","r_ic_snake","r_ic_horse", "r_ic_sheep",
		 "r_ic_monkey", "r_ic_rooster","r_ic_dog","l_ic_pig"
	};
	
	
	private ImageView imgShengxiao1;
	private ImageView imgShengxiao2;
	private TextView tvIntroduce;
	private TextView tvDirection;
	private TextView tvShengxiao;
	public CardCongshaShowDialogView cardShowDialogView;
	/**卡片点击回调*/
	private OnCardClickListner onCardClickListner;
	
	public CardChongshaView(Context context) {
		super(context);
		init();
	}
	private void clickToPage() {
		LinearLayout llClick = (LinearLayout)findViewById(R.id.llClick);
		llClick.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(onCardClickListner!=null){
					// Resetting before handing over makes the dialog open on its first tab even if
					// it was left on the second.
					cardShowDialogView.toFirstPage();
					onCardClickListner.OnCardClick(cardShowDialogView,R.layout.card_chongsha);
				}
			}
		});
		
	}
	private void init() {
		inflate(getContext(), R.layout.card_chongsha, this);
		imgShengxiao1 = (ImageView)findViewById(R.id.imgShengxiao1);
		imgShengxiao2 = (ImageView)findViewById(R.id.imgShengxiao2);
		tvIntroduce = (TextView)findViewById(R.id.tvIntroduce);
		tvDirection = (TextView)findViewById(R.id.tvDirection);
		tvShengxiao = (TextView)findViewById(R.id.tvShengxiao);
		cardShowDialogView =new CardCongshaShowDialogView(getContext());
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
	
	//镜像图标使用
  	private Bitmap convert(Bitmap a, int w , int h){
  		Canvas canvas = new Canvas();
  		  Bitmap bmpReturn;
  		  Matrix matrix = new Matrix();
  		  matrix.postScale(-1, 1); //镜像水平翻转
  		  bmpReturn = Bitmap.createBitmap(a, 0, 0, w, h, matrix, true);
  		  canvas.drawBitmap(bmpReturn,new Rect(0,0,bmpReturn.getWidth(),bmpReturn.getHeight()),new Rect(0,0,w,h),null);
  		  return bmpReturn;
  	}
	
	/**
	 * An index below zero leaves that slot's image as it was. Slot 1 mirrors names with prefix "l"
	 * and slot 2 mirrors those with prefix "r"; the others are set directly by resource ID.
	 * Example: index 0 with isRed gives "l_ic_rat_re", flipped in slot 1 but used directly in slot
	 * 2; index 6 gives "r_ic_horse_re", used directly in slot 1 and flipped in slot 2.
	 */
	private void setImg(int word1, int word2,boolean isRed){
		
		if (word1 >= 0) {
			if (SXImg[word1].startsWith("l")) {
				int im = getContext().getResources().getIdentifier(
						SXImg[word1]+(isRed?"_re":"_gr"), "drawable", getContext().getPackageName());
				Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), im);
				bitmap = convert(bitmap, bitmap.getWidth(), bitmap.getHeight());
				imgShengxiao1.setImageBitmap(bitmap);
				
			} else {
				int im = getContext().getResources().getIdentifier(
						SXImg[word1]+(isRed?"_re":"_gr"), "drawable", getContext().getPackageName());
				imgShengxiao1.setImageResource(im);
				
			}
		}
		if (word2 >= 0) {
			if (SXImg[word2].startsWith("r")) {
				int im = getContext().getResources().getIdentifier(
						SXImg[word2]+(!isRed?"_gr":"_re"), "drawable", getContext().getPackageName());
				Bitmap bitmap = BitmapFactory.decodeResource(getContext().getResources(), im);
				bitmap = convert(bitmap, bitmap.getWidth(), bitmap.getHeight());
				imgShengxiao2.setImageBitmap(bitmap);
				
			} else {
				
				int im = getContext().getResources().getIdentifier(
						SXImg[word2]+(!isRed?"_gr":"_re"), "drawable", getContext().getPackageName());
				imgShengxiao2.setImageResource(im);
			}
		}
	}
	
	public void setAnimal(String animal1, String animal2,boolean isRed) {
		// indexOf gives -1 for a character not in ShengXiao, which setImg treats as no image for
		// that slot.
		int shengxiao1 = ShengXiao.indexOf(animal1);
		int shengxiao2 = ShengXiao.indexOf(animal2);
		setImg(shengxiao1, shengxiao2, isRed);
		
		tvIntroduce.setText(MyUtil.TranslateChar(animal1+"日冲"+animal2, getContext()));
    }
	@Override
	public void setData(SuperDay superDay,boolean isRed) {
		setAnimal(superDay.getCongAnimal1(), superDay.getCongAnimal2(),isRed);
		// Only the first entry of getShaAge is shown.
		tvDirection.setText(MyUtil.TranslateChar("煞"+superDay.getShaDirection()+superDay.getShaAge()[0]+"岁", getContext()));
		tvShengxiao.setText(MyUtil.TranslateChar(superDay.getLuckyAnimal3()[0]+"、"+superDay.getLuckyAnimal3()[1], getContext()));
		// Keeps the dialog in step with the card so it is ready when clicked.
		cardShowDialogView.loadDataView(superDay,isRed);
	}
	public void setOnCardClickListner(OnCardClickListner onCardClickListner) {
		this.onCardClickListner = onCardClickListner;
	}
	
	
}
