/*
 * Singleton that copies seven fields of a Dispatchable32 record into an EncodedValue. Each value
 * is read with access.invoke and a field code, then written with constraint.dispatch under a key
 * decoded just before the write. Three long fields are unboxed and reboxed. The Integer, byte
 * array, String and RecordExtras values pass through as they are.
 */
package app.core;

@KeepMarker4
public final class PlaybackStateMapper implements TypedDispatcher3<Dispatchable32> {
    public static final PlaybackStateMapper INSTANCE = new PlaybackStateMapper();

private Object mapRecord(int operation, Object... args) {
        switch (operation % (0x4f9f5f50 ^ KeyState.key())) {
            case 231: {
                Object obj = (Object) args[0];
                Object obj2 = (Object) args[1];
Dispatchable32 access = (Dispatchable32) obj;
                EncodedValue constraint = (EncodedValue) obj2;
                // Unboxing throws NullPointerException if the record returns null for this long
                // field, and the same holds for the other two long fields.
                long d = ((Long) access.invoke(153482)).longValue();
                int salt1 = RandomSource.nextInt();
                constraint.dispatch(297950, StringDecoder.decode("", (short) ((salt1 | 0x248d) & (~salt1 | ~9357)), (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 22821)), Long.valueOf(d));
                // Kept boxed, so a null bitrate reaches the constraint unchanged.
                Integer bitrate = (Integer) access.invoke(337657);
                short key1 = (short) ForwardingCollection.xor(RandomSource.nextInt(), 26636);
                short key2 = (short) ViewStyle.mix(RandomSource.nextInt(), 18141);
                // Decodes the key one code point at a time.
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    // key1 plus index is computed with XOR and shifted carries, so each position
                    // gets its own offset before IntMath2.add mixes in the code point index and
                    // key2.
                    int sum = key1;
                    int carry = index;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    chars[index] = mapper.toCodePoint(IntMath2.add(IntMath2.add(sum, value), key2));
                    index = IntMath2.add(index, 1);
                }
                constraint.dispatch(231279, new String(chars, 0, index), bitrate);
                long dependency = ((Long) access.invoke(88254)).longValue();
                short key3 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 14282);
                int salt3 = RandomSource.nextInt();
                constraint.dispatch(232721, TextCodecKt.decodeString("", key3, (short) (~21532 & salt3 | ~salt3 & 0x541c)), Long.valueOf(dependency));
                byte[] parameters = (byte[]) access.invoke(211040);
                constraint.dispatch(43266, RetryOnError.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 32454)), parameters);
                String format = (String) access.invoke(283944);
                int salt4 = RandomSeeds.nextSeed();
                int salt5 = RandomSeeds.nextSeed();
                constraint.dispatch(365574, ContentChangeObserver.decode("", (short) ((salt4 | 0xa5c) & (~salt4 | ~2652)), (short) ((salt5 | 0x48d8) & (~salt5 | ~18648))), format);
                long dimension = ((Long) access.invoke(3844)).longValue();
                short key4 = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 24330);
                // Decodes the key one code point at a time.
                int[] chars2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int value = mapper.toIndex(codePoint);
                    // The offset comes from IntOps.combine of twice key4 and key4, plus the
                    // position; the loop below then adds the code point index by carries,
                    // consuming value down to 0.
                    int sum = IntOps.combine(key4 + key4, key4) + index2;
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    chars2[index2] = mapper.toCodePoint(sum);
                    // Adding a carry of 1 this way is index2 + 1; for index2 3 it steps 2/2, 0/4,
                    // 4/0 and ends at 4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index2 ^ carry;
                        carry = (index2 & carry) << 1;
                        index2 = partial;
                    }
                }
                constraint.dispatch(294113, new String(chars2, 0, index2), Long.valueOf(dimension));
                RecordExtras validator = (RecordExtras) access.invoke(260920);
                int salt7 = RandomSource3.nextInt();
                // The RecordExtras value is passed as an object, not converted, and is the last of
                // the seven fields written.
                constraint.dispatch(154539, StringDecoder6.decodeString("", (short) ((salt7 | 0xffffc119) & (~salt7 | ~-16103))), validator);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return mapRecord(operation, args);
    }

    private PlaybackStateMapper() {
    }
}
