// Stand-in for the vivo ad SDK, an ad service that no registry here serves: a blue placeholder banner,
// delivered again every refresh interval until destroy().
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoBannerAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean destroyed;

    /**
     * adParams serves here only for the refresh interval; the position id never affects what is
     * delivered, unlike the vivo SDK, which requests the ad for that position.
     */
    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(this::deliver);
    }

    private void deliver() {
        if (destroyed) {
            return;
        }
        StandInAd.deliver(activity, () -> {
            listener.onAdReady(StandInAd.placeholder(activity, Color.rgb(21, 101, 192), "Banner"));
            listener.onAdShow();
            if (adParams.getRefreshIntervalSeconds() > 0) {
                handler.postDelayed(this::deliver, adParams.getRefreshIntervalSeconds() * 1000L);
            }
        }, listener::onAdFailed);
    }

    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
    }
}
