/*
 * Removes every element of one collection from another. Case 2 rejects a null target with
 * CastFailureException; otherwise it passes the target through SuspendBlock.toCollection and
 * returns the boolean from removeAll.
 */
package app.core;

import java.util.Collection;

@KeepMarker4
public final class CollectionUtils2 implements TypedMarker2<Object> {
    public static Object removeAll2(int index, Object... args) {
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Collection collection = (Collection) args[0];
                Collection elements = (Collection) args[1];
                // The exception message comes from TextCodecKt.decodeString with two seed-derived
                // shorts; the second is the seed XOR -12791.
                if (collection == null) {
                    int seed;
                    throw new CastFailureException(TextCodecKt.decodeString("",
                            (short) BitOps.mix(RandomSource3.nextInt(), -15651), (short) (~-12791 & (seed = RandomSource3.nextInt()) | ~seed & ~0x31f6)));
                }
                return ((Collection) SuspendBlock.toCollection(176510, collection)).removeAll(elements);
            }
            default:
                return null;
        }
    }
}
