package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

class AcUserLogin$2
        implements View.OnClickListener
{
    private static final short[] encodedTable;
    final AcUserLogin this$0;

    static {
        StringUtils.initTable(56);
        encodedTable = new short[] { 2894, 2898, 2898, 2902, 2901, 2844, 2825, 2825, 2898, 2824, 2891, 2883, 2825, 2891, 2889, 2882, 2884, 2911, 2890, 2895, 2899 };
    }
    /**
     * Click listener tied to one AcUserLogin. The reference is final and set only here.
     */
    AcUserLogin$2(AcUserLogin activity) {
        this$0 = activity;
    }
    
    @Override
    public void onClick(View view) {
        this$0.finish();
    }
}
