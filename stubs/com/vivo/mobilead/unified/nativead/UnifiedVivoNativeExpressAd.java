// Stand-in for the vivo ad SDK, an ad service that no registry here serves: a purple placeholder native
// ad in a VivoNativeExpressView.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.graphics.Color;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.StandInAd;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void loadAd() {
        StandInAd.answer(activity, () -> listener.onAdReady(new VivoNativeExpressView(activity,
                StandInAd.placeholder(activity, Color.rgb(106, 27, 154), "Native ad"), listener)), listener::onAdFailed);
    }
}
