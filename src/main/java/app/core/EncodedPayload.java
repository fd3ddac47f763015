/*
 * Renders an AutoValue payload as text for toString. It formats three values read through dispatch
 * with a pattern decoded at runtime, and shows the byte array as Base64.
 */
package app.core;

import android.util.Base64;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class EncodedPayload {

    private Object formatPayload(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3460:
                // A null byte array becomes an empty string. Otherwise flag 2, Base64.NO_WRAP,
                // encodes it without line breaks.
                Object[] fields = new Object[]{
                        (String) dispatch(7675),
                        (ListenerKey) dispatch(3),
                        (byte[]) dispatch(126623) == null ? "" : Base64.encodeToString((byte[]) dispatch(65231), 2),
                };
                return String.format(ContentChangeObserver.decode("",
                        (short) ViewStyle.mix(KeyState.key(), 19709),
                        (short) PrefixFilteredLines.xor(KeyState.key(), 20889)), fields);
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        // toString routes a fixed selector into formatPayload. Unmatched selectors return null,
        // which would come back as a null string.
        return (String) formatPayload(130081);
    }

    public Object dispatch(int selector, Object... args) {
        return formatPayload(selector, args);
    }
}
