/*
 * Relation test between two nodes. A pair counts as related when the filter's predicate accepts
 * it, or, failing that, when mapping links either node directly to the other. A null node is
 * reported by its argument index to the static helper, whose message branch formats the index into
 * an IllegalArgumentException. Mapping is read with raw get calls that are keyed by node.
 */
package app.core;

import java.util.Map;

@KeepMarker4
public class NodeEquivalence implements NodeRelation {
    public final NodeFilter context;
    public final Map mapping;

    public NodeEquivalence(final NodeFilter context, Map mapping) {
        this.context = context;
        this.mapping = mapping;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2632:
                {
                    ExtendedDispatchable nodeU = (ExtendedDispatchable) args[0];
                    ExtendedDispatchable nodeV = (ExtendedDispatchable) args[1];
                    // Index 0 stands for the first node and index 1 for the second; the second
                    // check below uses 1.
                    if (nodeU == null) {
                        call(299287, 0);
                    }
                    // Starts as related, so a true predicate result returns true without
                    // consulting mapping.
                    boolean related = true;
                    if (nodeV == null) {
                        call(299287, 1);
                    }
                    if (!(Boolean) context.predicate.dispatch(144601, nodeU, nodeV)) {
                        ExtendedDispatchable prev = (ExtendedDispatchable) mapping.get(nodeU);
                        ExtendedDispatchable next = (ExtendedDispatchable) mapping.get(nodeV);
                        // One direction is enough. With mapping {A→B}, both (A,B) and (B,A) are
                        // related, since prev or next equals the other node; (A,C) is not. Lookups
                        // returning null count as no link.
                        related = ((prev != null) && prev.equals(nodeV)) || ((next != null) && next.equals(nodeU));
                    }
                    return related;
                }
            default:
                return null;
        }
    }

    // builds the message for a missing argument and throws it
    public static Object call(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    // An index of 1 takes the text decoded locally below; any other index takes
                    // the other decoded form.
                    int argumentIndex = (Integer) args[0];
                    Object[] formatArgs = new Object[3];
                    if (argumentIndex != 1) {
                        formatArgs[0] = TextCodecKt.decodeString("", (short) KeyMath.mask(KeyState.key(), 11807), (short) KeyMath.mask(KeyState.key(), 19078));
                    } else {
                        short key = (short) (RandomSeeds.nextSeed() ^ 0x4dc4);
                        // The array is sized from the input length. length counts the filled
                        // slots, so new String reads only the entries that were written.
                        int[] codes = new int["\r".length()];
                        CodePointReader reader = new CodePointReader("\r");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int decoded = codec.decode(codePoint);
                            int offset = IntMath.combine(IntMath.combine(key, key), key);
                            int carry = length;
                            // Adds length to offset without +: XOR gives the sum bits and the
                            // shifted AND gives the carry, repeated until the carry is zero. For
                            // offset 5 and length 3: 5^3=6 with carry 2, then 6^2=4 with carry 4,
                            // then 4^4=0 with carry 8, then 0^8=8 with carry 0, giving 8.
                            while (carry != 0) {
                                int sum = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = sum;
                            }
                            // Each code point is shifted back by the key-derived base plus its
                            // position, then re-encoded with the codec chosen for that code point.
                            codes[length] = codec.encode(decoded - offset);
                            length = NumberMath.add(length, 1);
                        }
                        formatArgs[0] = new String(codes, 0, length);
                    }
                    formatArgs[1] = StringDecoder.decode("",
                            (short) SeedMath.mask(RandomSeeds.nextSeed(), 28671), (short) SeedMath.mask(RandomSeeds.nextSeed(), 15934));
                    short thirdKey = (short) SeedMath.mask(SessionSeed.nextInt(), -20373);
                    int[] thirdCodes = new int["".length()];
                    CodePointReader thirdReader = new CodePointReader("");
                    int thirdLength = 0;
                    while (thirdReader.hasNext()) {
                        int codePoint = thirdReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int decoded = codec.decode(codePoint);
                        // This piece mixes the key, the running index and the decoded code point
                        // through IntMath.combine and NumberMath.add instead of a carry loop.
                        thirdCodes[thirdLength] = codec.encode(IntMath.combine(IntMath.combine(IntMath.combine(NumberMath.add(thirdKey, thirdKey), thirdKey), thirdLength), decoded));
                        thirdLength++;
                    }
                    formatArgs[2] = new String(thirdCodes, 0, thirdLength);
                    short formatKey = (short) KeyMath.mask(RandomSeeds.nextSeed(), 17645);
                    int[] formatCodes = new int["".length()];
                    CodePointReader formatReader = new CodePointReader("");
                    int formatLength = 0;
                    while (formatReader.hasNext()) {
                        int codePoint = formatReader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        int decoded = codec.decode(codePoint);
                        int offset = formatKey;
                        int carry = formatKey;
                        // The two carry loops first add formatKey to itself and then add the
                        // index, so the offset for each character is 2·formatKey + index.
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        int index = formatLength;
                        while (index != 0) {
                            int sum = offset ^ index;
                            index = (offset & index) << 1;
                            offset = sum;
                        }
                        formatCodes[formatLength] = codec.encode(ArithmeticKt.sum(offset, decoded));
                        // (x & 1) + (x | 1) equals x + 1. For 4 it is 0 + 5 = 5, and for 5 it is 1
                        // + 5 = 6.
                        formatLength = (formatLength & 1) + (formatLength | 1);
                    }
                    // The three pieces fill the decoded format string. This branch ends in a throw
                    // every time, so it never returns normally.
                    String message = String.format(new String(formatCodes, 0, formatLength), formatArgs);
                    throw new IllegalArgumentException(message);
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
