/*
 * Static factory that reduces n by a key-derived modulus and builds a VolumeProviderAdapter from
 * data's first four entries only when the result is 2.
 */
package app.core;

import androidx.annotation.RequiresApi;

@KeepMarker4
@RequiresApi(value=21)
public class ObjectFactory4 {
    private ObjectFactory4() {
    }

    public static Object create(int n, Object ... data) {
        int modulus = 0x4f9f5f50 ^ KeyState.key();
        int selector = n % modulus;
        return selector != 2 ? null : new VolumeProviderAdapter((int)data[0], (int)data[1], (int)data[2], (ValueSink)data[3]);
    }
}
