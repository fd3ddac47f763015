/*
 * Queries a billing service for one SKU through a Callable. call() routes into dispatchCall, which
 * gathers four values: the app's package name, a one-element list holding the request's
 * purchaseToken, a type string from the SkuDetails, and an extra string built by a code-point
 * loop. It passes them, with the fixed value 5, to the BillingClient's service and returns the
 * Bundle it gets back. Every input comes from the three fields set in the constructor.
 */
package app.core;

import android.os.Bundle;

import com.android.billingclient.api.SkuDetails;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

@KeepMarker4
public final class PurchaseQueryTask implements Callable {
    public final BillingClient activity;
    public final SkuDetailsHolder request;
    public final SkuDetails skuDetails;

    private Object dispatchCall(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1503:
                    Dispatcher81 service = activity.service;
                    String packageName = activity.appContext.getPackageName();
                    // Arrays.asList gives a fixed-size list holding just the one token.
                    List<String> skusList = Arrays.asList(request.purchaseToken);
                    String type = (String) skuDetails.Ezs(15359);
                    // key and mask both derive from KeyState.key(); mask equals seed ^ 0x77ac,
                    // because (a | b) & (~a | ~b) is a ^ b.
                    short key = (short) PrefixFilteredLines.xor(KeyState.key(), 27147);
                    int seed = KeyState.key();
                    short mask = (short) ((seed | 0x77ac) & (~seed | ~30636));
                    // decodes the string argument code point by code point
                    int[] decoded = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCode(codePoint);
                        int value = mapper.decode(codePoint);
                        int offset = key;
                        int addend = count;
                        // Adds count to key using XOR and a shifted carry: key 5 and count 3 give
                        // 6 with carry 2, then 4 with carry 4, then 0 with carry 8, and finally 8.
                        while (addend != 0) {
                            int sum = offset ^ addend;
                            addend = (offset & addend) << 1;
                            offset = sum;
                        }
                        // The value passed to mapper.encode is value + offset + mask, since (a &
                        // b) + (a | b) is a + b, so each character's shift depends on its
                        // position.
                        decoded[count] = mapper.encode(IntMath2.add((offset & value) + (offset | value), mask));
                        int carry = 1;
                        // Increments count by one with the same carry loop, so count serves as
                        // both the write index and the positional offset.
                        while (carry != 0) {
                            int sum = count ^ carry;
                            carry = (count & carry) << 1;
                            count = sum;
                        }
                    }
                    // Only the filled part of the array becomes the string.
                    String extra = new String(decoded, 0, count);
                    return (Bundle) service.dispatch(238311, 5, packageName, skusList, type, extra, null);
            default:
                return null;
        }
    }

    public Object dispatch(int invkCode, Object... args) {
        return dispatchCall(invkCode, args);
    }

    public PurchaseQueryTask(BillingClient activity, SkuDetailsHolder request, SkuDetails skuDetails) {
        this.activity = activity;
        this.request = request;
        this.skuDetails = skuDetails;
    }

    @Override
    public final Object call() {
        return dispatchCall(181842);
    }
}
