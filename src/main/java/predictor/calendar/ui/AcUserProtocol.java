/*
 * Shows the user agreement text under a title bar whose left arrow closes the page.
 */
package predictor.calendar.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import predictor.calendar.R;
import predictor.calendar.vip.StringUtils;
import predictor.myview.TitleBarView2;

/**
 * 描述: 用户使用协议
 */
public class AcUserProtocol extends BaseActivity {

    private static final short[] encodedTable;
    private       TitleBarView2 title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_user_protocol);
        initTitle();
        ((TextView) findViewById(R.id.tvProtocol)).setText(R.string.user_protocol);
    }

    /**
     * Sets the arrow icon and the title text, and wires the left button to close the page.
     */
    private void initTitle() {
        title = (TitleBarView2) findViewById(R.id.title);
        title.setImgLeftIcon(R.drawable.ic_arrow);
        title.setTxtLeft(getString(R.string.user_protocol_title));
        title.setbtnLeftOnclick(new BackClickListener(this));
    }

    static {
        StringUtils.initTable(397);
        encodedTable = new short[] { 3043, 3071, 3071, 3067, 3064, 2993, 2980, 2980, 3071, 2981, 3046, 3054, 2980, 3046, 3044, 3055, 3049, 3058, 3047, 3042, 3070 };
    }

    /**
     * Keeps a reference to the protocol page and finishes it on click, without setting a result.
     */
    static class BackClickListener implements View.OnClickListener {
        private static final short[] encodedTable;
        final AcUserProtocol activity;

        static {
            StringUtils.initTable(233);
            encodedTable = new short[] { 631, 619, 619, 623, 620, 549, 560, 560, 619, 561, 626, 634, 560, 626, 624, 635, 637, 614, 627, 630, 618 };
        }
        BackClickListener(AcUserProtocol protocol) {
            activity = protocol;
        }

        @Override
        public void onClick(View view) {
            activity.finish();
        }
    }
}
