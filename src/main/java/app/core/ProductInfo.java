/*
 * Collects product fields through id-selected setters and builds a Descriptor6 from them once all
 * are set. The fields are boxed so that null means not yet set. The build case checks each field,
 * appends a text fragment for every missing one, and throws IllegalStateException if anything was
 * collected; otherwise it unboxes them all into the descriptor. The title, sku and description
 * setters reject null with a NullPointerException whose message is built on the spot. A static
 * helper fills a byte buffer from a stream, and a static dispatcher forwards one case to
 * LogDispatcher.createExecutor.
 */
package app.core;

import java.io.InputStream;

@KeepMarker4
public final class ProductInfo extends AutoValueResult {

    /**
     * Every field starts null and is set only by its setter case; the build step treats null as
     * missing.
     */
    public String title;
    public String sku;
    public Integer versionCode;
    public String description;
    public Boolean autoRenew;
    public Integer priority;
    public Long startTime;
    public Long endTime;
    public Integer count;


    // Reads up to length bytes; stops quietly at end of stream or on error.
    public static void readFully(InputStream stream, byte[] buffer, int length) {
        // offset counts the bytes stored so far, and each read asks only for the remainder, so the
        // buffer is never written past length.
        int offset = 0;
        while (offset < length) {
            int remaining = length - offset;
            try {
                int read = stream.read(buffer, offset, remaining);
                // A return of -1 marks end of stream and falls through to the break, as does any
                // exception from read; bytes past offset are then left as they were.
                if (read != -1) {
                    // This carry loop adds read to offset. XOR gives the sum without carries, and
                    // the shifted AND gives the carries, repeating until none remain. For example,
                    // offset 4 with read 4 becomes 0 and then 8.
                    while (read != 0) {
                        int value = offset ^ read;
                        read = (offset & read) << 1;
                        offset = value;
                    }
                    // A read of 0 skips the carry loop and lands here too, so the outer loop
                    // simply asks again.
                    continue;
                }
            } catch (Throwable exception) {}
            break;
        }
    }

