/*
 * Encodes each SafeParcelable in an Iterable into a byte array through ParcelEncoder and stores
 * the list as an Intent extra under the given key. Any element that is not a SafeParcelable fails
 * the cast.
 */
package app.core;

import android.content.Intent;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.ArrayList;

@Keep2
public class IntentParcelUtil {

    public static Object putParcelableList(int deep, Object... args) {
        switch (deep % (0x4f9f5f50 ^ SelfHealer.getNewSeed())) {
            case 1:
                {
                    Iterable iterable = (Iterable) args[0];
                    Intent intent = (Intent) args[1];
                    String extraKey = (String) args[2];
                    final ArrayList<byte[]> list = new ArrayList<>();
                    // An empty iterable still puts an empty list under the key.
                    for (Object item : iterable) {
                        list.add((byte[]) ParcelEncoder.encode(149654, (SafeParcelable) item));
                    }
                    intent.putExtra(extraKey, list);
                    return null;
                }
            default:
                return null;
        }
    }
}
