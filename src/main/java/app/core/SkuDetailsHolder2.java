package app.core;

import com.android.billingclient.api.SkuDetails;

@KeepMarker4
public class SkuDetailsHolder2 {
    public SkuDetails skuDetails;
}
