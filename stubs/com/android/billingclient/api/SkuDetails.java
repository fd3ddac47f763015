// Stand-in: the billing client's product details, which Maven Central does not serve. It holds
// the details' JSON as the store sent it; nothing here talks to a store, and no product is owned.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    public final String originalJson;
    public final JSONObject k;

    public SkuDetails(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.k = new JSONObject(originalJson);
    }

    /** Reads a field of the details by selector: 11 the product id, 14 its type, 15 its package. */
    public Object Ezs(int selector, Object... args) {
        switch (selector % 3837) {
            case 11:
                return k.optString("productId");
            case 14:
                return k.optString("type");
            case 15:
                return k.optString("packageName");
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
