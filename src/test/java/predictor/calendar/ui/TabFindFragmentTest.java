/*
 * Adds the tools tab fragment to a bare FragmentActivity and taps cells of its tool grid. Each
 * tap's started activity is checked against TabFindFragment.TOOLS. Tools that need a permission
 * are tested separately: without the camera, cell 6 starts the permission request, and once
 * granted it starts its screen. openTool returns the started component's class, or the intent's
 * action when there is no component, or null when nothing started.
 */
package predictor.calendar.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import predictor.calendar.R;
import predictor.calendar.ui.discoverytool.AcCaledarConversion;
import predictor.calendar.ui.discoverytool.AcDateCalculation;
import predictor.calendar.ui.discoverytool.AcExtrapolation;
import predictor.calendar.ui.heart.view.HeartEnterAc;

/** The tools tab lists its tools and each one opens its screen. */
@RunWith(RobolectricTestRunner.class)
public class TabFindFragmentTest {
    private FragmentActivity activity;
    private TabFindFragment find;

    @Before
    public void open() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        find = new TabFindFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
    }

    private String openTool(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        GridView tools = find.getView().findViewById(R.id.toolGrid);
        // The grid's children are only the visible cells, so the position is shifted by the first
        // visible position to find the child view. performItemClick still gets the adapter
        // position.
        tools.performItemClick(tools.getChildAt(position - tools.getFirstVisiblePosition()), position, position);
        // Runs whatever the click posts before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        android.content.Intent started = shadowOf(activity).getNextStartedActivity();
        // An intent with no component, such as the permission request, yields its action instead.
        return started == null ? null : started.getComponent() == null ? started.getAction() : started.getComponent().getClassName();
    }

    @Test
    public void listsItsToolsAndEachOpens() {
        GridView tools = find.getView().findViewById(R.id.toolGrid);
        // The grid has one cell per TOOLS entry.
        assertEquals(TabFindFragment.TOOLS.length, tools.getAdapter().getCount());
        TextView title = tools.getAdapter().getView(15, null, tools).findViewById(R.id.title);
        assertEquals(activity.getString(R.string.find_tool_conversion), title.getText().toString());
        assertEquals(AcCaledarConversion.class.getName(), openTool(15));
        assertEquals(AcDateCalculation.class.getName(), openTool(16));
        assertEquals(AcExtrapolation.class.getName(), openTool(17));
        // Only tools without a permission are opened in the loop, since a permission tool would
        // return the request action.
        for (int i = 0; i < TabFindFragment.TOOLS.length; i++) {
            if (TabFindFragment.TOOLS[i].permission == null) {
                assertEquals(TabFindFragment.TOOLS[i].target.getName(), openTool(i));
            }
        }
    }

    @Test
    public void toolNeedingCameraOpensOnlyWithIt() {
        // Without the camera the system is asked for it and the tool waits.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", openTool(6));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertEquals(HeartEnterAc.class.getName(), openTool(6));
    }

    @Test
    public void entriesAndUser() {
        shadowOf(Looper.getMainLooper()).idle();
        // A fresh app shows the login text in the user label.
        assertEquals(activity.getString(R.string.find_login),
                ((TextView) find.getView().findViewById(R.id.calendar_user_setting_tvUser)).getText().toString());
        find.getView().findViewById(R.id.cal_find_zeri).performClick();
        assertEquals(AcProgramList.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
