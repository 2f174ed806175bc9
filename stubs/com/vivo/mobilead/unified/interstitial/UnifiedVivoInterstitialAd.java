// Stand-in for the vivo ad SDK, an ad service that no registry here serves: an orange placeholder
// interstitial shown in a Dialog.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    /**
     * adParams is ignored in this stub, whereas the vivo SDK uses its position id to request the
     * ad.
     */
    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadVideoAd() {
        StandInAd.answer(activity, listener::onAdReady, listener::onAdFailed);
    }

    public void showAd() {
        StandInAd.showDialog(activity, StandInAd.placeholder(activity, Color.rgb(230, 81, 0), "Interstitial"),
                listener::onAdClose);
        listener.onAdShow();
        if (mediaListener != null) {
            mediaListener.onVideoStart();
        }
    }
}
