/*
 * Holds the final fields of a media item and answers integer-command reads through one private
 * switch; equals, hashCode and toString also run through this switch. Field-read cases return each
 * value boxed, and another case creates an EventBuilder2 from this instance. Commands the switch
 * does not match go to the Condition2 superclass with the reduced index. Equality accepts any
 * Condition2 and reads its fields through invoke, hashing mixes all seven fields with the 1000003
 * multiplier, and the string form joins decoded labels with each field value.
 */
package app.core;

import androidx.annotation.Nullable;

@Keep2
public final class MediaItemInfo extends Condition2 {

    public final String name;
    /**
     * Must be non-null, because equals and hashCode call methods on it without a null check; name,
     * label, summary and uri may be null.
     */
    public final Kind4 kind;
    public final String label;
    public final String summary;
    /**
     * Both times compare by exact value in equals and are folded into the hash as the high 32 bits
     * xored with the low 32 bits.
     */
    public final long startTime;
    public final long endTime;
    public final String uri;

    /**
     * Stores the values exactly as given, with no validation.
     */
    private MediaItemInfo(
            @Keep2 @Nullable String name,
            Kind4 kind,
            @Keep2 @Nullable String label,
            @Keep2 @Nullable String summary,
            long startTime,
            long endTime,
            @Keep2 @Nullable String uri) {
        this.name = name;
        this.kind = kind;
        this.label = label;
        this.summary = summary;
        this.startTime = startTime;
        this.endTime = endTime;
        this.uri = uri;
    }

    // the marker argument is ignored
    public MediaItemInfo(String name, Kind4 kind, String label, String summary, long startTime, long endTime,
            String uri, AccessMarker marker) {
        // Delegates to the private constructor and is the public way to build an instance.
        this(name, kind, label, summary, startTime, endTime, uri);
    }


