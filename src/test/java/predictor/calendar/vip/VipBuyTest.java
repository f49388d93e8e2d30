/*
 * Robolectric tests of the VIP purchase flow and its entry points. The find tab's VIP card starts
 * VIPBuyActivity, whose price list comes from the LocalBackend server and must be awaited before
 * any rows exist. Buying a product the billing store does not know, then cancelling the purchase
 * sheet, both leave the user without VIP. The other tests check that the almanac's hide-ad label
 * opens the same screen, and that the ad-loading dialog is restored after the activity is
 * recreated and is removed by its static dismiss call.
 */
package predictor.calendar.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import localbackend.LocalBackend;
import predictor.calendar.R;
import predictor.calendar.dialog.MobileAdsLoadDialog;
import predictor.calendar.ui.AcAlmanac;
import predictor.calendar.ui.TabFindFragment;

@RunWith(RobolectricTestRunner.class)
public class VipBuyTest {

    /** Runs the main looper until the list shows its rows (the prices come on OkHttp's thread). */
    private static RecyclerView pricesOf(VIPBuyActivity activity) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recycle_view_price);
        // Await.until repeats the first block until the condition holds. Each pass drains the main
        // looper, then measures and lays out the list by hand, because the RecyclerView creates
        // the child rows that getChildCount counts only during layout.
        predictor.calendar.Await.until(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(0, 0);
            list.layout(0, 0, 1080, 400);
        }, () -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void theVipCardOpensTheServersPricesAndABuyEndsUnpaid() throws Exception {
        LocalBackend.start();
        // A bare FragmentActivity hosts the tab, so the card's click is recorded by the shadow as
        // a started Intent instead of opening a screen.
        FragmentActivity tools = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TabFindFragment find = new TabFindFragment();
        tools.getSupportFragmentManager().beginTransaction().add(android.R.id.content, find).commitNow();
        find.getView().findViewById(R.id.ll_vip_card).performClick();
        Intent open = shadowOf(tools).getNextStartedActivity();
        // Building VIPBuyActivity from the recorded Intent keeps whatever extras the tab put on
        // it.
        VIPBuyActivity activity = Robolectric.buildActivity(VIPBuyActivity.class, open).setup().get();

        RecyclerView list = pricesOf(activity);
        // Child 1 is the second of the three rows, expected to be the standard plan.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("VIP Standard", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥68", ((TextView) list.getChildAt(1).findViewById(R.id.tv_price)).getText().toString());

        // Clicking a row makes it the selection, which getSelectedPrice then reports by SKU.
        list.getChildAt(1).performClick();
        assertEquals("vip_standard", activity.getSelectedPrice().getSku());
        activity.findViewById(R.id.tv_ok).performClick();
        // Idling runs what the OK click posted to the main looper, so the toast exists before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The store knows no such product: nothing is bought.
        assertEquals(activity.getString(R.string.vip_product_unavailable), ShadowToast.getTextOfLatestToast());
        assertFalse(VipStatusLoader.instance().isVip());

        // The store's purchase sheet, left without paying.
        new PurchaseUpdateListener().onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build(), null);
        // USER_CANCELED with a null purchase list gives the cancel toast, and the OK button keeps
        // its open-VIP label.
        assertEquals(activity.getString(R.string.vip_purchase_canceled), ShadowToast.getTextOfLatestToast());
        assertFalse(VipStatusLoader.instance().isVip());
        assertEquals(activity.getString(R.string.vip_center_open_vip), ((TextView) activity.findViewById(R.id.tv_ok)).getText().toString());
    }

    @Test
    public void aNonVipSeesTheAlmanacAdAndItsHideLabelOpensTheVipScreen() {
        AcAlmanac almanac = Robolectric.buildActivity(AcAlmanac.class).setup().get();
        View hide = almanac.findViewById(R.id.tv_hide_ad);
        // isShown needs the label and every ancestor to be visible, so this proves the whole ad
        // area shows for a user who is not VIP.
        assertTrue(hide.isShown());
        hide.performClick();
        assertEquals(VIPBuyActivity.class.getName(), shadowOf(almanac).getNextStartedActivity().getComponent().getClassName());
    }

    /** The ad-loading dialog comes back with a turned screen and still closes when the load ends. */
    @Test
    public void theAdLoadingDialogSurvivesARotationAndStillCloses() {
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        MobileAdsLoadDialog.show(screen.get(), false);
        shadowOf(Looper.getMainLooper()).idle();
        // recreate destroys the activity and builds a new one, and the fragment manager of the new
        // instance finds the dialog restored under the same tag.
        FragmentManager fragments = screen.recreate().get().getSupportFragmentManager();
        assertTrue(fragments.findFragmentByTag("") instanceof MobileAdsLoadDialog);
        // dis is static, so it reaches the restored dialog without a reference to it. The idle
        // then lets the removal commit before the tag lookup.
        MobileAdsLoadDialog.dis();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(fragments.findFragmentByTag(""));
    }
}
