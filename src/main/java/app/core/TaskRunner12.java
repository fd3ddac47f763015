/*
 * A singleton TypedDispatcher3 whose one branch reads an Identifier and a Payload from an
 * OpaqueDispatch. It passes each value to the EncodedValue's dispatch with a string built by a
 * character loop. The values returned by both EncodedValue calls are discarded, and the branch
 * returns null.
 */
package app.core;

@Keep2
public final class TaskRunner12 implements TypedDispatcher3<OpaqueDispatch> {
    public static final TaskRunner12 INSTANCE = new TaskRunner12();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private TaskRunner12() {
    }

    private Object runTask(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 231:
                Object obj = args[0];
                Object obj2 = args[1];
                OpaqueDispatch opaqueDispatch = (OpaqueDispatch) obj;
                EncodedValue encodedValue = (EncodedValue) obj2;
                // The identifier is read before the first string is built and passed along with
                // it.
                Identifier identifier = (Identifier) opaqueDispatch.dispatch(237896, new Object[0]);
                short nextSeed = (short) (RandomSeeds.nextSeed() ^ 24972);
                int[] iArr = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int nextValue = charCursor.nextValue();
                    CodePointCategory codePointCategory = CodePointCategory.of(nextValue);
                    int byteLength = codePointCategory.byteLength(nextValue);
                    // Each character is shifted by the seed plus its position.
                    iArr[i] = codePointCategory.toCodePoint(byteLength - (nextSeed + i));
                    i++;
                }
                // The first call on encodedValue receives the first built string and the
                // identifier.
                EncodedValue encodedValue2 = (EncodedValue) encodedValue.dispatch(73962, new String(iArr, 0, i), identifier);
                Payload payload = (Payload) opaqueDispatch.dispatch(368353, new Object[0]);
                short xor = (short) PrefixFilteredLines.xor(KeyState.key(), 4683);
                int[] iArr2 = new int["".length()];
                CharCursor charCursor2 = new CharCursor("");
                int i5 = 0;
                while (charCursor2.hasNext()) {
                    int nextValue2 = charCursor2.nextValue();
                    CodePointCategory codePointCategory2 = CodePointCategory.of(nextValue2);
                    int byteLength2 = codePointCategory2.byteLength(nextValue2);
                    int add = ArithmeticKt.add(xor, i5);
                    // (add & byteLength2) + (add | byteLength2) equals add + byteLength2, so this
                    // loop adds the shift where the first loop subtracts it.
                    iArr2[i5] = codePointCategory2.toCodePoint((add & byteLength2) + (add | byteLength2));
                    i5 = ArithmeticKt.add(i5, 1);
                }
                // The second call on the same encodedValue receives the second string and the
                // payload.
                EncodedValue encodedValue3 = (EncodedValue) encodedValue.dispatch(357900, new String(iArr2, 0, i5), payload);
                return null;
            default:
                return null;
        }
    }

    @Override // app.core.TypedDispatcher3
    public Object dispatch(int op, Object... args) {
        return runTask(op, args);
    }
}
