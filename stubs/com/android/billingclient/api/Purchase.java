// Stand-in: the billing client's purchase record, which Maven Central does not serve. It only
// holds what a store sent (its JSON and signature); no purchase is ever made or granted here.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    public final String originalJson;
    public final String signature;
    public final JSONObject json;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.json = new JSONObject(originalJson);
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }
}
