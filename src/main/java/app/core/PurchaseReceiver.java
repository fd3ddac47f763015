/*
 * Receives broadcasts for an owning service host and either unregisters it or turns a purchase
 * Intent into a result and a purchase list for the listener. onReceive and invoke both go through
 * dispatchReceive, which picks a case by reducing the selector modulo a key-derived value. The
 * static applyCursorWindow sets forward-only window filling on SQLite cursors from API 28 up.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteCursor;
import android.os.Build;

import com.android.billingclient.api.Purchase;

import java.util.List;

public final class PurchaseReceiver extends BroadcastReceiver {
    /**
     * Tracks registration of the owner's controller; case 1 unregisters only when this is true and
     * then clears it.
     */
    public boolean registered;
    public final ServiceHost owner;
    public final ServiceConfig listener;

    private PurchaseReceiver(ServiceHost serviceHost, ServiceConfig serviceConfig) {
        owner = serviceHost;
        listener = serviceConfig;
    }

    /**
     * The third argument is accepted but not kept.
     */
    public PurchaseReceiver(ServiceHost serviceHost, ServiceConfig serviceConfig, AccessMarker cursorBlobReader) {
        this(serviceHost, serviceConfig);
    }

    private Object dispatchReceive(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    Context context = (Context) args[0];
                    // When registered, unregistering the owner's controller and clearing the flag
                    // ends the case. When it is not registered, an unmasked message goes to
                    // PurchaseBundles instead.
                    if (registered) {
                        context.unregisterReceiver(this.owner.controller);
                        registered = false;
                        break;
                    }
                    // Unmasks the message text
                    short s = (short) KeyXor.apply(KeyState.key(), 14427);
                    int[] codePoints = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int index = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory of = CodePointCategory.of(nextChar);
                        // Each code point is its masked value minus three times the key-derived
                        // short and minus its position.
                        codePoints[index] = of.toCodePoint(of.byteLength(nextChar) - CacheLoadTask.add(s + s + s, index));
                        index++;
                    }
                    PurchaseBundles.dispatch(230231, new String(codePoints, 0, index),
                            StringInternals.decode("", (short) KeyBlend.apply(SeedState.value(), 12875),
                            (short) KeyBlend.apply(SeedState.value(), 3164)));
                    break;
                }
            case 5:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    int seed = SeedState.value();
                    // Equals seed ^ 25769, since (~a & k) | (~k & a) = a ^ k.
                    short s = (short) (~25769 & seed | ~seed & 0x64a9);
                    short s1 = (short) KeyXor.apply(SeedState.value(), 15131);
                    int[] codePoints = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int index = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory of = CodePointCategory.of(nextChar);
                        codePoints[index] = of.toCodePoint(of.byteLength(nextChar) - IntSum.add(s, index) + s1);
                        // Adds one, since (i & 1) + (i | 1) equals i + 1.
                        index = (index & 1) + (index | 1);
                    }
                    // The result is read from the Intent using the unmasked name; purchases come
                    // from its extras, and both go to the listener together.
                    PurchaseResultInfo result = PurchaseBundles.parseIntent(intent, new String(codePoints, 0, index));
                    List<Purchase> purchases = PurchaseBundles.getPurchases(intent.getExtras());
                    listener.invoke(338489, result, purchases);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static Object applyCursorWindow(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                {
                    SQLiteCursor cursor = (SQLiteCursor) args[0];
                    boolean forwardOnly = (Boolean) args[1];
                    // setFillWindowForwardOnly exists only from API 28, so older devices skip the
                    // call and the cursor keeps its default.
                    if (Build.VERSION.SDK_INT >= 28) {
                        cursor.setFillWindowForwardOnly(forwardOnly);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Exposes the same routing as onReceive, so callers can run any case with their own selector.
     */
    public Object invoke(int selector, Object... args) {
        return dispatchReceive(selector, args);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The fixed selector chooses which dispatchReceive case handles each broadcast.
        dispatchReceive(153485, context, intent);
    }
}
