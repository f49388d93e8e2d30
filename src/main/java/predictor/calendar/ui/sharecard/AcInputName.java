/*
 * Screen that collects two names, checks them and forwards them to AcShareCard. onCreate wires the
 * title bar, the two text fields with their labels, and the OK button. One focus listener, shared
 * by both fields, recomputes both labels on every focus change.
 */
package predictor.calendar.ui.sharecard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;
import predictor.myview.TitleBarView2;
import predictor.util.InputMethodUtils;
import predictor.util.MyUtil;

public class AcInputName extends BaseActivity {
    private TitleBarView2 titleBarView;
    private EditText et_man, et_woman;
    private TextView tv_man, tv_woman;
    private Button btn_ok;

    private void initTitle() {
        titleBarView = findViewById(R.id.title);
        titleBarView.setTxtLeft(MyUtil.TranslateChar("分享", this));
        titleBarView.setbtnLeftOnclick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * An empty string returns true because the loop never runs; isOK rules that out with its
     * length check first.
     */
    public boolean isAllChineseWords(String strs) {
        for (int i = 0; i < strs.length(); i++) {
            if (!isChineseWord(strs.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public boolean isChineseWord(char c) {
        // Accepts only U+4E00 to U+9FBB of the CJK Unified Ideographs block, so Latin letters,
        // digits, spaces and punctuation fail; 'A' (0x41) is rejected.
        if (c >= 0x4E00 && c <= 0x9FBB) {
            return true;
        }
        return false;
    }

    public boolean isOK() {
        // Names are trimmed first, so outer spaces don't count toward the two-character minimum,
        // while inner spaces still fail the character check.
        String Man = et_man.getEditableText().toString().trim();
        String Woman = et_woman.getEditableText().toString().trim();
        // The length check runs before the character check, so a one-character name gets the
        // "enter a name" toast even if it is Chinese.
        if (Man.length() < 2 || Woman.length() < 2) {
            Toast.makeText(this, "请输入姓名", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!isAllChineseWords(Man) || !isAllChineseWords(Woman)) {
            Toast.makeText(this, "请输入汉字", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_input_name);
        initTitle();

        et_man = findViewById(R.id.et_man);
        et_woman = findViewById(R.id.et_woman);
        tv_man = findViewById(R.id.tv_man);
        tv_woman = findViewById(R.id.tv_woman);
        // Labels start hidden; the manual listener call below then sets their real state.
        tv_man.setVisibility(View.INVISIBLE);
        tv_woman.setVisibility(View.INVISIBLE);
        View.OnFocusChangeListener listener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                try {
                    // Both labels are reset and rebuilt from both fields' state, not from v or
                    // hasFocus, which lets one listener serve both fields.
                    tv_man.setVisibility(View.INVISIBLE);
                    tv_woman.setVisibility(View.INVISIBLE);
                    if (et_man.isFocused()) {
                        tv_man.setVisibility(View.VISIBLE);
                    } else {
                        // An unfocused field keeps its label only if it holds text; the text is
                        // untrimmed, so spaces alone still show it.
                        String mans = et_man.getText().toString();
                        if (!("").equals(mans)) {
                            tv_man.setVisibility(View.VISIBLE);
                        }
                    }
                    if (et_woman.isFocused()) {
                        tv_woman.setVisibility(View.VISIBLE);
                    } else {
                        String womans = et_woman.getText().toString();
                        if (!("").equals(womans)) {
                            tv_woman.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        et_man.setOnFocusChangeListener(listener);
        et_woman.setOnFocusChangeListener(listener);
        // Run once by hand so the labels match the initial focus and any text already present; the
        // arguments are ignored.
        listener.onFocusChange(et_man, false);


        btn_ok = findViewById(R.id.btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isOK()) return;
                InputMethodUtils.hideKeyboard(AcInputName.this, AcInputName.this);
                // Reusing the incoming Intent keeps any extras this screen was started with and
                // adds the trimmed names as manName and womanName.
                Intent intent = getIntent();
                intent.setClass(AcInputName.this, AcShareCard.class);
                intent.putExtra("manName", et_man.getText().toString().trim());
                intent.putExtra("womanName", et_woman.getText().toString().trim());
                // This screen is not finished, so going back returns here with the names still
                // entered.
                startActivity(intent);
            }
        });
    }
}
