// Stand-in for the vivo ad SDK, an ad service that no registry here serves, and no class of it: what
// every stand-in load shares. A load answers on the main Looper after the call returns, as a
// network answer would: with no active network an error, else a solid-colour placeholder creative.
package com.vivo.mobilead.unified.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.function.Consumer;

public final class StandInAd {
    public static final int NO_NETWORK = 1;

    private StandInAd() {
    }

    public static void answer(Context context, Runnable fill, Consumer<VivoAdError> fail) {
        new Handler(Looper.getMainLooper()).post(() -> deliver(context, fill, fail));
    }

    public static void deliver(Context context, Runnable fill, Consumer<VivoAdError> fail) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        if (network != null && network.isConnected()) {
            fill.run();
        } else {
            fail.accept(new VivoAdError(NO_NETWORK, "no active network connection"));
        }
    }

    public static TextView placeholder(Context context, int colour, String word) {
        TextView view = new TextView(context);
        view.setBackgroundColor(colour);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setPadding(48, 24, 48, 24);
        view.setText(word);
        return view;
    }

    /** Shows the creative in a Dialog over the Activity; dismissing it (the back key) runs onClose. */
    public static void showDialog(Activity activity, View creative, Runnable onClose) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(creative);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }
}
