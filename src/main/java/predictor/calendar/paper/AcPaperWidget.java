/*
 * Shows the widget help page: a scrolling text with three underlined links. Two of them scroll to
 * the view_oppo and view_other sections, and the third opens the feedback screen through
 * FeedbackAPI. The scroll targets are the sections' top offsets, captured by a Runnable posted to
 * view_oppo, and the link listeners read them later.
 */
package predictor.calendar.paper;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.sdk.android.feedback.impl.FeedbackAPI;

import predictor.calendar.R;
import predictor.calendar.ui.BaseActivity;

public class AcPaperWidget extends BaseActivity {
    private TextView link_all;
    private TextView link_other;
    private TextView link_feed;
    private TextView view_oppo;
    private TextView view_other;
    private ScrollView scroll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_paper_widget_introduce);

        getTitleBar().setTitle(getResources().getString(R.string.widget));
        scroll = (ScrollView) findViewById(R.id.scroll);
        view_oppo = (TextView) findViewById(R.id.view_oppo);
        view_other = (TextView) findViewById(R.id.view_other);
        link_all = (TextView) findViewById(R.id.link_all);
        link_other = (TextView) findViewById(R.id.link_other);
        link_feed = (TextView) findViewById(R.id.link_feed);
        // getTop() returns 0 until layout has run, so the offsets are read in a Runnable posted to
        // the view rather than directly. Until it runs, both offsets stay 0 and the links scroll
        // to the top.
        view_oppo.post(new Runnable() {
            @Override
            public void run() {
                oppoY = view_oppo.getTop();
                otherY = view_other.getTop();
            }
        });
        //加下划线
        link_all.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        link_other.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        link_feed.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        link_feed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackAPI.openFeedbackActivity();
            }
        });
        link_other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // x stays 0, and y is the offset captured by the posted Runnable.
                scroll.smoothScrollTo(0, otherY);
            }
        });
        link_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scroll.smoothScrollTo(0, oppoY);
            }
        });
    }

    /**
     * Top offsets of view_oppo and view_other. The posted Runnable writes them and the two scroll
     * links read them.
     */
    int oppoY, otherY;
}
