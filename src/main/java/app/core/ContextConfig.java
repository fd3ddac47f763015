/*
 * Holds an Android Context, two Dispatcher66 values and a name, each required non-null at
 * construction and final afterwards. Every read goes through one selector switch in
 * retrieveFromStore. dispatch forwards any selector there, and equals, hashCode and toString
 * forward fixed selectors, so what each returns depends on how its selector reduces modulo the
 * KeyState-derived divisor. The equality case reads the other object's fields through that
 * object's own dispatch, so it can compare against any SessionFactory4, not only this class.
 */
package app.core;

import android.content.Context;

public final class ContextConfig extends SessionFactory4 {
    public final Context context;
    public final Dispatcher66 primary;
    public final Dispatcher66 secondary;
    public final String name;

    /**
     * Checks the arguments in the order context, src, dst, name2 and assigns each field right
     * after its check, so the first null argument decides which NullPointerException is thrown and
     * no later argument is examined.
     */
    public ContextConfig(Context inContext, Dispatcher66 src, Dispatcher66 dst, String name2) {
        if (inContext == null) {
            // rebuilds the masked message text
            short key = (short) (RandomSource3.nextInt() ^ 0xffffed43);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharShifter shifter = CharShifter.forCodePoint(codePoint);
                codes[index] = shifter.fromCode(key + index + shifter.toCode(codePoint));
                index++;
            }
            throw new NullPointerException(new String(codes, 0, index));
        }
        this.context = inContext;
        if (src == null) {
            int seed = RandomSource.nextInt();
            throw new NullPointerException(MessageDecoder.decode("", (short) ((seed | 0x5e1a) & (~seed | ~24090))));
        }
        this.primary = src;
        if (dst == null) {
            throw new NullPointerException(ContinuationState2.decodeString("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), (-4797))));
        }
        this.secondary = dst;
        if (name2 == null) {
            throw new NullPointerException(LabelDecoder.decode("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), (-12093))));
        }
        this.name = name2;
    }

    private Object retrieveFromStore(int selector, Object... args) {
        // The selector is reduced modulo a divisor built from KeyState.key(), and the remainder
        // picks the case; any remainder without a case gives null.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return this.context;
            case 2:
                return this.name;
            case 3:
                return this.secondary;
            case 4:
                return this.primary;
            // Identity returns true at once and any object that is not a SessionFactory4 gives
            // false; otherwise the four fields are compared in order through the other object's
            // dispatch, stopping at the first mismatch.
            case 1749:
                Object obj = args[0];
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof SessionFactory4)) {
                    return false;
                }
                SessionFactory4 that = (SessionFactory4) obj;
                return this.context.equals((Context) that.dispatch(299287)) && this.primary.equals((Dispatcher66) that.dispatch(360682)) && this.secondary.equals((Dispatcher66) that.dispatch(249408)) && this.name.equals((String) that.dispatch(168830));
            // Folds the four field hashes in the order context, primary, secondary, name,
            // multiplying the running value by 1000003 between steps through the helper calls; the
            // result is boxed so hashCode can unwrap it as an Integer.
            case 2175:
                return PrefixFilteredLines.xor(PrefixFilteredLines.xor((ForwardingCollection.xor(this.context.hashCode(), 1000003) * 1000003 ^ this.primary.hashCode()) * 1000003, this.secondary.hashCode()) * 1000003, this.name.hashCode());
            case 3460: {
                // Builds the text as a prefix, then context, primary, secondary and name, each
                // preceded by its own separator string, and closes with a suffix; each separator
                // is rebuilt with keys drawn when this case runs.
                StringBuilder builder = new StringBuilder();
                short key = (short) (KeyState.key() ^ 0x4957);
                short offset = (short) ViewStyle.mix(KeyState.key(), 30168);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    codes[index] = shifter.fromCode(shifter.toCode(codePoint) - (key + index) - offset);
                    index++;
                }
                builder.append(new String(codes, 0, index)).append(this.context).append(ClearFieldTask.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), (-15504)), (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), (-28519)))).append(this.primary);
                short mixKey = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 1563);
                int nextSeed = RandomSeeds.nextSeed();
                builder.append(TextCodecKt.decodeString("", mixKey, (short) (((~16426) & nextSeed) | ((~nextSeed) & 16426)))).append(this.secondary);
                short secondKey = (short) (RandomSource3.nextInt() ^ 0xffff936c);
                int[] secondCodes = new int["".length()];
                CodePointCursor secondCursor = new CodePointCursor("");
                int secondIndex = 0;
                while (secondCursor.hasNext()) {
                    int codePoint = secondCursor.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int code = shifter.toCode(codePoint);
                    int shift = BitMix.join(secondKey, secondKey) + secondKey;
                    secondCodes[secondIndex] = shifter.fromCode(code - (shift + secondIndex));
                    secondIndex = IntMath.plus(secondIndex, 1);
                }
                builder.append(new String(secondCodes, 0, secondIndex)).append(this.name);
                short thirdKey = (short) ViewStyle.mix(RandomSource3.nextInt(), (-32592));
                short thirdOffset = (short) ForwardingCollection.xor(RandomSource3.nextInt(), (-25861));
                int[] thirdCodes = new int["".length()];
                CodePointCursor thirdCursor = new CodePointCursor("");
                int thirdIndex = 0;
                while (thirdCursor.hasNext()) {
                    int codePoint = thirdCursor.next();
                    CharShifter shifter = CharShifter.forCodePoint(codePoint);
                    int code = shifter.toCode(codePoint);
                    thirdCodes[thirdIndex] = shifter.fromCode(thirdKey + thirdIndex + code - thirdOffset);
                    thirdIndex++;
                }
                return builder.append(new String(thirdCodes, 0, thirdIndex)).toString();
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        // Passes the selector and arguments through unchanged, so outside callers reach the same
        // cases as equals, hashCode and toString.
        return retrieveFromStore(selector, args);
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        return ((Boolean) retrieveFromStore(182088, o)).booleanValue();
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ((Integer) retrieveFromStore(140307, new Object[0])).intValue();
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) retrieveFromStore(99385, new Object[0]);
    }
}
