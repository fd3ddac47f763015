/*
 * Receives a result code and Bundle on the given Handler and wraps them in a StateSnapshot. The
 * snapshot's label is read from the Bundle under a key built at run time. The snapshot is turned
 * into a NamedCount, which is passed to the callback.
 */
package app.core;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class BundleResultReceiver2 extends ResultReceiver {
    public final Invoker49 callback;

    public BundleResultReceiver2(ClientConnection connection, Handler handler, Invoker49 callback) {
        super(handler);
        this.callback = callback;
    }

    private Object sendResult(int m, Object... a) {
        switch (m % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2: {
                // The result code becomes response.version.
                int resultCode = (Integer) a[0];
                Bundle resultData = (Bundle) a[1];
                StateSnapshot response = (StateSnapshot) PatternSummaryMapper.newHolder(207200);
                response.version = resultCode;
                int seed = RandomSeeds.nextSeed();
                // key comes from a fresh RandomSeeds value. Each code point is three times key
                // plus the index, combined with the width; (offset | len) + (offset & len) equals
                // offset + len, for example 7 + 2 = 9 for 6 and 3.
                short key = (short) ((seed | 0x7105) & (~seed | ~28933));
                int[] data = {};
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int len = category.byteLength(ch);
                    int offset = ArithmeticKt.add(ArithmeticKt.add(IntMath2.add(key, key), key), i);
                    int mask = offset & len;
                    data[i] = category.toCodePoint((offset | len) + mask);
                    i++;
                }
                // label is read from resultData through PurchaseBundles.readString under the key
                // built above.
                response.label = PurchaseBundles.readString(resultData, new String(data, 0, i));
                NamedCount result = (NamedCount) response.dispatch(253243);
                callback.invoke(85290, result);

                return null;
            }

            default:
                return null;
        }
    }

    /**
     * Runs the operation selected by <code>m</code>.
     *
     * @param m operation selector
     * @param a arguments
     */
    public Object dispatch(int m, Object... a) {
        return sendResult(m, a);
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        // The framework calls this on the constructor's Handler thread, or on the sending thread
        // when that Handler is null, and the work is routed through sendResult.
        sendResult(161156, resultCode, resultData);
    }
}
