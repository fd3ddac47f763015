/*
 * Identifies a notification either by its tag alone or by tag, integer code and extra text, fixed
 * by whichever constructor is used. Dispatch can replay the key onto an INotificationSideChannel,
 * choosing one of two Ezs selectors by tagOnly, or it can build the text that toString returns. A
 * static helper adds two values it reads from a KeyValuePair2 through FieldSet.
 */
package app.core;

import android.support.v4.app.INotificationSideChannel;

@KeepMarker4
public class NotificationKey implements DispatchHost {

    public final String tag;
    public final int code;
    public final String extra;
    /**
     * True only for the one-argument constructor, which also leaves code at 0 and extra null.
     */
    public final boolean tagOnly;

    public NotificationKey(String tag) {
        this.tag = tag;
        this.code = 0;
        this.extra = null;
        this.tagOnly = true;
    }

    public NotificationKey(String tag, int code, String extra) {
        this.tag = tag;
        this.code = code;
        this.extra = extra;
        this.tagOnly = false;
    }

    private Object buildDescription(int selector, Object[] args) {
        switch (selector % (0x4F9F5F50 ^ KeyState.key())) {
            case 645:
                INotificationSideChannel channel = (INotificationSideChannel) args[0];
                // A tag-only key sends just the tag; any other key sends the tag, the boxed code
                // and extra.
                if (this.tagOnly) {
                    channel.Ezs(227084, this.tag);
                    return null;
                }
                channel.Ezs(266149, this.tag, Integer.valueOf(this.code), this.extra);
                return null;
            case 3460: {
                // The description begins with two decoded labels and the tag, followed by another
                // label and the code.
                StringBuilder builder = new StringBuilder(ContentChangeObserver.decode("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -28723), (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -3566))).append(StringDecoder7.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 19330))).append(this.tag);
                int seed = RandomSource3.nextInt();
                builder.append(StringDecoder6.decodeString("", (short) (seed ^ -10501))).append(this.code);

                // Each label below is decoded code point by code point with a key-derived shift.
                short firstShift = (short) KeyMix.xor(RandomSeeds.nextSeed(), 30354);
                // Each loop sizes its buffer by the source length, writes one code point per
                // source code point, and passes only the filled count to the String constructor.
                int[] firstCodes = new int["".length()];
                CodePointIterator firstReader = new CodePointIterator("");
                int firstCount = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    CharShift charShift = CharShift.of(codePoint);
                    // The first label moves each index down by twice its shift plus its position;
                    // with shift 5, the code point at position 2 moves down by 12.
                    firstCodes[firstCount] = charShift.fromIndex(charShift.toIndex(codePoint) - (firstShift + firstShift + firstCount));
                    firstCount = ArithmeticKt.add(firstCount, 1);
                }
                builder.append(new String(firstCodes, 0, firstCount)).append(this.extra);

                short secondShift = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 18769);
                int[] secondCodes = new int["".length()];
                CodePointIterator secondReader = new CodePointIterator("");
                int secondCount = 0;
                while (secondReader.hasNext()) {
                    int codePoint = secondReader.next();
                    CharShift charShift = CharShift.of(codePoint);
                    // The second label subtracts only the shift plus the position, so with shift 5
                    // the code point at position 2 moves down by 7.
                    secondCodes[secondCount] = charShift.fromIndex(charShift.toIndex(codePoint) - (secondShift + secondCount));
                    secondCount = CacheLoadTask.add(secondCount, 1);
                }
                builder.append(new String(secondCodes, 0, secondCount)).append(this.tagOnly);

                int runtimeKey = KeyState.key();
                short thirdShift = (short) (runtimeKey ^ 24742);
                int[] thirdCodes = new int["".length()];
                CodePointIterator thirdReader = new CodePointIterator("");
                int thirdCount = 0;
                while (thirdReader.hasNext()) {
                    int codePoint = thirdReader.next();
                    CharShift charShift = CharShift.of(codePoint);
                    // The third label adds the shift and position instead of subtracting them.
                    thirdCodes[thirdCount] = charShift.fromIndex(thirdShift + thirdCount + charShift.toIndex(codePoint));
                    thirdCount = IntMath2.add(thirdCount, 1);
                }
                return builder.append(new String(thirdCodes, 0, thirdCount)).toString();
            }
            default:
                return null;
        }
    }

    @Override // app.core.DispatchHost
    public Object dispatch(int selector, Object... args) {
        return buildDescription(selector, args);
    }

    public static Object addValues(int selector, Object... args) {
        switch (selector % (0x4F9F5F50 ^ KeyState.key())) {
            case 3:
                KeyValuePair2 pair = (KeyValuePair2) args[0];
                // Both operands come from FieldSet: pair.second with args[1], then pair.first with
                // args[2].
                int sum = (Integer) FieldSet.staticDispatch(245578, pair.second, 1, args[1]);
                int addend = (Integer) FieldSet.staticDispatch(245578, pair.first, 2, args[2]);
                // Addition through carries.
                while (addend != 0) {
                    // XOR adds without carrying, and the shifted AND carries; 5 + 3 passes through
                    // 6/2, 4/4, 0/8 and 8/0, returning 8. Carries shifted past bit 31 are dropped,
                    // so overflow wraps exactly as int addition does.
                    int partial = sum ^ addend;
                    addend = (sum & addend) << 1;
                    sum = partial;
                }
                return sum;
            default:
                return null;
        }
    }

    @Override
    public String toString() {
        // toString calls buildDescription every time, so the text is rebuilt on each call.
        return (String) buildDescription(298909, new Object[0]);
    }
}
