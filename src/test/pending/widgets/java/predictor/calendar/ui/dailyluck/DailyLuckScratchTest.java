package predictor.calendar.ui.dailyluck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import predictor.calendar.R;

@RunWith(RobolectricTestRunner.class)
public class DailyLuckScratchTest {
    @Test
    public void scratch() throws Exception {
        android.content.Context a = org.robolectric.RuntimeEnvironment.getApplication();
        DailyLuckData.Member m = new DailyLuckData.Member(); m.id = "1"; m.name = "Tom"; m.gender = 1; m.isPush = true;
        java.util.Calendar cal = java.util.Calendar.getInstance(); cal.set(1990, 4, 12, 8, 0); m.birthday = cal.getTime();
        DailyLuckData.addOrUpdateMember(a, m);
        System.out.println("members " + DailyLuckData.getMemberAll(a).size());
        ActivityController<AcDailyLuck> d = Robolectric.buildActivity(AcDailyLuck.class).setup();
        for (int i = 0; i < 50; i++) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle(); }
        System.out.println("user " + ((TextView) d.get().findViewById(R.id.tv_username)).getText());
        System.out.println("analyze " + ((TextView) d.get().findViewById(R.id.tv_analyze)).getText());
        System.out.println("const " + ((TextView) d.get().findViewById(R.id.tv_constellation)).getText());
        System.out.println("color " + ((TextView) d.get().findViewById(R.id.tv_luck_color)).getText());
        System.out.println("num " + ((TextView) d.get().findViewById(R.id.tv_luck_num)).getText());
        System.out.println("dir " + ((TextView) d.get().findViewById(R.id.tv_direction)).getText());
    }
}
