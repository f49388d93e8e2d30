/*
 * A Robolectric test of LoveMatchServer against the in-process LocalBackend. Users are written
 * straight into its users table, joined or withdrawn through isJoinPlan, and then
 * getMatchListPower is asked for one user's matches. The first query expects only the one joined
 * user of the other gender who is not excluded. Once the withdrawn user rejoins, both users are
 * listed, higher mark first.
 */
package predictor.love;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import localbackend.LocalBackend;

/**
 * The match list comes from the server: joined users of the other gender, best match first.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveMatchServerTest {
    /**
     * Builds a user row with the profile fields set to empty text and the given name, birthday and
     * gender, with Marriage fixed at 1. The row is stored under the user name.
     */
    private static void user(String name, String birthday, String gender) {
        Map<String, String> u = new LinkedHashMap<>();
        for (String key : new String[] {"NickName", "Name", "Email", "Address", "Phone", "QQ"}) {
            u.put(key, "");
        }
        u.put("User", name);
        u.put("Birthday", birthday);
        u.put("Gender", gender);
        u.put("Marriage", "1");
        LocalBackend.<Map<String, String>>table("users").put(name, u);
    }

    @Test
    public void joinedUsersAreMatchedByTheirBirthYears() {
        LocalBackend.start();
        Context ctx = RuntimeEnvironment.getApplication();
        user("lm_me", "1990-04-05 10", "1");
        user("lm_goat", "1991-08-01 20", "0");   // six harmonies with the horse
        user("lm_rat", "1996-02-20 08", "0");    // clash with the horse
        user("lm_dog", "1994-03-03 08", "0");    // three harmonies, but excluded below
        user("lm_man", "1991-01-01 08", "1");
        for (String u : Arrays.asList("lm_goat", "lm_rat", "lm_dog", "lm_man")) {
            // All four candidates join, including the one with the same gender. lm_rat then
            // withdraws, so only lm_goat can match: lm_dog is in the excluded list and lm_man
            // shares the gender.
            LoveMatchServer.isJoinPlan(u, true, ctx);
        }
        LoveMatchServer.isJoinPlan("lm_rat", false, ctx);
        List<LoveMatchInfo> list = LoveMatchServer.getMatchListPower("lm_me", 5,
                Collections.singletonList("lm_dog"), Collections.<String>emptyList(), ctx);
        assertEquals(1, list.size());
        assertEquals("lm_goat", list.get(0).userInfo.User);
        assertEquals(95, list.get(0).mark);

        LoveMatchServer.isJoinPlan("lm_rat", true, ctx);
        list = LoveMatchServer.getMatchListPower("lm_me", 5, Collections.singletonList("lm_dog"), Collections.<String>emptyList(), ctx);
        // Both marks are read in list order, so this also checks that the harmony match comes
        // before the clash.
        assertEquals(Arrays.asList(95, 45), Arrays.asList(list.get(0).mark, list.get(1).mark));
    }
}
