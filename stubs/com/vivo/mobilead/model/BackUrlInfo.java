// Stand-in for the vivo ad SDK, an ad service that no registry here serves: the back link an ad
// hands to the vivo browser.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
