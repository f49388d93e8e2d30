package predictor.calendar.ui;

import android.content.DialogInterface;

import predictor.calendar.R;
import predictor.calendar.vip.StringUtils;

class AcUserRegist$2 implements DialogInterface.OnClickListener {
    private static final short[] ENCODED_STRINGS;
    final AcUserRegist regist;

    static {
        StringUtils.initClass(146);
        ENCODED_STRINGS = new short[]{725, 713, 713, 717, 718, 647, 658, 658, 713, 659, 720, 728, 658, 720, 722, 729, 735, 708,
                721, 724, 712};
    }

    AcUserRegist$2(AcUserRegist acUserRegist) {
        regist = acUserRegist;
    }

    /**
     * which is the pressed button's constant or, for a list dialog, the index of the chosen item.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 列表是“男、女”，男记为 1
        AcUserRegist.access$302(regist, which == 0 ? 1 : 0);
        AcUserRegist.access$600(regist).setText(regist.getResources().getStringArray(R.array.gender_array)[which]);
        dialog.dismiss();
    }
}
