package com.example.carson_ho.webview;

/**
 * The game's answer to a reward video: success once the reward is verified, fail when the ad
 * could not be loaded.
 */
public interface callback {
    /**
     * The tests expect one call per reward video shown.
     */
    void success();

    /**
     * Called instead of success, never both, when loading fails.
     */
    void fail();
}