    /**
     * Reduces command modulo the key-derived divisor. Field reads box their values, so the two
     * times come back as Long and callers must unbox them.
     */
    private Object handleValue(int command, Object ... parameters) {

        Object result = null;
        int index;

        index = command % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {

            case 1:
                result = label;
                break;

            case 2:
                result = startTime;
                break;

            case 3:
                result = name;
                break;

            case 4:
                result = uri;
                break;

            case 5:
                result = summary;
                break;

            case 6:
                result = kind;
                break;

            case 7:
                result = endTime;
                break;

            case 13:
                // Passes this instance and a null second argument to EventBuilder2.
                result = new EventBuilder2(this, null);
                break;

            case 1749: {
                Object object = parameters[0];

                // The identity check returns true before any fields of the other object are read.
                if (object == this) {
                    result = true;
                    break;
                }
                // Reads the other object's fields through its invoke method, so any Condition2
                // answering those commands can compare equal. Non-Condition2 objects, including
                // null, give false.
                if (object instanceof Condition2) {
                    Condition2 that = (Condition2) object;
                    // Each nullable string matches when both are null or equals holds; the times
                    // compare after unboxing the Long results.
                    result = (name == null ? (String) that.invoke(122787) == null : name.equals((String) that.invoke(230223)))
                            && (kind.equals((Kind4) that.invoke(226389)))
                            && (label == null ? (String) that.invoke(95926) == null : label.equals((String) that.invoke(310798)))
                            && (summary == null ? (String) that.invoke(149648) == null : summary.equals((String) that.invoke(134300)))
                            && (startTime == (Long) that.invoke(310799))
                            && (endTime == (Long) that.invoke(379870))
                            && (uri == null ? (String) that.invoke(356845) == null : uri.equals((String) that.invoke(356845)));
                    break;
                }
                result = false;
                break;
            }

            case 2175: {
                // Uses the same fields as equals: each step multiplies by 1000003 and xors in the
                // next field, and a null string contributes 0. Example: a null name starts h at
                // 1000003 ^ 0 = 1000003, which is then multiplied by 1000003 with int wraparound.
                int h = 1000003 ^ (name == null ? 0 : name.hashCode());
                h *= 1000003;
                h ^= kind.hashCode();
                h *= 1000003;
                h ^= (label == null) ? 0 : label.hashCode();
                h *= 1000003;
                h ^= (summary == null) ? 0 : summary.hashCode();
                h *= 1000003;
                // Folds the long as Long.hashCode does: for 0x100000002, shifting gives 1, and 1 ^
                // 0x100000002 truncates to 3.
                h ^= (int) ((startTime >>> 32) ^ startTime);
                h *= 1000003;
                h ^= (int) ((endTime >>> 32) ^ endTime);
                h *= 1000003;
                h ^= (uri == null) ? 0 : uri.hashCode();
                result = h;
                break;
            }

            case 3460: {
                // Appends a decoded label before each field value in field order, then a decoded
                // closing part. Each label is rebuilt code point by code point from a key-derived
                // shift plus the code point's index.
                StringBuilder builder = new StringBuilder();

                // The shift comes from MaskSource; AddMath combines twice the shift, the index and
                // the code point before each value is converted back.
                short nameShift = (short) XorMath.xor(MaskSource.value(), -17086);
                int[] nameCodes = new int["".length()];
                CodePointCursor nameCursor = new CodePointCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    nameCodes[nameLength] = codec.fromCode(AddMath.add(AddMath.add(nameShift + nameShift, nameLength), code));
                    // Adds 1 to nameLength using xor and shifted and until no carry remains; for
                    // example, 3 becomes 2, then 0, then 4 over three rounds.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = nameLength ^ carry;
                        carry = (nameLength & carry) << 1;
                        nameLength = partial;
                    }
                }
                builder.append(new String(nameCodes, 0, nameLength))
                        .append(name);

                int kindMask = MaskSource.value();
                // (m | c) & (~m | ~c) equals m ^ c, so the shift is the mask xored with a constant
                // and truncated to short.
                short kindShift = (short) ((kindMask | 0xffff8225) & (~kindMask | ~-32219));
                int[] kindCodes = new int["".length()];
                CodePointCursor kindCursor = new CodePointCursor("");
                int kindLength = 0;
                while (kindCursor.hasNext()) {
                    int ch = kindCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int doubled = kindShift + kindShift;
                    // (d & i) + (d | i) equals d + i, so each code point has twice the shift plus
                    // its index subtracted.
                    kindCodes[kindLength] = codec.fromCode(code - ((doubled & kindLength) + (doubled | kindLength)));
                    // (x & 1) + (x | 1) is x + 1 for both even and odd x, advancing the index.
                    kindLength = (kindLength & 1) + (kindLength | 1);
                }
                builder.append(new String(kindCodes, 0, kindLength))
                        .append(kind);

                int labelSalt = SaltSource.value();
                // Uses the same xor identity, this time on a SaltSource value.
                short labelShift = (short) ((labelSalt | 0x73f0) & (~labelSalt | ~29680));
                int[] labelCodes = new int["".length()];
                CodePointCursor labelCursor = new CodePointCursor("");
                int labelLength = 0;
                while (labelCursor.hasNext()) {
                    int ch = labelCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int sum = labelShift;
                    int addend = labelLength;
                    // Adds the index to the shift bit by bit; the sum is then subtracted from the
                    // code point.
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    labelCodes[labelLength] = codec.fromCode(code - sum);
                    labelLength = (labelLength & 1) + (labelLength | 1);
                }
                // Appends the label text, the label, a separator decoded by StringDecoder with a
                // salt-derived key, and the summary, in that order.
                builder.append(new String(labelCodes, 0, labelLength))
                        .append(label)
                        .append(StringDecoder.decode("", (short) (SaltSource.value() ^ 0x29de)))
                        .append(summary);

                short startShift = (short) XorMath.xor(SaltSource.value(), 18284);
                int startSalt = SaltSource.value();
                short startOffset = (short) ((startSalt | 0x560d) & (~startSalt | ~22029));
                int[] startCodes = new int["".length()];
                CodePointCursor startCursor = new CodePointCursor("");
                int startLength = 0;
                while (startCursor.hasNext()) {
                    int ch = startCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Subtracts both the index-adjusted shift and a separate offset from each code
                    // point.
                    startCodes[startLength] = codec.fromCode(codec.toCode(ch) - AddMath.add(startShift, startLength) - startOffset);
                    startLength = (startLength & 1) + (startLength | 1);
                }
                builder.append(new String(startCodes, 0, startLength)).append(startTime);

                int endSalt = SaltSource.value();
                short endShift = (short) ((endSalt | 0x102c) & (~endSalt | ~4140));
                short endOffset = (short) XorMath.xor(SaltSource.value(), 4108);
                int[] endCodes = new int["".length()];
                CodePointCursor endCursor = new CodePointCursor("");
                int endLength = 0;
                while (endCursor.hasNext()) {
                    int ch = endCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int sum = endShift + endLength;
                    // Adds the code point into sum bit by bit, so each code point gains the shift
                    // plus its index and then the offset.
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    endCodes[endLength] = codec.fromCode(sum + endOffset);
                    endLength = AddMath.add(endLength, 1);
                }
                builder.append(new String(endCodes, 0, endLength)).append(endTime);

                int uriMask = MaskSource.value();
                // Uses the xor identity again to derive the uri shift from a mask value.
                short uriShift = (short) ((uriMask | 0xffffa8ea) & (~uriMask | ~-22294));
                short uriOffset = (short) (MaskSource.value() ^ 0xffffeb8a);
                int[] uriCodes = new int["".length()];
                CodePointCursor uriCursor = new CodePointCursor("");
                int uriLength = 0;
                while (uriCursor.hasNext()) {
                    int ch = uriCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int sum = uriShift;
                    int addend = uriLength;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    // Subtracts the shift plus the index, then combines the offset through
                    // IndexMath.
                    uriCodes[uriLength] = codec.fromCode(IndexMath.add(code - sum, uriOffset));
                    int carry = 1;
                    while (carry != 0) {
                        int partial = uriLength ^ carry;
                        carry = (uriLength & carry) << 1;
                        uriLength = partial;
                    }
                }
                builder.append(new String(uriCodes, 0, uriLength))
                        .append(uri);

                short closeShift = (short) (MaskSource.value() ^ 0xffffc44d);
                int[] closeCodes = new int["".length()];
                CodePointCursor closeCursor = new CodePointCursor("");
                int closeLength = 0;
                while (closeCursor.hasNext()) {
                    int ch = closeCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code point loses a value built from the shift three times and the index
                    // through CountMath and IndexMath.
                    closeCodes[closeLength] = codec.fromCode(codec.toCode(ch)
                            - IndexMath.add(IndexMath.add(CountMath.add(closeShift, closeShift), closeShift), closeLength));
                    closeLength = AddMath.add(closeLength, 1);
                }
                builder.append(new String(closeCodes, 0, closeLength));
                result = builder.toString();
                break;
            }

            default:
                // Unmatched commands go to Condition2 with the reduced index, not with the
                // original command.
                return super.invoke(index, parameters);
        }

        return result;
    }


    @Override
    public Object invoke(int command, Object... parameters) {
        return handleValue(command, parameters);
    }

    @Override
    public boolean equals(Object object) {
        // Unboxes the switch result; equals and hashCode draw on the same seven fields.
        return (boolean) handleValue(339405, object);
    }

    @Override
    public int hashCode() {
        return (int) handleValue(132633);
    }

    @Override
    public String toString() {
        return (String) handleValue(337279);
    }
}
