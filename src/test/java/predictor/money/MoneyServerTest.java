/*
 * A Robolectric test of MoneyServer2 against LocalBackend. Coin records are put in the coins table
 * under a user name. GetUserHistoryInfo is expected to total every record into money but list only
 * the records dated in the requested range, and to report 0 for a user with no records.
 */
package predictor.money;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localbackend.LocalBackend;

@RunWith(RobolectricTestRunner.class)
public class MoneyServerTest {

    /**
     * Builds one coin record: Money is a signed amount as text, and Date is a timestamp to the
     * second.
     */
    private static Map<String, String> record(String sku, String money, String date) {
        Map<String, String> r = new LinkedHashMap<>();
        r.put("SKU", sku);
        r.put("Money", money);
        r.put("Date", date);
        return r;
    }

    @Test
    public void aUsersCoinsCountEveryRecordAndTheHistoryOnlyTheAskedDays() throws Exception {
        LocalBackend.start();
        List<Map<String, String>> records = new ArrayList<>();
        records.add(record("user_register", "50", "2024-03-01 09:00:00"));
        records.add(record("question_love_001", "-30", "2024-03-05 10:30:00"));
        LocalBackend.<List<Map<String, String>>>table("coins").put("amy", records);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");

        // The range covers only the spending record's day, yet the total of 50 − 30 = 20 still
        // counts the sign-up record outside it.
        UserHistoryInfo info = MoneyServer2.GetUserHistoryInfo(0, "amy", true, 0, -1,
                day.parse("2024-03-05"), day.parse("2024-03-05"), RuntimeEnvironment.getApplication());
        assertEquals("amy", info.user);
        assertEquals(20, info.money);
        assertEquals(1, info.historyList.size());
        assertEquals("question_love_001", info.historyList.get(0).sku);
        assertEquals(-30, info.historyList.get(0).money);

        // Called through the shorter overload, a user with no records has 0 money.
        assertEquals(0, MoneyServer2.GetUserHistoryInfo(0, "bob", false, RuntimeEnvironment.getApplication()).money);
    }
}
