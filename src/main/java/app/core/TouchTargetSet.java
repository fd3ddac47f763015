/*
 * Task holding a target handler, a Set of holders and an exclusive flag. Its handler registers
 * holders by linking them to a NonNullForwarder and adding them to the set. It forwards
 * holder-plus-collection calls to AbstractPairTask, for exclusive tasks only when the holder
 * reports Environment3.ACTIVE. It checks arguments for null by calling staticDispatch with an
 * index. staticDispatch either builds an IllegalArgumentException message from three strings
 * chosen by that index, or copies an AccessibilityRecord into a new wrapper.
 */
package app.core;

import android.view.accessibility.AccessibilityRecord;

import java.util.Collection;
import java.util.Set;

@Keep2
public final class TouchTargetSet extends AbstractPairTask {

    public final ActionHandler target;
    /**
     * Raw Set that receives each holder registered by case 1; duplicates follow the set's own
     * rules.
     */
    public final Set targets;
    /**
     * When true, case 4 forwards only for holders whose reported state is Environment3.ACTIVE.
     */
    public final boolean exclusive;

    public TouchTargetSet(ActionHandler target, Set targets, boolean exclusive) {
        this.target = target;
        this.targets = targets;
        this.exclusive = exclusive;
    }

    public static Object staticDispatch(int _what, Object... _arguments) {
        switch (_what % (0x4f9f5f50 ^ DispatchKey.value())) {
            case 8: {
                // The index picks the first and third message parts; the second part is built the
                // same way for every index.
                int i = (Integer) _arguments[0];
                String arg0;
                switch (i) {
                    case 1: {
                        // The short cast keeps only the low 16 bits of the XOR result.
                        short key = (short) (StringKey.value() ^ 0xffffdd08);
                        // Each source code point fills one slot, so a buffer sized by the source
                        // length is large enough.
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each code point is lowered by an amount built from the key taken
                            // twice through IntSum and the position through IntAdd.
                            codes[length] = mapper.fromCode(mapper.toCode(codePoint) - IntAdd.of(IntSum.of(key, key), length));
                            length = IntSum.of(length, 1);
                        }
                        arg0 = new String(codes, 0, length);
                        break;
                    }
                    case 2: {
                        int mask = DispatchKey.value();
                        // (~c & m) | (~m & c) equals m ^ c, here with c = 0x4c5c.
                        arg0 = StringScrambler.decode("", (short) (~19548 & mask | ~mask & 0x4c5c));
                        break;
                    }
                    case 3: {
                        int mask = DispatchKey.value();
                        // (m | c) & (~m | ~c) again equals m ^ c.
                        arg0 = StringCipher.decode("", (short) ((mask | 0x31f) & (~mask | ~799)));
                        break;
                    }
                    case 4: {
                        short key = (short) (DispatchKey.value() ^ 0xdbe);
                        short offset = (short) IntBlender.blend(DispatchKey.value(), 7476);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toCode(codePoint);
                            // Each code is combined with the key and its position, and then offset
                            // is subtracted.
                            codes[length] = mapper.fromCode(IntAdd.of(IntAdd.of(key, length), code) - offset);
                            length = IntPlus.of(length, 1);
                        }
                        arg0 = new String(codes, 0, length);
                        break;
                    }
                    default: {
                        short key = (short) IntMixer.mix(DispatchKey.value(), 8683);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int code = mapper.toCode(codePoint);
                            // bitwise addition of key and key
                            int sum = key;
                            int carry = key;
                            // For example, with key 5: sum 5 and carry 5 give sum 0 and carry 10,
                            // then sum 10 and carry 0, so the result is 10.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // sum + key is three times the key, and IntSum combines it with the
                            // position before it is subtracted.
                            codes[length] = mapper.fromCode(code - IntSum.of(sum + key, length));
                            // bitwise increment of length
                            int increment = 1;
                            // For example, with length 3: 3^1 = 2 with carry 2, then 2^2 = 0 with
                            // carry 4, then 0^4 = 4 with carry 0, so length becomes 4.
                            while (increment != 0) {
                                int partial = length ^ increment;
                                increment = (length & increment) << 1;
                                length = partial;
                            }
                        }
                        arg0 = new String(codes, 0, length);
                        break;
                    }
                }
                // The second message part is decoded the same way whatever the index.
                short key = (short) (StringKey.value() ^ 0xffffceb8);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toCode(codePoint);
                    // bitwise addition of key and length
                    int sum = key;
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // sum is key plus the current position, so the first code point is lowered by
                    // key, the next by key + 1, and so on.
                    codes[length] = mapper.fromCode(code - sum);
                    // (length & 1) + (length | 1) equals length + 1, by the same identity as a +
                    // b.
                    length = (length & 1) + (length | 1);
                }
                String arg1 = new String(codes, 0, length);
                String arg2;
                // Indices 1 and 2 use LabelDecoder, 3 and 4 use StringDecoder, and any other
                // index, including 0, uses TextUnmasker.
                if (i != 1 && i != 2) {
                    if (i != 3 && i != 4) {
                        int mask = DispatchKey.value();
                        arg2 = TextUnmasker.decode("", (short) ((mask | 0x64dc) & (~mask | ~25820)));
                    } else {
                        arg2 = StringDecoder.decode("", (short) IntFolder.fold(DispatchKey.value(), 2906),
                                (short) IntMixer.mix(DispatchKey.value(), 19780));
                    }
                } else {
                    arg2 = LabelDecoder.decode("", (short) (ShortKey.value() ^ 0x6ce3), (short) IntFolder.fold(ShortKey.value(), 18187));
                }
                Object[] objects = new Object[3];
                objects[0] = arg0;
                objects[1] = arg1;
                objects[2] = arg2;
                int formatKey = FormatKey.value();
                // This case never returns normally; it always throws, with the decoded format text
                // filled by the three parts in order.
                throw new IllegalArgumentException(String.format(MessageDecoder.decode("",
                        (short) (~1538 & formatKey | ~formatKey & 0x602), (short) IntBlender.blend(FormatKey.value(), 23475)), objects));
            }
            case 10: {
                AccessibilityRecordWrapper wrapper = (AccessibilityRecordWrapper) _arguments[0];
                // AccessibilityRecord.obtain(record) returns a new pooled copy of the wrapped
                // record, so the new wrapper does not share the original.
                return new AccessibilityRecordWrapper(AccessibilityRecord.obtain(wrapper.record));
            }
            default:
                return null;
        }
    }

    private Object handle(int _what, Object... _arguments) {
        int what = _what % (0x4f9f5f50 ^ DispatchKey.value());
        switch (what) {
            case 1: {
                Holder3 activity = (Holder3) _arguments[0];
                // A null holder is reported through staticDispatch with index 0 before linking;
                // indices 0 to 4 identify the checked arguments across cases 1, 4 and 5.
                if (activity == null) {
                    staticDispatch(203369, 0);
                }
                // The holder is linked to a NonNullForwarder around this task and then recorded in
                // targets.
                HolderLinks.link(activity, new NonNullForwarder(this));
                targets.add(activity);
                break;
            }
            case 4: {
                Holder3 activity_ = (Holder3) _arguments[0];
                Collection objects = (Collection) _arguments[1];
                if (activity_ == null) {
                    staticDispatch(203369, 3);
                }
                if (objects == null) {
                    staticDispatch(203369, 4);
                }
                // exclusive gates forwarding on the holder's reported state, while non-exclusive
                // tasks forward every call.
                if (exclusive) {
                    if (((Environment3) activity_.dispatch(292144)) == Environment3.ACTIVE) {
                        super.dispatch(111277, activity_, objects);
                    }
                } else {
                    super.dispatch(111277, activity_, objects);
                }
                break;
            }
            case 5: {
                Holder3 activity__ = (Holder3) _arguments[0];
                Holder3 prev = (Holder3) _arguments[1];
                if (activity__ == null) {
                    staticDispatch(203369, 1);
                }
                // Case 5 only checks its two holders for null and does nothing else.
                if (prev == null) {
                    staticDispatch(203369, 2);
                }
                break;
            }
            default:
                // Unmatched opcodes go to AbstractPairTask with the reduced value, while matched
                // cases return null.
                return super.dispatch(what, _arguments);
        }
        return null;
    }

    @Override
    public Object dispatch(int _what, Object... _arguments) {
        return handle(_what, _arguments);
    }
}
