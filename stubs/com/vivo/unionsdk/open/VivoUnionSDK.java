// Stand-in for the vivo union SDK, a sign-in service that no registry here serves: it signs
// nobody in, only records init and privacy consent, logs each login it starts or refuses, and
// shows a plain exit dialog.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.util.Log;

public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static String appId;
    private static boolean privacyPassed;
    private static boolean privacyAgreed;

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo info) {
        VivoUnionSDK.appId = appId;
        privacyPassed = info != null && info.isPassPrivacy();
        Log.i(TAG, "initSdk for app " + appId + ", privacy passed: " + privacyPassed);
    }

    public static void onPrivacyAgreed(Activity activity) {
        privacyAgreed = true;
        Log.i(TAG, "privacy agreed");
    }

    public static void login(Activity activity) {
        if (appId == null || !(privacyPassed || privacyAgreed)) {
            Log.w(TAG, "login refused: initSdk and privacy consent come first");
            return;
        }
        Log.i(TAG, "login started for app " + appId);
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        new AlertDialog.Builder(activity)
                .setMessage("退出游戏？")
                .setPositiveButton("退出", (dialog, which) -> callback.onExitConfirm())
                .setNegativeButton("取消", (dialog, which) -> callback.onExitCancel())
                .show();
    }
}
