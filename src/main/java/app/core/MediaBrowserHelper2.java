/*
 * Static gateway to android.media.browse.MediaBrowser. Each reduced code either builds a browser
 * or one of its callback wrappers, drives connect, disconnect, subscribe and unsubscribe, or reads
 * connection data. connect works asynchronously, and the getters in cases 8 to 11 are rejected by
 * the platform with IllegalStateException while the browser is not connected. TAG is built once,
 * when the class loads.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class MediaBrowserHelper2 {
    public static final String TAG;

    static {
        short mask = (short) (RandomSeeds.nextSeed() ^ 0x2839);
        // The array is sized by char count, which is an upper bound on code points, and only the
        // first index entries reach the String.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCategory category = CodePointCategory.of(codePoint);
            // (mask & mask) + (mask | mask) is 2 * mask. It is combined with mask through
            // IntMath2.add and with index through MathOps.add before being subtracted from the
            // code point.
            codePoints[index] = category.toCodePoint(category.byteLength(codePoint) - MathOps.add(IntMath2.add((mask & mask) + (mask | mask), mask), index));
            index = IntMath2.add(index, 1);
        }
        TAG = new String(codePoints, 0, index);
    }

    private MediaBrowserHelper2() {
    }

    public static Object dispatchStatic(int n, Object... arrobject) {
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            default: {
                return null;
            }
            case 3: {
                ((MediaBrowser)arrobject[0]).connect();
                return null;
            }
            case 4: {
                Context context = (Context)arrobject[0];
                ComponentName componentName = (ComponentName)arrobject[1];
                // The callback stays an Object until the constructor cast, so an argument of the
                // wrong type fails there with ClassCastException.
                Object object = arrobject[2];
                Bundle bundle = (Bundle)arrobject[3];
                return new MediaBrowser(context, componentName, (MediaBrowser.ConnectionCallback)object, bundle);
            }
            case 5: {
                Dispatcher14 dispatcher14 = (Dispatcher14)arrobject[0];
                return new ConnectionListener<Dispatcher14>(dispatcher14);
            }
            case 6: {
                Target3 target3 = (Target3)arrobject[0];
                return new BrowserCallback2<Target3>(target3);
            }
            case 7: {
                ((MediaBrowser)arrobject[0]).disconnect();
                return null;
            }
            case 8: {
                return ((MediaBrowser)arrobject[0]).getExtras();
            }
            case 9: {
                return ((MediaBrowser)arrobject[0]).getRoot();
            }
            case 10: {
                return ((MediaBrowser)arrobject[0]).getServiceComponent();
            }
            case 11: {
                return ((MediaBrowser)arrobject[0]).getSessionToken();
            }
            case 12: {
                // isConnected is autoboxed to Boolean for the Object return.
                return ((MediaBrowser)arrobject[0]).isConnected();
            }
            case 13: {
                Object object = arrobject[0];
                String string = (String)arrobject[1];
                Object object2 = arrobject[2];
                ((MediaBrowser)object).subscribe(string, (MediaBrowser.SubscriptionCallback)object2);
                return null;
            }
            case 14: {
                Object object = arrobject[0];
                String string = (String)arrobject[1];
                ((MediaBrowser)object).unsubscribe(string);
                return null;
            }
        }
    }
}
