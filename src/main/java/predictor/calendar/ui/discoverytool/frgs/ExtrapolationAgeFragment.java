/*
 * Screen where the user picks a zodiac sign from a single-choice dialog and then sees a list for
 * that sign, built by ExtrapolationAgeAdapter. onViewCreated loads the icon and name arrays into
 * fields, wires the picker image to open the dialog and gives the RecyclerView its layout manager.
 * Choosing an item in DialogClick updates the picker image and label. On the first choice it
 * creates the adapter, seeded with the current animal year; on later choices it passes the new
 * index to the existing adapter and refreshes it.
 */
package predictor.calendar.ui.discoverytool.frgs;

import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import predictor.calendar.R;
import predictor.calendar.SuperDay;
import predictor.calendar.ui.discoverytool.adapter.ExtrapolationAgeAdapter;
import predictor.calendar.ui.discoverytool.widget.AutoLayoutManager;
import predictor.calendar.ui.note.utils.MarryChooseItemDialogUtil;
import predictor.util.MyUtil;

public class ExtrapolationAgeFragment extends Fragment implements View.OnClickListener {
    private MarryChooseItemDialogUtil dialog;
    private RecyclerView rcv;
    private ImageView selectZodiacIgv;
    private int[] resIds;
    private String[] zodiacName;
    private TextView zodiacNametv;

    private ExtrapolationAgeAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fgm_extrapolation_age, container, false);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both arrays are filled before the dialog is built and before DialogClick indexes resIds
        // and zodiacName. The getters cache them, so the repeated calls below reuse the same
        // arrays.
        obtainZodiacIconArray();
        obtainZodiacNameArray();

        rcv = view.findViewById(R.id.extrapolation_rcv);
        zodiacNametv = view.findViewById(R.id.select_zodiac_textview);

        selectZodiacIgv = view.findViewById(R.id.select_zodiac_igv);
        selectZodiacIgv.setOnClickListener(this);

        dialog = new MarryChooseItemDialogUtil.Builder(getActivity())
                .setSingleChoiceItems(1, obtainZodiacIconArray(), obtainZodiacNameArray(), 0, new DialogClick())
                .create();

        rcv.setLayoutManager(new AutoLayoutManager(getActivity()));
    }


    private String[] obtainZodiacNameArray() {
        if (zodiacName != null)
            return zodiacName;
        else
            zodiacName = getResources().getStringArray(R.array.zodiac_name);
        return zodiacName;
    }


    private int[] obtainZodiacIconArray() {
        if (resIds != null)
            return resIds;
        else {
            TypedArray typedArray = getResources().obtainTypedArray(R.array.zodiac_icon);
            // An entry that is not a resource comes back as id 0, and recycle releases the
            // TypedArray once the ids are copied out.
            resIds = new int[typedArray.length()];
            for (int i = 0; i < typedArray.length(); i++) {
                resIds[i] = typedArray.getResourceId(i, 0);
            }
            typedArray.recycle();
        }
        return resIds;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_zodiac_igv:
                dialog.show();
                break;
        }
    }


    private String getAnimalYear() {
        // Moves today to June of this year (MONTH is zero-based, so 5 is June), so the animal year
        // is read from mid-year, after the lunar new year.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.MONTH, 5);
        SuperDay myDay = new SuperDay(cal.getTime(),
                R.raw.yi_ji_content, R.raw.new_yi_ji, R.raw.baby_god_direction,
                R.raw.baby_god_location, R.raw.ji_shen_direction, R.raw.na_yin,
                R.raw.yellow_black_day, R.raw.god12, R.raw.star9,
                R.raw.hour_yi_ji, R.raw.wu_hou_72, R.raw.moon,
                R.raw.gong12, R.raw.jin_fu_jing,
                getActivity());
        return MyUtil.TranslateChar(myDay.getAnimalYear(), getActivity());
    }


    private class DialogClick implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismisses the fragment's own dialog field, not the DialogInterface parameter that
            // shadows its name.
            if (ExtrapolationAgeFragment.this.dialog != null && ExtrapolationAgeFragment.this.dialog.isShowing()) {
                ExtrapolationAgeFragment.this.dialog.dismiss();
            }
            selectZodiacIgv.setImageResource(resIds[which]);
            zodiacNametv.setText(zodiacName[which]);
            // The adapter is built lazily, so getAnimalYear, which constructs a SuperDay from many
            // raw resources, runs only on the first choice.
            if (adapter == null) {
                adapter = new ExtrapolationAgeAdapter(getAnimalYear(), zodiacName);
                adapter.notifyZodiacYear(which);
                rcv.setAdapter(adapter);
            } else {
                adapter.notifyZodiacYear(which);
                adapter.notifyDataSetChanged();
            }
        }
    }
}
