/*
 * Builds a TimeRange from fields set one at a time through dispatch. Remainders 2 and 4 set the
 * creation and expiry times, 3 sets the token, 5 sets the label, and each returns this for
 * chaining. Remainder 1 checks that createdAt, expiresAt and token are present, throws if any is
 * missing, and otherwise builds the result with label possibly null.
 */
package app.core;

@Keep2
public final class SessionBuilder2 extends ValueBase {
    public String token, label;
    public Long expiresAt, createdAt;

    /**
     * Remainder 8 returns the bitwise complement of a byte; for example 5 becomes ~5, which is -6.
     */
    public static Object invertByte(int composite, Object... a) {
        switch (composite % (0x4F9F5F50 ^ app.core.KeyState.key())) {
            case 8:
                return (byte) ~((Byte) a[0]).byteValue();
        }
        return null;
    }

    private Object build(int composite, Object... a) {
        switch (composite % (0x4F9F5F50 ^ app.core.KeyState.key())) {
            case 1: {
                // Missing-field names are collected in the fixed order createdAt, expiresAt,
                // token, so the message lists them in that order.
                String missing = "";
                if (createdAt == null) missing += StringDecoder.decode("", (short) KeyMixer.mix(KeySeed.value(), 26177));
                if (expiresAt == null) {
                    int seed = KeySeed.value();
                    missing += StringDecoder.decode("", (short) ((seed | 0x6794) & (~seed | ~26516)), (short) (KeySeed.value() ^ 0x211));
                }
                if (token == null) {
                    StringBuilder builder = new StringBuilder().append(missing);
                    short shift = (short) KeyBlender.blend(KeySeed.value(), 23760);
                    int seed = KeySeed.value();
                    short mask = (short) (~17010 & seed | ~seed & 0x4272);
                    int[] codes = new int["".length()];
                    CodePointCursor cursor = new CodePointCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        codes[count] = mapper.fromIndex(IntCombiner.combine(IntMerger.merge(shift + count, mapper.toIndex(codePoint)), mask));
                        count++;
                    }
                    missing = builder.append(new String(codes, 0, count)).toString();
                }
                // All missing fields are reported together in one IllegalStateException, whose
                // message is a decoded prefix followed by the collected names.
                if (!missing.isEmpty()) {
                    int salt = KeySalt.value();
                    throw new IllegalStateException(TextUnscrambler.decode("", (short) ((salt | 0x613b) & (~salt | ~24891)),
                            (short) KeyMixer.mix(KeySalt.value(), 21855)) + missing);
                }

                // label is never checked, so it may reach TimeRange as null; the fifth constructor
                // argument is always null.
                return new TimeRange(createdAt, expiresAt, this.token, this.label, null);
            }
            case 2:
                // Unboxing the Long means a null argument throws NullPointerException instead of
                // clearing createdAt; case 4 behaves the same for expiresAt.
                this.createdAt = (long) (Long) a[0];
                return this;


            case 3: {
                String value = (String) a[0];
                // A null token is rejected right away with a NullPointerException whose message is
                // decoded below. A non-null token replaces any earlier one.
                if (value != null) {
                    this.token = value;
                    return this;
                }
                short shift = (short) KeyFolder.fold(KeyMask.value(), -29620);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int offset = IntMerger.merge(shift + shift, shift);
                    codes[count] = mapper.fromIndex(mapper.toIndex(codePoint) - (offset + count));
                    count++;
                }
                throw new NullPointerException(new String(codes, 0, count));
            }

            case 5:
                // label accepts null without complaint, unlike token.
                this.label = (String) a[0];
                return this;

            case 4:
                this.expiresAt = (long) (Long) a[0];
                return this;
        }
        return null;
    }

    @Override
    public Object dispatch(int composite, Object... a) {
        return build(composite, a);
    }
}
