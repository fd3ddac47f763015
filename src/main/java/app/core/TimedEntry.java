/*
 * Builder that collects a timestamp, a Dispatcher126 source and an Integer priority, then produces
 * a DatedEntry. The setter branches reject a null date or source with NullPointerException and
 * return this so calls can chain. The build branch appends a decoded name for each field still
 * null. It builds the entry only when none is missing, and otherwise throws IllegalStateException
 * with a decoded prefix followed by those names. A static helper computes a remainder that is
 * never negative for a positive limit.
 */
package app.core;

import java.util.Date;

@Keep2
public final class TimedEntry extends Invoker36 {

    /**
     * The three fields stay null until their setter branches run, and the build branch needs all
     * of them.
     */
    public Dispatcher126 source;
    public Date timestamp;
    public Integer priority;

    

    private Object buildOrFail(int flags, Object... args) {
        switch(flags % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                Date date = (Date) args[0];
                if (date == null) {
                    // The message comes from ProviderHolder9.decode with a single
                    // RandomSource3-derived key.
                    throw new NullPointerException(ProviderHolder9.decode("", (short) ViewStyle.mix(RandomSource3.nextInt(), -19596)));
                }
                this.timestamp = date;
                return this;
            case 3:
                Dispatcher126 bandScanner = (Dispatcher126) args[0];
                if (bandScanner == null) {
                    short shift = (short) (RandomSeeds.nextSeed() ^ 0xb7d);
                    short offset = (short) (RandomSeeds.nextSeed() ^ 0x2aaa);
                    // decode the exception message
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = codec.toCode(codePoint);
                        // Each code becomes the position-shifted key plus the code, minus the
                        // offset.
                        codes[count] = codec.fromCode(ArithmeticKt.add(shift + count, code) - offset);
                        count++;
                    }
                    throw new NullPointerException(new String(codes, 0, count));
                }
                this.source = bandScanner;
                return this;
            case 4:
                // args[0] is unboxed here, so a null argument throws NullPointerException before
                // priority is set.
                int i = (Integer) args[0];
                this.priority = i;
                return this;
            case 1:
                // empty becomes true only when no missing-field name has been appended.
                boolean empty = false;
                String str = "";
                // Missing fields are checked in a fixed order, so the message lists them as
                // timestamp, source, priority. For example, if only source and priority are unset,
                // their two names are appended in that order.
                if (this.timestamp == null) {
                    str = str + PrefixFilteredLines.decode("", (short) (RandomSource.nextInt() ^ 0x308a));
                }
                if (this.source == null) {
                    short shift = (short) BitMixer.mix(RandomSource.nextInt(), 32582);
                    short offset = (short) BitMixer.mix(RandomSource.nextInt(), 5687);
                    // decode the name of the missing value
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        codes[count] = codec.fromCode(codec.toCode(codePoint) - (shift + count) - offset);
                        count = ArithmeticKt.add(count, 1);
                    }
                    str = str + new String(codes, 0, count);
                }
                if (this.priority == null) {
                    short shift = (short) ForwardingCollection.xor(RandomSource.nextInt(), 28862);
                    short offset = (short) ViewStyle.mix(RandomSource.nextInt(), 17379);
                    // decode the name of the missing value
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int code = ArithmeticKt.add(shift + count, codec.toCode(codePoint));
                        codes[count] = codec.fromCode(code + offset);
                        count++;
                    }
                    str = str + new String(codes, 0, count);
                }
                // An empty str means all three fields were set.
                if(str.isEmpty()) {
                    empty = true;
                }
                if (empty) {
                    // The three collected values and a zero byte are passed to DatedEntry.
                    DatedEntry timedMeasurement = new DatedEntry(this.timestamp, this.source, this.priority, (byte)0);
                    return timedMeasurement;
                }
                // These keys decode the prefix that goes before the missing-field names.
                short shift = (short) BitMixer.mix(RandomSeeds.nextSeed(), 6065);
                short offset = (short) BitMixer.mix(RandomSeeds.nextSeed(), 32233);
                // decode the message prefix
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codes[count] = codec.fromCode(ArithmeticKt.add(codec.toCode(codePoint) - (shift + count), offset));
                    count = AddOps.sum(count, 1);
                }
                // The message is the prefix followed directly by the concatenated names of every
                // missing field.
                throw new IllegalStateException(new String(codes, 0, count) + str);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int flags, Object... args) {
        return buildOrFail(flags, args);
    }


    /**
     * Java's % keeps the sign of the dividend: -7 % 3 is -1. A negative result is therefore passed
     * with limit to NumberAdapter3.add, while a non-negative one is returned as is. A limit of 0
     * throws ArithmeticException.
     */
    public static Object remainder(int flags, Object... args) {
        switch(flags % (0x4f9f5f50 ^ KeyState.key())) {
            case 7:
                long value = (Long) args[0];
                long limit = (Long) args[1];
                long result = value % limit;
                return result < 0L ? NumberAdapter3.add(result, limit) : result;
            default:
                return null;
        }
    }
}
