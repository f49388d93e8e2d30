/*
 * Checks that VIPBuyActivity makes the user VIP only for a completed purchase. The test fills
 * StandInBillingClient.ownedPurchases, opens the activity so that it reads them, then asks
 * VIPUtils and VipStatusLoader. The purchase list is static and shared, so it is emptied after
 * each test.
 */
package com.android.billingclient.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import localbackend.LocalBackend;
import predictor.calendar.R;
import predictor.calendar.vip.VIPBuyActivity;
import predictor.calendar.vip.VIPUtils;
import predictor.calendar.vip.VipStatusLoader;

/** The stand-in store set to paid, by the tests alone: only a completed purchase opens the VIP gate. */
@RunWith(RobolectricTestRunner.class)
public class VipPaidTest {

    @After
    public void unpaid() {
        StandInBillingClient.ownedPurchases.clear();
    }

    private static VIPBuyActivity open() {
        VIPBuyActivity activity = Robolectric.buildActivity(VIPBuyActivity.class).setup().get();
        // Runs what setup posted to the main looper, so the purchase results are handled before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aCompletedPurchaseMakesTheUserVipAndAPendingOneDoesNot() throws Exception {
        LocalBackend.start();
        // Purchase state 4 is a pending purchase, which must leave the user not VIP.
        StandInBillingClient.ownedPurchases.add(new Purchase("{\"productId\":\"vip_basic\",\"purchaseState\":4,\"purchaseToken\":\"t1\"}", ""));
        open();
        assertFalse(VIPUtils.getInstance().getIfVip());

        // State 0 is a completed purchase; the list now holds both purchases, and this second open
        // sees them together.
        StandInBillingClient.ownedPurchases.add(new Purchase("{\"productId\":\"vip_basic\",\"purchaseState\":0,\"purchaseToken\":\"t2\"}", ""));
        VIPBuyActivity activity = open();
        assertTrue(VipStatusLoader.instance().isVip());
        assertTrue(VIPUtils.getInstance().getIfVip());
        // The about line switches to the VIP-centre text once the user is VIP.
        assertEquals(activity.getString(R.string.vip_center_vip), ((TextView) activity.findViewById(R.id.tv_about)).getText().toString());
    }
}
