/*
 * Base for self-typed message classes whose operations all run through the integer dispatcher
 * invoke, which picks a case from the selector reduced modulo a key-derived value. Two cases
 * serialize the message: one writes into a byte array sized by another invoke call, and the other
 * writes into a sink and returns the resulting ByteString. Both turn an IOException into a
 * RuntimeException whose message includes the concrete class name. Two other cases reject the
 * operation, and unmatched selectors return null.
 */
package app.core;

import java.io.IOException;

@Keep2
public abstract class AbstractMessage<MessageType extends AbstractMessage<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder2<MessageType, BuilderType>> implements Dispatchable87 {
    /**
     * Starts at 0 and is not updated anywhere in this class, so subclasses or other callers decide
     * what it holds.
     */
    public int memoizedSize = 0;

    @Override
    public Object invoke(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                try {
                    // lets the compiler accept the IOException handler below
                    if (false) {
                        throw (IOException) null;
                    }
                    // The Integer returned by invoke(140362) fixes the array length, so the write
                    // below must fit into exactly that many bytes.
                    byte[] bytes = new byte[((Integer) invoke(140362)).intValue()];
                    // The array is wrapped in an AppLog output, filled by invoke(152148, output),
                    // and then output.dispatch(306981) runs before the array is returned; keep
                    // this create, write, dispatch order.
                    AppLog output = (AppLog) AppLog.create(237938, bytes);
                    invoke(152148, output);
                    output.dispatch(306981);
                    return bytes;
                } catch (IOException e) {
                    // Builds a diagnostic message from decoded text pieces placed around the class
                    // name, then rethrows it as an unchecked RuntimeException with the IOException
                    // kept as the cause.
                    int nextInt = RandomSource.nextInt();
                    String suffix = NameResolver.decode("", (short) ((nextInt | 21295) & ((~nextInt) | (~21295))));
                    String name = getClass().getName();
                    // The capacity is only a sizing hint (class name length plus 62 plus the
                    // suffix length); if it is too small, the builder simply grows.
                    StringBuilder sb = new StringBuilder(IntMath.add(name.length() + 62, suffix.length()));
                    int prefixKey = RandomSource3.nextInt();
                    sb.append(NameDecoder.decode("", (short) ((27647 & prefixKey) | ((~prefixKey) & (~27647)))));
                    sb.append(name);
                    int separatorKey = RandomSource.nextInt();
                    short seed = (short) ((separatorKey | 1739) & ((~separatorKey) | (~1739)));
                    int[] codePoints = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int count = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar);
                        codePoints[count] = category.toCodePoint(category.byteLength(nextChar) - IntMath.add(IntMath2.add(seed, seed), count));
                        count = IntMath.add(count, 1);
                    }
                    sb.append(new String(codePoints, 0, count));
                    sb.append(suffix);
                    short mix = (short) ViewStyle.mix(KeyState.key(), 21170);
                    int[] tailCodePoints = new int["".length()];
                    CharCursor tailCursor = new CharCursor("");
                    int tailCount = 0;
                    while (tailCursor.hasNext()) {
                        int nextChar = tailCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar);
                        tailCodePoints[tailCount] = category.toCodePoint(category.byteLength(nextChar) - IntMath.add(mix, tailCount));
                        tailCount = (tailCount & 1) + (tailCount | 1);
                    }
                    sb.append(new String(tailCodePoints, 0, tailCount));
                    String message = sb.toString();
                    throw new RuntimeException(message, e);
                }
            // Selectors 6 and 7 always throw UnsupportedOperationException. Case 7 unboxes args[0]
            // first, so a missing or non-Integer argument fails with
            // ArrayIndexOutOfBoundsException or ClassCastException instead.
            case 6:
                throw new UnsupportedOperationException();
            case 7:
                ((Integer) args[0]).intValue();
                throw new UnsupportedOperationException();
            case 2409:
                try {
                    // lets the compiler accept the IOException handler below
                    if (false) {
                        throw (IOException) null;
                    }
                    // Creates a sink sized by the Integer from invoke(182569), writes the message
                    // into its handle, then returns the ByteString from sink.dispatch(195688); the
                    // sink must be filled before that last call.
                    ByteSink2 sink = (ByteSink2) ByteString.newSink(65249, ((Integer) invoke(182569)).intValue());
                    invoke(98430, sink.handle);
                    return (ByteString) sink.dispatch(195688);
                } catch (IOException e) {
                    // Same failure path as case 5: decoded pieces and the class name form the
                    // message, and the IOException becomes the cause of a RuntimeException.
                    short seed = (short) (RandomSource3.nextInt() ^ -28771);
                    short xor = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -1249);
                    int[] codePoints = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int count = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar);
                        codePoints[count] = category.toCodePoint(IntMath.add(seed + count + category.byteLength(nextChar), xor));
                        count = IntMath.add(count, 1);
                    }
                    String str = new String(codePoints, 0, count);
                    String name = getClass().getName();
                    StringBuilder sb = new StringBuilder(name.length() + 62 + str.length());
                    int nextInt = RandomSource.nextInt();
                    StringBuilder append = sb.append(TextCodecKt.decodeString("", (short) ((nextInt | 16799) & ((~nextInt) | (~16799))), (short) ShortMath2.xor(RandomSource.nextInt(), 6593)));
                    append.append(name);
                    short separatorSeed = (short) (RandomSource3.nextInt() ^ -11431);
                    int[] separatorCodePoints = new int["".length()];
                    CharCursor separatorCursor = new CharCursor("");
                    int separatorCount = 0;
                    while (separatorCursor.hasNext()) {
                        int nextChar = separatorCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar);
                        separatorCodePoints[separatorCount] = category.toCodePoint(category.byteLength(nextChar) - ((separatorSeed + separatorSeed) + separatorSeed + separatorCount));
                        separatorCount = (separatorCount & 1) + (separatorCount | 1);
                    }
                    append.append(new String(separatorCodePoints, 0, separatorCount));
                    append.append(str);
                    short mix = (short) ViewStyle.mix(KeyState.key(), 2328);
                    int key = KeyState.key();
                    append.append(ContentChangeObserver.decode("", mix, (short) ((key | 15875) & ((~key) | (~15875)))));
                    String message = append.toString();
                    throw new RuntimeException(message, e);
                }
        }
        // Any selector that matches no case returns null rather than throwing.
        return null;
    }
}
