/*
 * Checks that sharing a wedding day builds a card with the names entered. An intent shaped like
 * the lucky-day result is given to the name input screen, the two names are typed and OK must open
 * the share card screen. That screen makes its card over time, so the test keeps laying out the
 * pager and advancing the looper until the man's name appears. It then checks the card's text and
 * image height against a `ShareCard` built directly from the same dates and raw resources.
 */
package predictor.calendar.ui.sharecard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import predictor.calendar.R;
import predictor.calendar.ShareCard;

@RunWith(RobolectricTestRunner.class)
public class ShareCardTest {

	/** The intent the lucky-day result screen builds for sharing a wedding day. */
	private static Intent marryDayIntent(Date date, Date man, Date woman) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AcInputName.class);
		intent.putExtra("kind", "婚娶");
		intent.putExtra("type", "嫁娶");
		intent.putExtra("date", date);
		intent.putExtra("people", new ArrayList<Date>());
		intent.putExtra("baziMan", man);
		intent.putExtra("baziWoman", woman);
		return intent;
	}

	@Test
	public void marriageCardIsMadeWithTheEnteredNames() throws Exception {
		// The format is to the hour, with `Locale.US`, so the parsed dates do not depend on the
		// host's default locale.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH", Locale.US);
		Date date = sdf.parse("2027-05-20 00");
		AcInputName input = Robolectric.buildActivity(AcInputName.class,
				marryDayIntent(date, sdf.parse("1995-12-03 22"), sdf.parse("1996-03-09 12"))).setup().get();
		((EditText) input.findViewById(R.id.et_man)).setText("王大明");
		((EditText) input.findViewById(R.id.et_woman)).setText("李小红");
		input.findViewById(R.id.btn_ok).performClick();
		Intent next = shadowOf(input).getNextStartedActivity();
		assertEquals(AcShareCard.class.getName(), next.getComponent().getClassName());

		AcShareCard card = Robolectric.buildActivity(AcShareCard.class, next).setup().get();
		ViewPager pager = card.findViewById(R.id.vp_viewPager);
		TextView content = null;
		// The loop runs at most 600 rounds and stops as soon as the content text holds the man's
		// name. Each round spends about 50 ms of real time on layout and 100 ms of looper time.
		for (int i = 0; i < 600 && (content == null || !content.getText().toString().contains("王大明")); i++) {
			// The pager is laid out again and again while the card is made, as scrolling would.
			for (long end = System.currentTimeMillis() + 50; System.currentTimeMillis() < end; ) {
				pager.requestLayout();
				// The pager is measured at a fixed 720 by 1280 each pass, which gives the card a
				// size to draw at.
				pager.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
						View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
			}
			// `idleFor` advances the looper clock by 100 ms and runs the tasks that fall due,
			// letting the card's work progress between layouts.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			content = card.findViewById(R.id.tv_content);
		}
		String text = content.getText().toString();
		// The man was born on the 12th of the 10th lunar month.
		assertTrue(text, text.contains("王大明 乾 一九九五年十月十二") && text.contains("李小红 坤"));
		ImageView image = card.findViewById(R.id.iv_image);
		// The card bitmap's height matches the 1280 height the pager was measured at.
		assertEquals(1280, ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight());
		// The rites of the card come in order before the wedding day.
		ShareCard.MarryCardInfo info = new ShareCard(sdf.parse("1996-03-09 12"), sdf.parse("1995-12-03 22"), date,
				new ArrayList<>(), R.raw.choose_common_day_standare, R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.god12,
				R.raw.yellow_black_day, R.raw.choose_common_hour_standare, R.raw.yellow_black_hour, R.raw.na_yin, R.raw.sky_gate,
				R.raw.hour_yi_ji, R.raw.ji_shen_direction, card).getMarryCardInfo();
		assertTrue(info.askDate.before(info.giftDate) && info.giftDate.before(date));
		// The card's text must embed the computed values for the animal to avoid and the car's
		// direction, so the screen and `ShareCard` agree.
		assertTrue(text, text.contains(info.askAnimal + "人勿理聘") && text.contains("车轿宜向" + info.carDirection));
	}
}
