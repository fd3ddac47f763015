/*
 * Immutable holder of a content Uri, its ClipDescription and an optional link Uri. Its dispatch
 * returns one of the three fields by selector remainder and null for every other remainder. A
 * static helper either picks a string mapper or clamps a long between two bounds, throwing
 * IllegalArgumentException when the bounds are reversed.
 */
package app.core;

import android.content.ClipDescription;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@KeepMarker4
public final class ClipPayload implements Invokable5 {
    /**
     * The content URI.
     */
    @KeepMarker4
    @NonNull
    public final android.net.Uri uri;

    /**
     * The clip description of the content.
     */
    @KeepMarker4
    @NonNull
    public final ClipDescription description;

    /**
     * An optional link URI, or {@code null}.
     */
    @KeepMarker4
    @Nullable
    public final android.net.Uri linkUri;

    /**
     * Remainders 1171, 1267 and 3573 return description, uri and linkUri; every other remainder
     * yields null.
     */
    private Object resolveField(int id, Object... args) {
        Object obj = null;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 316:
                return null;
            case 1098:
                obj = null;
                break;
            case 1160:
                return null;
            case 1171:
                return this.description;
            case 1267:
                return this.uri;
            case 3573:
                return this.linkUri;
            default:

                return null;
        }
        return obj;
    }

    /** {@inheritDoc} */
    @Override
    public Object dispatch(int id, Object... args) {
        return resolveField(id, args);
    }

    public ClipPayload(@KeepMarker4 @NonNull android.net.Uri uri, @KeepMarker4 @NonNull ClipDescription description, @KeepMarker4 @Nullable android.net.Uri linkUri) {
        this.uri = uri;
        this.description = description;
        this.linkUri = linkUri;
    }

    public static Object selectBound(int n, Object... args) {
        int i = n % (0x4f9f5f50 ^ KeyState.key());
        boolean z = true;
        switch (i) {
            case 2:
                String str = (String) args[0];
                // A zero-length string selects the shared StringIdentityMapper; any other string
                // is wrapped in a new StringPrefixer2.
                if (str.length() != 0) {
                    z = false;
                }
                return z ? StringIdentityMapper.INSTANCE : new StringPrefixer2(str);
            case 3:
                // Clamps the first value into the unsigned range [second, third].
                long value = ((Long) args[0]).longValue();
                long minimum = ((Long) args[1]).longValue();
                long maximum = ((Long) args[2]).longValue();
                // The bounds must satisfy minimum <= maximum under UnsignedOrder.compare. With
                // minimum 10 and maximum 20, a value of 25 returns 20, 5 returns 10, and 15
                // returns 15.
                if (((Integer) UnsignedOrder.compare(92089, Long.valueOf(minimum), Long.valueOf(maximum))).intValue() <= 0) {
                    if (((Integer) UnsignedOrder.compare(92089, Long.valueOf(value), Long.valueOf(minimum))).intValue() >= 0) {
                        minimum = ((Integer) UnsignedOrder.compare(92089, Long.valueOf(value), Long.valueOf(maximum))).intValue() > 0 ? maximum : value;
                    }
                    return Long.valueOf(minimum);
                }
                int key;
                // Reached only when minimum compares above maximum; the message includes both
                // bounds formatted as unsigned.
                throw new IllegalArgumentException(StringDecoder7.decodeString("", (short) ViewStyle.mix(KeyState.key(), 27441)) + UnsignedText.formatUnsigned(maximum) + StringDecoder6.decodeString("", (short) (((key = KeyState.key()) | 0x6157) & (~key | ~24919))) + UnsignedText.formatUnsigned(minimum) + "");
            default:
                return null;
        }
    }
}
