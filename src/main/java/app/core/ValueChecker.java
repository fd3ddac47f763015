/*
 * Offers a static check on a BitBuffer and an instance dispatcher with one case that returns a
 * decoded string, used by toString. The static case asks the buffer for an offset and throws a
 * NoStackException when that offset equals the buffer's size; otherwise it returns the offset.
 */
package app.core;

@KeepMarker4
public final class ValueChecker {
    private Object dispatchLocal(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3460: {
                int seed = RandomSource.nextInt();
                return (Object)(StringDecoder6.decodeString("", (short) ((seed | 0x49ef) & (~seed | ~18927))));
            }
        }
        return null;
    }

    public static Object computeValue(int op, Object... args) throws NoStackException {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                BitBuffer bitBuffer = (BitBuffer) args[0];
                int currBitLength = bitBuffer.size;
                int currOffset = (int) bitBuffer.dispatch(310804, new Object[]{0});
                if (currBitLength == currOffset) {
                    // The exception comes from NoStackException.dispatch and is cast before it is
                    // thrown.
                    throw (NoStackException) NoStackException.dispatch(3840, new Object[0]);
                }
                return currOffset;
            }
        }
        return null;
    }

    public Object invoke(int op, Object... args) {
        return dispatchLocal(op, args);
    }

    @Override
    public String toString() {
        // A reduced opcode that matches no case returns null, so toString can return null.
        return (String) dispatchLocal(72526);
    }
}
