/*
 * Shows the two zodiac animals of a day's clash as images with a caption, plus a sha direction
 * line. setAnimal maps each animal character to an index in ShengXiao. setImg loads the matching
 * drawable and horizontally mirrors some of them, depending on the slot and the name prefix.
 * setColorTheme tints both images, and findView runs in the constructor so the fields are ready
 * before any setter.
 */
package predictor.myview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.util.MyUtil;

public class CalChongShaView extends RelativeLayout {

    public CalChongShaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        findView();
        setClickable(true);
        setBackgroundResource(R.drawable.btn_white_selector);
    }

    private ImageView imgShengxiao1;
    private ImageView imgShengxiao2;
    /**
     * Twelve single-character animals; an animal's position here is its index into SXImg.
     */
    private static String ShengXiao = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    /**
     * Parallel to ShengXiao. Each name starts with "l" or "r", which setImg reads, and gets "_gr"
     * appended to form the drawable name.
     */
    private static String[] SXImg = {"l_ic_rat", "r_ic_ox", "r_ic_tiger", "r_ic_rabbit", "r_ic_dragon", "r_ic_snake", "r_ic_horse",
            "r_ic_sheep", "r_ic_monkey", "r_ic_rooster", "r_ic_dog", "l_ic_pig"};

    private TextView tvSXIntroduce;
    private TextView tvSXAge;

    /**
     * width and height are the full source size, so createBitmap with this matrix returns the
     * whole bitmap mirrored.
     */
    private Bitmap convert(Bitmap a, int width, int height) {
        final Canvas canvas = new Canvas();
        Matrix m = new Matrix();
        m.postScale(-1, 1);   //镜像水平翻转
        return Bitmap.createBitmap(a, 0, 0, width, height, m, true);
    }


    private void findView() {
        View.inflate(getContext(), R.layout.cal_chongsha_view, this);
        imgShengxiao1 = (ImageView) findViewById(R.id.imgShengxiao1);
        imgShengxiao2 = (ImageView) findViewById(R.id.imgShengxiao2);
        tvSXIntroduce = (TextView) findViewById(R.id.tvSXIntroduce);
        tvSXAge = (TextView) findViewById(R.id.tvSXAge);
    }

    private void setImg(int sx1, int sx2) {
        // A negative index, meaning the animal was not found in ShengXiao, leaves that image as it
        // was.
        if (sx1 >= 0) {
            // Slot 1 mirrors "l" names and slot 2 mirrors "r" names; other names show the plain
            // resource. Rat (index 0, "l_ic_rat") is mirrored in slot 1, and horse (index 6,
            // "r_ic_horse") is mirrored in slot 2.
            if (SXImg[sx1].startsWith("l")) {
                int Iden = getContext().getResources().getIdentifier(SXImg[sx1] + "_gr", "drawable", getContext().getPackageName());
                Bitmap src = BitmapFactory.decodeResource(getContext().getResources(), Iden);
                imgShengxiao1.setImageBitmap(convert(src, src.getWidth(), src.getHeight()));
            } else {
                int Iden = getContext().getResources().getIdentifier(SXImg[sx1] + "_gr", "drawable", getContext().getPackageName());
                imgShengxiao1.setImageResource(Iden);
            }
        }
        if (sx2 >= 0) {
            if (SXImg[sx2].startsWith("r")) {
                int Iden = getContext().getResources().getIdentifier(SXImg[sx2] + "_gr", "drawable", getContext().getPackageName());
                Bitmap src = BitmapFactory.decodeResource(getContext().getResources(), Iden);
                imgShengxiao2.setImageBitmap(convert(src, src.getWidth(), src.getHeight()));
            } else {
                int Iden = getContext().getResources().getIdentifier(SXImg[sx2] + "_gr", "drawable", getContext().getPackageName());
                imgShengxiao2.setImageResource(Iden);
            }
        }
    }

    public void setAnimal(String animal1, String animal2) {
        // indexOf gives 0 to 11 for one of the twelve characters and -1 otherwise.
        int sx1 = ShengXiao.indexOf(animal1);
        int sx2 = ShengXiao.indexOf(animal2);
        setImg(sx1, sx2);
        // The caption is built even when an image was skipped.
        tvSXIntroduce.setText(MyUtil.TranslateChar(animal1 + "日冲" + animal2, getContext()));
    }


    public void setColorTheme(boolean isRed) {
        if (isRed) {
            imgShengxiao1.setColorFilter(getResources().getColor(R.color.txt_red));
            imgShengxiao2.setColorFilter(getResources().getColor(R.color.txt_red));
        } else {
            imgShengxiao1.setColorFilter(getResources().getColor(R.color.txt_green));
            imgShengxiao2.setColorFilter(getResources().getColor(R.color.txt_green));
        }
    }

    public void setDirectionAndAge(String direction, int age) {
        // The text is "煞" followed by direction.
        tvSXAge.setText(MyUtil.TranslateChar("煞" + direction, getContext()));
    }


}
