/*
 * Builder-style holder for a uuid, timestamp, payload and context. Setter cases store one value
 * and return this, and both the timestamp and uuid setters reject null with a
 * `NullPointerException`. The build case checks that uuid and timestamp are present. It then
 * returns a `CacheKey` of all four fields, or otherwise throws an `IllegalStateException` whose
 * message is built from text appended for each missing field. The private constructor instead
 * fills the four fields from an `ItemValue` through four dispatch calls.
 */
package app.core;

import java.util.Date;
import java.util.UUID;

@KeepMarker4
public final class TransportEvent extends Wrapper4 {
    public Tag2 context;

    public UUID uuid;

    public Date timestamp;

    public Dispatcher126 payload;

    public TransportEvent() {
    }

    /**
     * Each field is read by its own opcode on the builder. No value is checked for null here.
     */
    private TransportEvent(ItemValue builder) {
        this.uuid = (UUID) builder.dispatch(88945);
        this.timestamp = (Date) builder.dispatch(268363);
        this.payload = (Dispatcher126) builder.dispatch(257443);
        this.context = (Tag2) builder.dispatch(306962);
    }

    /**
     * The byte parameter is ignored. It only selects this overload, which delegates to the private
     * constructor.
     */
    public TransportEvent(ItemValue builder, byte unused) {
        this(builder);
    }

    /**
     * Returns the flag for the first index, in array order, that the predicate accepts. It returns
     * null for an empty array or when no index matches. `fromIndex` is called again for the
     * returned value.
     */
    public static Object findFirstMatch(int opcode, Object... args) {
        int k = KeyState.key();
        switch (opcode % (k ^ 0x4f9f5f50)) {
            case 10: {
                int[] indices = (int[]) args[0];
                Dispatchable16 dispatchable16 = (Dispatchable16) args[1];
                for (int index : indices) {
                    if ((Boolean) dispatchable16.dispatch(108734, BitFlags4.fromIndex(index))) {
                        return BitFlags4.fromIndex(index);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    private Object handleOp(int opcode, Object... objArr) {
        int k = KeyState.key();
        switch (opcode % (k ^ 0x4f9f5f50)) {
            case 1: {
                UUID id = this.uuid;
                String missing = "";
                // Every null required field appends its own decoded fragment to `missing`. The
                // fragment is built character by character through each character's
                // `CodePointCategory`.
                if (id == null) {
                    StringBuilder builder = new StringBuilder().append("");
                    short seed = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 12446);
                    short offset = (short) (RandomSeeds.nextSeed() ^ 0x4c21);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        // `(seed & index) + (seed | index)` equals `seed + index`, so each code
                        // point is shifted by the seed plus its position and by `offset`.
                        codes[index] = category.toCodePoint(IntMath2.add((seed & index) + (seed | index), category.byteLength(ch)) + offset);
                        index = (index & 1) + (index | 1);
                    }
                    missing = builder.append(new String(codes, 0, index)).toString();
                }
                if (this.timestamp == null) {
                    StringBuilder builder = new StringBuilder().append(missing);
                    short seed = (short) SeedMixer.mix(RandomSeeds.nextSeed(), 29547);
                    int salt = RandomSeeds.nextSeed();
                    // `~20967 & salt | ~salt & 0x51e7` is `salt ^ 20967`, because 0x51e7 is 20967.
                    short offset = (short) (~20967 & salt | ~salt & 0x51e7);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch) - CacheLoadTask.add(seed, index);
                        // adds offset to value with carry propagation
                        int carry = offset;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        codes[index] = category.toCodePoint(value);
                        index = CacheLoadTask.add(index, 1);
                    }
                    missing = builder.append(new String(codes, 0, index)).toString();
                }
                // An empty `missing` means both checked fields are present. Payload and context
                // are not checked and may be null in the key.
                if (missing.isEmpty()) {
                    UUID uuid = this.uuid;
                    Date date = this.timestamp;
                    Dispatcher126 spec = payload;
                    Tag2 tag = this.context;
                    return new CacheKey(uuid, date, spec, tag, (byte) 0
                    );
                }
                short seed = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 1596);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int code = category.byteLength(ch);
                    // `shift` is three times the seed, and each code point is reduced by `shift +
                    // index`.
                    int shift = Arith.add(Arith.add(seed, seed), seed);
                    codes[index] = category.toCodePoint(code - ((shift & index) + (shift | index)));
                    // increments index with carry propagation
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                String str = new String(codes, 0, index);
                // The message is a decoded prefix followed by the accumulated missing-field text.
                throw new IllegalStateException(new StringBuilder(str).append(missing).toString());
            }
            case 2: {
                Tag2 tag = (Tag2) objArr[0];

                // Context is stored without a null check.
                this.context = tag;
                return this;
            }
            case 3: {
                Date date = (Date) objArr[0];
                if (date == null) {
                    int a = RandomSource3.nextInt();
                    // `0xffffe4e7` is -6937, and `(a | c) & (~a | ~c)` is `a ^ c`, so `seed` is `a
                    // ^ -6937` cut to a short.
                    short seed = (short) ((a | 0xffffe4e7) & (~a | ~-6937));
                    short offset = (short) SeedMixer.mix(RandomSource3.nextInt(), -6831);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int code = category.byteLength(ch);
                        int shift = Arith.add(seed, index);
                        codes[index] = category.toCodePoint((shift & code) + (shift | code) - offset);
                        index = CacheLoadTask.add(index, 1);
                    }

                    throw new NullPointerException(new String(codes, 0, index));
                } else
                    this.timestamp = date;
                return this;
            }
            case 4: {
                Dispatcher126 spec = (Dispatcher126) objArr[0];

                // Payload is stored without a null check.
                this.payload = spec;
                return this;
            }
            case 5: {
                UUID uid = (UUID) objArr[0];
                if (uid == null) {
                    int a = KeyState.key();
                    // A null uuid throws before anything is stored. The message comes from
                    // `StringDecoder7` with a key-derived short.
                    throw new NullPointerException(StringDecoder7.decodeString("", (short) (~2707 & a | ~a & 0xa93)));
                } else
                    this.uuid = uid;
                return this;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int opcode, Object... objArr) {
        return handleOp(opcode, objArr);
    }


}
