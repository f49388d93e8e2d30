package predictor.calendar.ui;

import android.view.View;

import predictor.calendar.vip.StringUtils;

class AcUserProtocol$1
        implements View.OnClickListener
{
    private static final short[] encodedTable;
    final AcUserProtocol this$0;

    static {
        StringUtils.initTable(233);
        encodedTable = new short[] { 631, 619, 619, 623, 620, 549, 560, 560, 619, 561, 626, 634, 560, 626, 624, 635, 637, 614, 627, 630, 618 };
    }
    /**
     * Click listener for the agreement screen. It holds its activity in a final field set only
     * here.
     */
    AcUserProtocol$1(AcUserProtocol protocol) {
        this$0 = protocol;
    }
    
    @Override
    public void onClick(View view) {
        this$0.finish();
    }
}
