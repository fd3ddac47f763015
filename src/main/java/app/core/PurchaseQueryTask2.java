/*
 * Wraps one billing request as a Callable so it can run on another thread: the constructor
 * captures the connector, API version, SKU details, purchase type, request and extras, and call()
 * hands them to the connector's service dispatch and returns its Bundle. A separate static
 * isResultOk looks up an item for a Holder3 and reports whether it exists and has a value.
 */
package app.core;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.concurrent.Callable;

@KeepMarker4
public final class PurchaseQueryTask2 implements Callable {
  public final BillingConnector service;
  public final int apiVersion;
  public final SkuDetails skuDetails;
  public final String purchaseType;
  public final SkuDetailsHolder request;
  public final Bundle extras;

  private Object fetchPurchaseBundle(int what, Object... extras) {
    switch (what % (0x4f9f5f50 ^ KeyState.key())) {
      case 1503:
        // Passes the API version, this app's package name, a string taken from the SKU details,
        // the purchase type, the request's sku and the extras in that order; the connector's
        // service and appContext must already be set.
        return (Bundle) service.service.dispatch(50690, apiVersion,
                service.appContext.getPackageName(),
                (String) skuDetails.Ezs(376037),
                purchaseType,
                request.sku,
                this.extras);
      default:
        return null;
    }
  }

  public PurchaseQueryTask2(BillingConnector service, int apiVersion, SkuDetails skuDetails,
                            String purchaseType, SkuDetailsHolder request, Bundle extras) {
    this.service = service;
    this.apiVersion = apiVersion;
    this.skuDetails = skuDetails;
    this.purchaseType = purchaseType;
    this.request = request;
    this.extras = extras;
  }

  public static Object isResultOk(int what, Object... extras) {
    switch (what % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        AbstractValue cacheItem = (AbstractValue) ActionHandler3.lookup(103601, (Holder3) extras[0]);
        // Short-circuits so hasValue is asked only about a non-null item; a missing item gives
        // false.
        return Boolean.valueOf(cacheItem != null && ((Boolean) PairTextBinder.hasValue(130460, cacheItem)).booleanValue());
      default:
        return null;
    }
  }

  public Object dispatch(int what, Object... extras) {
    return fetchPurchaseBundle(what, extras);
  }

  @Override
  public final Object call() {
    // call() always uses code 51384, so it returns the Bundle only when that code selects case
    // 1503 and null otherwise.
    return (Object) fetchPurchaseBundle(51384);
  }
}
