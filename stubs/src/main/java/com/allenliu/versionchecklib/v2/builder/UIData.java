// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib), not served by Maven Central.
package com.allenliu.versionchecklib.v2.builder;

/** What the update dialog shows and what it downloads. */
public class UIData {

    String downloadUrl;
    String title;
    String content;

    public static UIData create() {
        return new UIData();
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public UIData setTitle(String title) {
        this.title = title;
        return this;
    }

    public UIData setContent(String content) {
        this.content = content;
        return this;
    }
}
