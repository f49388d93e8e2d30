package predictor.calendar.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import predictor.calendar.NameExplainUtils;
import predictor.calendar.vip.StringUtils;

/**
 * Click listener for one adapter row. It keeps the enclosing adapter, not the fragment directly,
 * plus the row position it was created for.
 */
class FragmentProgramList$3$1 implements View.OnClickListener {
    private static final short[] shortCodes;
    final /* synthetic */ FragmentProgramList$3 this$1;
    final /* synthetic */ int val$position;

    FragmentProgramList$3$1(FragmentProgramList$3 fragmentProgramList$3, int i) {
        this.this$1 = fragmentProgramList$3;
        this.val$position = i;
    }

    /**
     * Starts the day query for this event under the kind of the page it is on; the wedding event
     * has its own query.
     */
    @Override
    public void onClick(View v) {
        FragmentProgramList fragment = this$1.this$0;
        NameExplainUtils.YiJiInfo info = (NameExplainUtils.YiJiInfo) this$1.val$infos.get(val$position);
        String[] kinds = FragmentProgramList.access$500();
        Activity activity = FragmentProgramList.access$100(fragment);
        Intent intent = new Intent(activity, AcProgramList.EventClickListener.MARRY_EVENT.equals(info.event) ? AcQueryDateMarry.class : AcQueryDate.class);
        intent.putExtra("kind", kinds[fragment.viewPager.getCurrentItem()]);
        intent.putExtra("program", info.event);
        activity.startActivity(intent);
    }

    static {
        // prepare(229) runs before this class's table is assigned, the same order used by the
        // other listeners.
        StringUtils.prepare(229);
        shortCodes = new short[]{2168, 2148, 2148, 2144, 2147, 2090, 2111, 2111, 2148, 2110, 2173, 2165, 2111, 2173, 2175, 2164, 2162, 2153, 2172, 2169, 2149, 2607, 2605, 2623, 2617, 2681, 2605, 2681, 2659, 2687, 2659, 2682, 2685, 23959, 23904, 3197, 3186, 3198, 3190, 3190, 3196, 3185, 3187, 3073, 3075, 3076, 3086, 459, 478, 468, 468, 459, 472, 457, 502, 500, 489, 481, 500, 487, 491, 3244, 3247, 3242, 3234, 3244, 3234, 3245, 3234, 3232, 3255, 3207, 3255, 3238, 3247, 2055, 2062, 2055, 2049, 2070, 2059, 2061, 2060, 2051, 2062, 2086, 2051, 2070, 2051, 2341, 2341, 2341, 2341, 1486, 1486, 1486, 1486};
    }
}
