/*
 * Screen that maps a typed birth year to its zodiac sign. A TextWatcher on the year field accepts
 * values from 1900 to 2111. For such a year it hides the carousel and shows the sign's name and
 * icon, plus a note with a date for that year; other input shows an error note and brings the
 * carousel back. inputYear is shared between the watcher and onResume, which reselects the
 * carousel item from it, and it starts as the current calendar year. The sign index is (year -
 * 1900) % 12 into the zodiac_name and zodiac_icon arrays.
 */
package predictor.calendar.ui.discoverytool.frgs;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import predictor.calendar.R;
import predictor.calendar.SolarTermsData;
import predictor.calendar.SolarTermsUtils;
import predictor.calendar.XDate;
import predictor.calendar.ui.discoverytool.widget.carrouse.CarrouselLayout;
import predictor.calendar.ui.discoverytool.widget.carrouse.OnCarrouselItemSelectedListener;

public class ExtrapolationZodiacragment extends Fragment {

    private CarrouselLayout carrouse;
    private ImageView iv_sheng_xiao;
    private EditText edt;
    /**
     * Last accepted year; rejected text leaves it unchanged, so the carousel falls back to the
     * sign of the previous valid year.
     */
    private int inputYear;
    private int[] zodiacImgResId;

    private String[] zodiacName;
    private TextView zodiacNameTv;
    private TextView psTv;

    private LinearLayout ll_sheng_xiao;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fgm_extrapolation_zodiac, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Uses the same index formula as the watcher; 2024 gives 124 % 12 = 4.
        carrouse.setSelectItem((inputYear - 1900) % 12);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        obtainZodiacIconArray();
        zodiacName = getResources().getStringArray(R.array.zodiac_name);

        ll_sheng_xiao = view.findViewById(R.id.ll_sheng_xiao);

        iv_sheng_xiao = view.findViewById(R.id.iv_sheng_xiao);
        zodiacNameTv = view.findViewById(R.id.zodiac_name_textview);
        psTv = view.findViewById(R.id.ps_textview);
        edt = view.findViewById(R.id.year_of_birth_edt);
        carrouse = view.findViewById(R.id.carrousel);

        carrouse.setOnCarrouselItemSelectedListener(new OnCarrouselItemSelectedListener() {
            @Override
            public void selected(View currentView, int position) {
            }
        });

        edt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                zodiacNameTv.setText("");
                // Text shorter than four characters skips parsing and reaches the error branch
                // below.
                int length = charSequence.length();
                if (length >= 4) {
                    int readYear = Integer.parseInt(String.valueOf(charSequence));
                    // The accepted range is 1900 to 2111 inclusive; 1985 gives index 85 % 12 = 1.
                    if (readYear >= 1900 && Integer.parseInt(String.valueOf(charSequence)) <= 2111) {
                        inputYear = Integer.parseInt(String.valueOf(charSequence));
                        if (inputYear >= 1900) {
                            int zodiacIndex = (inputYear - 1900) % 12;
                            setZodiacImg(inputYear, zodiacIndex);

                            carrouse.setVisibility(View.GONE);
                            ll_sheng_xiao.setVisibility(View.VISIBLE);
                        } else {
                            carrouse.setVisibility(View.VISIBLE);
                            ll_sheng_xiao.setVisibility(View.GONE);
                            carrouse.refreshLayout();
                            carrouse.setSelectItem((inputYear - 1900) % 12);
                        }

                        // Returning here skips the error handling that follows.
                        return;
                    }
                }
                // Reached for short text or an out-of-range year. The carousel is laid out again
                // and reselected from the last accepted inputYear.
                psTv.setText(getString(R.string.txt_ps_year_error));
                psTv.setTextColor(Color.RED);
                carrouse.setVisibility(View.VISIBLE);
                carrouse.refreshLayout();
                carrouse.setSelectItem((inputYear - 1900) % 12);

                ll_sheng_xiao.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        // Set after the listeners are attached; onResume runs after onViewCreated, so its first
        // carousel selection uses the current year.
        inputYear = Calendar.getInstance().get(Calendar.YEAR);
        super.onViewCreated(view, savedInstanceState);
    }

    private int[] obtainZodiacIconArray() {
        if (zodiacImgResId != null)
            return zodiacImgResId;
        else {
            TypedArray typedArray = getResources().obtainTypedArray(R.array.zodiac_icon);
            zodiacImgResId = new int[typedArray.length()];
            for (int i = 0; i < typedArray.length(); i++) {
                zodiacImgResId[i] = typedArray.getResourceId(i, 0);
            }
            typedArray.recycle();
        }
        return zodiacImgResId;
    }

    private void setZodiacImg(int inputYear, int zodiacIndex) {
        // liChunIndex is the previous sign, wrapping 0 to 11, so zodiacIndex 4 gives 3.
        // chunJieDate uses it as the name index shown in the note.
        int liChunIndex = zodiacIndex - 1;
        if (zodiacIndex == 0) {
            liChunIndex = 11;
        }

        zodiacNameTv.setText(zodiacName[zodiacIndex]);
        chunJieDate(inputYear, liChunIndex);
        iv_sheng_xiao.setImageResource(zodiacImgResId[zodiacIndex]);
    }

    /**
     * 立春时间
     */
    public void liChunDate(int inputYear, int i) {
        // Scans X_SOLARTERM_ARRAY from this year's start index for the first entry named 立春, then
        // writes its date and zodiacName[i] into the note. If no entry matches, the note is left
        // as it was.
        int startIndex = SolarTermsUtils.getStartIndex(inputYear);
        for (int index = startIndex; index < SolarTermsData.X_SOLARTERM_ARRAY.length; index++) {
            if (SolarTermsData.X_SOLARTERM_ARRAY[index].name.equals("立春")) {
                String result = String.format(getString(R.string.txt_ps_input_year) + "%s", new SimpleDateFormat("yyyy年M月d日").format(SolarTermsData.X_SOLARTERM_ARRAY[index].getSolarDate(true)), zodiacName[i]);
                psTv.setText(result);
                psTv.setTextColor(Color.parseColor("#909090"));
                break;
            }
        }

    }

    /**
     * 春节時間
     */
    public void chunJieDate(int inputYear, int i) {
        String result = "";
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH 1 is February, so the reference date is February 1 of inputYear, and its
        // isLeapMonth result is passed to the conversion below.
        calendar.set(inputYear, 1, 1);
        XDate liChunDate = new XDate(calendar.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy年M月d日");
        // Asks XDate.getSolarDate for the Gregorian date of inputYear month 1 day 1.
        Date chineseSpringFestivalDate = XDate.getSolarDate(inputYear, 1, 1, 0, liChunDate.isLeapMonth());
        // The pattern is the resource text followed by %s, and the formatted date and
        // zodiacName[i] fill its placeholders in order.
        result = String.format(getString(R.string.txt_ps_input_year) + "%s", format.format(chineseSpringFestivalDate), zodiacName[i]);
        psTv.setText(result);
        psTv.setTextColor(Color.parseColor("#909090"));
    }
}