    /**
     * Holds the setter cases and the build case, with the id reduced by the same KeyState-derived
     * modulus.
     */
    private Object dispatchBuild(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // missing gathers one fragment per unset field, in the fixed order versionCode,
                // sku, count, startTime, endTime, autoRenew, priority, title, description.
                String missing = "";
                if (versionCode == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("");
                    int seed = KeyState.key();
                    // (seed | 0xa0c) & (~seed | ~2572) is seed XOR 0xa0c, because 2572 is 0xa0c.
                    short shift = (short) ((seed | 0xa0c) & (~seed | ~2572));
                    int seed2 = KeyState.key();
                    short offset = (short) (~9550 & seed2 | ~seed2 & 0x254e);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i = 0;
                    // Each code point goes through its CharMapper, is adjusted by an amount built
                    // from shift, the index i and offset, and is mapped back.
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // (shift & i) + (shift | i) is shift + i, so the first argument to
                        // ArithmeticKt.add grows by one per character.
                        chars[i] = mapper.fromValue(
                                ArithmeticKt.add((shift & i) + (shift | i), mapper.toValue(codePoint)) - offset);
                        i = ArithmeticKt.add(i, 1);
                    }
                    sb.append(new String(chars, 0, i));
                    missing = sb.toString();
                }
                if (sku == null) {
                    missing = missing + TextCodecKt.decodeString("",
                            (short) ForwardingCollection.xor(RandomSource.nextInt(), 18183));
                }
                if (count == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(missing);
                    short shift = (short) ViewStyle.mix(KeyState.key(), 1639);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        int step = CacheLoadTask.add(CacheLoadTask.add(shift, shift), i2);
                        chars[i2] = mapper.fromValue((step & value) + (step | value));
                        int k = 1;
                        // This carry loop adds k = 1 to i2, advancing the write index by one.
                        while (k != 0) {
                            int temp = i2 ^ k;
                            k = (i2 & k) << 1;
                            i2 = temp;
                        }
                    }
                    sb.append(new String(chars, 0, i2));
                    missing = sb.toString();
                }
                if (startTime == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(missing);
                    int seed = KeyState.key();
                    short shift = (short) ((seed | 0x3ab0) & (~seed | ~15024));
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i3 = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        // (shift & shift) + (shift | shift) is 2 * shift, so each code point is
                        // lowered by 2 * shift + i3.
                        chars[i3] = mapper.fromValue(mapper.toValue(codePoint) - ((shift & shift) + (shift | shift) + i3));
                        i3 = IntMath2.combine(i3, 1);
                    }
                    sb.append(new String(chars, 0, i3));
                    missing = sb.toString();
                }
                if (endTime == null) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(missing);
                    int seed = RandomSource3.nextInt();
                    short shift = (short) (~-17412 & seed | ~seed & ~0x4403);
                    int[] buffer = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int j = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        buffer[j] = mapper.fromValue(mapper.toValue(codePoint) - IntMath2.combine(shift, j));
                        j = ArithmeticKt.add(j, 1);
                    }
                    sb.append(new String(buffer, 0, j));
                    missing = sb.toString();
                }
                if (autoRenew == null) {
                    missing = missing + StringDecoder3.decode("",
                            (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -24397));
                }
                if (priority == null) {
                    int seed = KeyState.key();
                    missing = missing + StringDecoder2.decode("",
                            (short) ((seed | 0x2769) & (~seed | ~10089)),
                            (short) ViewStyle.mix(KeyState.key(), 30849));
                }
                if (title == null) {
                    missing = missing + TextDecoder2.decodeString("",
                            (short) (RandomSource.nextInt() ^ 0x4520),
                            (short) ViewStyle.mix(RandomSource.nextInt(), 5446));
                }
                if (description == null) {
                    short shift = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -345);
                    int seed = RandomSource3.nextInt();
                    missing = missing + LabelDecoder.decode("", shift,
                            (short) (~-4227 & seed | ~seed & ~0x1082));
                }
                // Any collected text aborts the build with IllegalStateException, whose message is
                // a lead-in followed by the missing-field fragments.
                if (!missing.isEmpty()) {
                    StringBuilder sb = new StringBuilder();
                    int seed = RandomSource3.nextInt();
                    short shift = (short) (~-3563 & seed | ~seed & ~0xdea);
                    int[] chars = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        int sum = shift + shift;
                        int carry = shift;
                        // This loop adds shift to shift + shift, giving 3 * shift, and the next
                        // one adds i2; for example, shift 10 at index 2 lowers the code point by
                        // 32.
                        while (carry != 0) {
                            int temp = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = temp;
                        }
                        int carry2 = i2;
                        while (carry2 != 0) {
                            int temp = sum ^ carry2;
                            carry2 = (sum & carry2) << 1;
                            sum = temp;
                        }
                        chars[i2] = mapper.fromValue(value - sum);
                        int k = 1;
                        while (k != 0) {
                            int temp = i2 ^ k;
                            k = (i2 & k) << 1;
                            i2 = temp;
                        }
                    }
                    String message = sb.append(new String(chars, 0, i2)).append(missing).toString();
                    throw new IllegalStateException(message);
                }
                // Reached only when no field is null, so none of the unboxing calls meets null;
                // the trailing null fills Descriptor6's last parameter.
                return new Descriptor6(versionCode.intValue(), sku, count.intValue(), startTime.longValue(),
                        endTime.longValue(), autoRenew.booleanValue(), priority.intValue(), title, description, null);
            }
            case 2:
                // The int is boxed back into the Integer field, and returning this lets setter
                // calls be chained.
                versionCode = ((Integer) args[0]).intValue();
                return this;
            case 3:
                count = ((Integer) args[0]).intValue();
                return this;
            case 4:
                endTime = ((Long) args[0]).longValue();
                return this;
            // A null title throws NullPointerException with a freshly built message instead of
            // being stored; a non-null title replaces the field.
            case 5: {
                String title = (String) args[0];
                if (title != null) {
                    this.title = title;
                    return this;
                }
                int seed = RandomSeeds.nextSeed();
                short shift = (short) (~5974 & seed | ~seed & 0x1756);
                short offset = (short) (RandomSeeds.nextSeed() ^ 0x113a);
                int[] buffer = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int j = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    buffer[j] = mapper.fromValue(ArithmeticKt.add(CacheLoadTask.add(shift, j), value) - offset);
                    j = CacheLoadTask.add(j, 1);
                }
                throw new NullPointerException(new String(buffer, 0, j));
            }
            // Same null rule as for the title, but here the message comes from
            // TextCodecKt.decodeString.
            case 6: {
                String sku = (String) args[0];
                if (sku == null) {
                    String message = TextCodecKt.decodeString("", (short) (KeyState.key() ^ 0x3354));
                    throw new NullPointerException(message);
                }
                this.sku = sku;
                return this;
            }
            case 7: {
                String description = (String) args[0];
                if (description != null) {
                    this.description = description;
                    return this;
                }
                short offset = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 18941);
                int[] buffer = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int j = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // (offset & offset) + (offset | offset) is 2 * offset, and the carry loop then
                    // adds j, so sum is 2 * offset + j for each character.
                    int sum = (offset & offset) + (offset | offset);
                    int carry = j;
                    while (carry != 0) {
                        int temp = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = temp;
                    }
                    buffer[j] = mapper.fromValue(CacheLoadTask.add(sum, value));
                    j = CacheLoadTask.add(j, 1);
                }
                throw new NullPointerException(new String(buffer, 0, j));
            }
            // These setters have no explicit null check; a null argument fails when it is unboxed.
            case 8:
                startTime = ((Long) args[0]).longValue();
                return this;
            case 9:
                autoRenew = ((Boolean) args[0]).booleanValue();
                return this;
            case 10:
                priority = ((Integer) args[0]).intValue();
                return this;
            default:
                return null;
        }
    }

    /**
     * The single static case casts its three arguments and forwards them to
     * LogDispatcher.createExecutor with a fixed id; other remainders return null.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 13:
                return LogDispatcher.createExecutor(88255, (BaseDispatcher4) args[0], (BinaryOp) args[1], (Continuation2) args[2]);
            default:
                return null;
        }
    }

    /**
     * Routes through dispatchBuild, so both the setters and the build step are reached by id.
     */
    @Override
    public Object invoke(int id, Object... args) {
        return dispatchBuild(id, args);
    }
}
