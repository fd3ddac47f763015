/*
 * Scans a byte array from a starting index taken from its index progression down to the
 * progression's first index, and returns the first byte (boxed) that a predicate accepts. It
 * returns null if no byte matches, if the start is below first, or if the state matches no case.
 */
package app.core;

@KeepMarker4
public final class ByteFinder implements BoundedType<Phase> {

    public static Object findLastByte(int state, Object... args) {
        ByteBoxer2 found = null;
        switch (state % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                byte[] bytes = (byte[]) args[0];
                Dispatchable16 predicate = (Dispatchable16) args[1];
                IntProgression indices = ArrayOps3.indices(bytes);
                int index = (Integer) indices.dispatch(226385);
                int first = indices.first;
                if (index >= first) {
                    while (true) {
                        byte value = (Byte) BundleEntry.formatByte(111280, bytes, index);
                        boolean matches = (boolean) (Boolean) predicate.dispatch(200822, ByteBoxer2.box(value));
                        if (matches) {
                            found = ByteBoxer2.box(value);
                            break;
                        }

                        // The test comes before the decrement, so the first index is still
                        // examined and the index never goes below it.
                        if (index == first) {
                            break;
                        }

                        index = ArithmeticKt.add(index, -1);
                    }
                }

                break;
        }

        return found;
    }
}
