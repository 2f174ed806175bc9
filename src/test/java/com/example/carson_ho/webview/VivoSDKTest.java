/*
 * Checks the vivoSDK wrapper end to end under Robolectric: each test starts a fresh MainActivity,
 * whose onCreate runs vivoInit, then drives the wrapper and inspects the content view, dialogs,
 * toasts and the union SDK's log. The ad classes answer loads by posting to the main Looper, so a
 * test must call idle (or idleFor) before it looks for a result. The game callback writes into a
 * shared buffer, so its exact text shows how often success and fail ran and in what order.
 */
package com.example.carson_ho.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class VivoSDKTest {
    /**
     * The bottom strip and the banner root are both expected to hug the bottom edge, centred
     * across the width.
     */
    private static final int BOTTOM_CENTRE = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
    private MainActivity activity;
    /**
     * Each callback appends one token, so "success;" proves exactly one success and no fail.
     */
    private final StringBuilder results = new StringBuilder();
    private final callback gameCallback = new callback() {
        @Override
        public void success() {
            results.append("success;");
        }

        @Override
        public void fail() {
            results.append("fail;");
        }
    };

    /**
     * The static mVivoSDKAd field is cleared before setupActivity runs onCreate, so getInstance
     * builds a new wrapper bound to this test's activity rather than reusing one from an earlier
     * test.
     */
    @Before
    public void startApp() throws Exception {
        // A new process starts with no vivoSDK instance.
        java.lang.reflect.Field instance = vivoSDK.class.getDeclaredField("mVivoSDKAd");
        instance.setAccessible(true);
        instance.set(null, null);
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * Runs only the main-Looper tasks due now; tasks posted with a delay still wait, which idleFor
     * advances past.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Matches the whole message exactly, under the tag the union SDK logs with.
     */
    private static boolean logged(String message) {
        return ShadowLog.getLogsForTag("VivoUnionSDK").stream().anyMatch(log -> log.msg.equals(message));
    }

    /**
     * With no active network, every ad load answers with the "no active network connection" error
     * instead of a creative.
     */
    private void goOffline() {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    @Test
    public void startAddsTheThreeContainersInitialisesAndLogsIn() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The expected order is strip, banner root, native container, as the getChildAt indexes
        // below assume.
        assertEquals(3, content.getChildCount());
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        FrameLayout.LayoutParams strip = (FrameLayout.LayoutParams) content.getChildAt(0).getLayoutParams();
        assertEquals(dm.widthPixels, strip.width);
        // Integer division: a display 800 pixels high gives a strip 100 pixels high.
        assertEquals(dm.heightPixels / 8, strip.height);
        assertEquals(BOTTOM_CENTRE, strip.gravity);
        assertSame(vivoSDK.view_root_banner, content.getChildAt(1));
        assertEquals(BOTTOM_CENTRE, ((FrameLayout.LayoutParams) vivoSDK.view_root_banner.getLayoutParams()).gravity);
        assertSame(vivoSDK.container, content.getChildAt(2));
        assertEquals(500, ((FrameLayout.LayoutParams) vivoSDK.container.getLayoutParams()).topMargin);
        assertTrue(logged("initSdk for app YOUR_VIVO_APP_ID, privacy passed: true"));
        assertTrue(logged("login started for app YOUR_VIVO_APP_ID"));
    }

    @Test
    public void loginAgainStartsAnotherLogin() {
        // Clears the log written at startup, so only this second call can satisfy the check.
        ShadowLog.clear();
        vivoSDK.getInstance().login();
        assertTrue(logged("login started for app YOUR_VIVO_APP_ID"));
    }

    @Test
    public void yinsiRecordsPrivacyConsent() {
        vivoSDK.getInstance().yinsi();
        assertTrue(logged("privacy agreed"));
    }

    @Test
    public void backKeyShowsExitDialogAndCancelKeepsRunning() {
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button is the cancel choice, which reports onExitCancel and must leave the
        // activity running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void bannerAppearsAndASecondCallReplacesIt() {
        vivoSDK.getInstance().showBannerAd();
        // Nothing is attached yet, because the load answers only once the Looper runs.
        assertEquals(0, vivoSDK.view_root_banner.getChildCount());
        idle();
        assertEquals(1, vivoSDK.view_root_banner.getChildCount());
        View first = vivoSDK.view_root_banner.getChildAt(0);
        vivoSDK.getInstance().showBannerAd();
        // Thirty seconds lets any scheduled banner refresh run too; exactly one child afterwards
        // means each new banner replaces the old one rather than stacking on it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(1, vivoSDK.view_root_banner.getChildCount());
        assertNotSame(first, vivoSDK.view_root_banner.getChildAt(0));
    }

    @Test
    public void hideBannerEmptiesItsRootAndStopsRefreshes() {
        // Hiding before any banner exists is exercised first, then the normal show and hide.
        vivoSDK.getInstance().hideBannerAd();
        vivoSDK.getInstance().showBannerAd();
        idle();
        vivoSDK.getInstance().hideBannerAd();
        assertEquals(0, vivoSDK.view_root_banner.getChildCount());
        // Advances well past any refresh the banner scheduled; the root staying empty shows that
        // hiding cancelled them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(0, vivoSDK.view_root_banner.getChildCount());
    }

    @Test
    public void interstitialDialogShowsOnceLoaded() {
        vivoSDK.getInstance().showInterstitialAd();
        // No dialog before idle, since the interstitial shows only after its load answers.
        assertNull(ShadowDialog.getLatestDialog());
        idle();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardVideoPaysTheGame() {
        vivoSDK.getInstance().showRewardAd(gameCallback);
        idle();
        // The reward video verifies its reward as soon as it is shown, while its dialog is still
        // up.
        assertEquals("success;", results.toString());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rewardVideoWithoutNetworkFailsWithAToast() {
        goOffline();
        vivoSDK.getInstance().showRewardAd(gameCallback);
        idle();
        assertEquals("fail;", results.toString());
        // The toast joins a fixed prefix with the error message the failed load reported.
        assertEquals("激励视频显示错误：no active network connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nativeAdAppearsReplacesTheLastAndItsCloseButtonRemovesIt() {
        vivoSDK.getInstance().showNativeExpressAd();
        idle();
        VivoNativeExpressView first = (VivoNativeExpressView) vivoSDK.container.getChildAt(0);
        vivoSDK.getInstance().showNativeExpressAd();
        idle();
        assertEquals(1, vivoSDK.container.getChildCount());
        VivoNativeExpressView view = (VivoNativeExpressView) vivoSDK.container.getChildAt(0);
        assertNotSame(first, view);
        // The replaced view was emptied, so the wrapper destroyed it and did not just detach it.
        assertEquals(0, first.getChildCount());
        // Child 0 is the creative and child 1 the close button, which reports onAdClose.
        view.getChildAt(1).performClick();
        assertEquals(0, vivoSDK.container.getChildCount());
        assertEquals(0, view.getChildCount());
    }

    @Test
    public void withoutNetworkBannerInterstitialAndNativeShowNothing() {
        goOffline();
        vivoSDK.getInstance().showBannerAd();
        vivoSDK.getInstance().showInterstitialAd();
        vivoSDK.getInstance().showNativeExpressAd();
        idle();
        assertEquals(0, vivoSDK.view_root_banner.getChildCount());
        assertEquals(0, vivoSDK.container.getChildCount());
        // No dialog at all: the interstitial failed before it could show.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
