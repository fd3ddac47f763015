// Stand-in: the billing client's purchase-history entry, which Maven Central does not serve. It
// only holds what a store sent; nothing here grants a purchase.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class PurchaseHistoryRecord {
    public final String originalJson;
    public final String signature;
    public final JSONObject json;

    public PurchaseHistoryRecord(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }
}
