/*
 * Composite handler that answers class queries by asking an array of child Handler6 instances in
 * order. Its instance dispatch reduces the opcode and then does one of two things: it reports
 * whether any child accepts a class, or it fetches a Dispatcher91 from the first child that
 * accepts it and throws UnsupportedOperationException when none does. A separate static dispatch
 * builds an AccountSyncReporter from a Matrix4 and a Std15. The children array is public and
 * mutable, so its contents at call time decide the answers.
 */
package app.core;

public final class ChainedDispatcher2 implements Handler6 {
    /**
     * Children are consulted in array order, so an earlier child wins when several accept the same
     * class.
     */
    public Handler6[] children;

    public ChainedDispatcher2(Handler6... children) {
        this.children = children;
    }

    private Object dispatchInternal(int i, Object... args) {
        Object result;
        // The opcode is reduced modulo a divisor mixed from KeyState.key(), and the case labels
        // match the remainder. A negative opcode gives a negative remainder, falls to default and
        // returns null.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1118:
                {
                    Class cls = (Class) args[0];
                    Handler6[] handler6Arr = this.children;
                    int length = handler6Arr.length;
                    boolean z = false;
                    for (int i2 = 0; i2 < length; i2 = IntMath.add(i2, 1)) {
                        // Each answer is unboxed, so a child returning null throws
                        // NullPointerException. The scan stops at the first TRUE and yields true;
                        // with no match, or an empty array, it yields false.
                        if ((Boolean) handler6Arr[i2].dispatch(215990, cls)) {
                            z = true;
                            break;
                        }
                    }
                    result = z;
                    break;
                }
            case 2357:
                {
                    Class cls2 = (Class) args[0];
                    for (Handler6 handler6 : this.children) {
                        // The first child answering TRUE here also supplies the result, through a
                        // second dispatch with the same class.
                        if ((Boolean) handler6.dispatch(123902, cls2)) {
                            result = (Dispatcher91) handler6.dispatch(343850, cls2);
                            return result;
                        }
                    }
                    // No child handles the class: decode the message prefix and fail
                    short s = (short) SeedMixer.mix(RandomSeeds.nextSeed(), 17763);
                    int[] is = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i1 = 0;
                    while (reader.hasNext()) {
                        int i2 = reader.next();
                        GlyphCodec codec = GlyphCodec.of(i2);
                        int decoded = codec.decode(i2);
                        // The key for this position is the mixed seed plus the running index.
                        // Below, (i3 & decoded) + (i3 | decoded) equals i3 + decoded.
                        int i3 = KeyMix.mix(s, s) + i1;
                        is[i1] = codec.encode((i3 & decoded) + (i3 | decoded));
                        int i4 = 1;
                        // This loop adds 1 to i1 by carry propagation. For i1 = 3 it goes to 2
                        // with carry 2, then to 0 with carry 4, then to 4 with no carry, ending at
                        // 4.
                        while (i4 != 0) {
                            int i5 = i1 ^ i4;
                            i4 = (i1 & i4) << 1;
                            i1 = i5;
                        }
                    }
                    String prefix = new String(is, 0, i1);
                    String className = String.valueOf(cls2.getName());
                    // When the class name is empty, the message is a fresh copy of the prefix;
                    // otherwise the name is appended to the prefix.
                    String message = className.length() != 0 ? prefix.concat(className) : new String(prefix);
                    throw new UnsupportedOperationException(message);
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Static factory path. Its only case wraps args[0] and args[1] in a new AccountSyncReporter,
     * and any other remainder returns null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    Matrix4 matrix4 = (Matrix4) args[0];
                    Std15 std15 = (Std15) args[1];
                    return new AccountSyncReporter(matrix4, std15);
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
