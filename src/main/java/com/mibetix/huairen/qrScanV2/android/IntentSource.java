/*
 * Names four possible sources, and their ordinal values follow declaration order.
 */
package com.mibetix.huairen.qrScanV2.android;

public enum IntentSource {
    NATIVE_APP_INTENT,
    PRODUCT_SEARCH_LINK,
    ZXING_LINK,
    NONE
}
