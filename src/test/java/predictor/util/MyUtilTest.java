/*
 * A Robolectric test that MyUtil.TranslateChar turns simplified characters into traditional ones
 * under Locale.TAIWAN and leaves them unchanged under Locale.CHINA. The default locale is saved
 * when the test object is built and restored after each test, because setDefault changes it for
 * the whole JVM.
 */
package predictor.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MyUtilTest {
    private final Locale saved = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(saved);
    }

    @Test
    public void translateCharFollowsTraditionalLocale() {
        Context context = RuntimeEnvironment.getApplication();
        Locale.setDefault(Locale.TAIWAN);
        assertEquals("龍馬國", MyUtil.TranslateChar("龙马国", context));
        Locale.setDefault(Locale.CHINA);
        assertEquals("龙马国", MyUtil.TranslateChar("龙马国", context));
    }
}
