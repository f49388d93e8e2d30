/*
 * Screen where the user types three Chinese characters. The OK button, or the keyboard's Go or
 * Enter key, checks the trimmed text and shows a toast if the check fails. Otherwise it shows a
 * video ad and, once the ad closes, opens AcWordResult with the text as the "words" extra.
 */
package predictor.calendar.ui.word;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.util.AdvertisementUtils;
import predictor.util.MyUtil;

public class AcWordInput extends BaseActivity {

	private EditText et_input;
	private ImageButton ib_ok;

	/**
	 * Checks each UTF-16 unit on its own, so characters outside the basic plane fail, and an empty
	 * string passes; isOK rejects short input before calling this.
	 */
	public boolean isAllChineseWords(String str) {
		for (int i = 0; i < str.length(); i++) {
			char a = str.charAt(i);
			// 只允许 4E00 到 9FBB 范围内的汉字
			if (a < 0x4e00 || a > 0x9fbb) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 判断是否输入了正确的
	 */
	public boolean isOK() {
		String words = et_input.getEditableText().toString().trim();
		System.out.println(words);
		// Only text shorter than three characters is rejected here; longer all-Chinese text
		// passes, and AcWordResult uses its first three characters.
		if (words.length() < 3) {
			return false;
		}

		if (!isAllChineseWords(words)) {
			return false;
		}
		return true;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_word_input);
		windowInsetsCompat(findViewById(R.id.view_main));
		getTitleBar().setTitle(R.drawable.nav_title_glyphomancy);
		ib_ok = (ImageButton) findViewById(R.id.ib_ok);
		et_input = (EditText) findViewById(R.id.et_input);

		et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			@Override
			public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
				// Sends the keyboard action through the button, so the same validation and ad run.
				if (actionId == EditorInfo.IME_ACTION_GO
						|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
					ib_ok.performClick();
					return true;
				}
				return false;
			}
		});

		et_input.setOnFocusChangeListener(new View.OnFocusChangeListener() {

			@Override
			public void onFocusChange(View v, boolean hasfocus) {
				// The hint is cleared while the field has focus and restored when it loses focus.
				if (hasfocus) {
					et_input.setHint("");
				} else {
					et_input.setHint(getString(R.string.word_hint));
				}
			}
		});
		ib_ok.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (!isOK()) {
					Toast.makeText(AcWordInput.this,
							MyUtil.TranslateChar("请输入三个汉字", AcWordInput.this), Toast.LENGTH_SHORT).show();
					return;
				}
				//先显示广告
					AdvertisementUtils.Companion.showTabAd(AdvertisementUtils.AdmobUtils.Companion.getTAB_VIDEO_AD_ID(),AcWordInput.this,true,new AdvertisementUtils.AdvertisementCallback() {
						@Override
						public void onAdClosed() {
							Intent intent = new Intent(
									AcWordInput.this, AcWordResult.class);
							// The text is read again when the ad closes, not when the button was
							// pressed.
							intent.putExtra("words", et_input
									.getEditableText().toString().trim());
							startActivity(intent);

						}
					}, false);

			}
		});
	}

}
