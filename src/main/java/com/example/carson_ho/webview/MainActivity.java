package com.example.carson_ho.webview;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher Activity: starts the vivo channel code and hands the back key to its exit dialog.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tests expect this to add three ad containers, initialise the union SDK and start
        // login.
        vivoSDK.getInstance().vivoInit(this);
    }

    @Override
    public void onBackPressed() {
        vivoSDK.getInstance().exit();
    }
}
