/*
 * Collects the eleven values of a Snapshot2 one setter action at a time and builds it once all are
 * present. handle reduces an action code modulo a value derived from KeyState.key() and switches
 * on the remainder. Case 1 checks every field in a fixed order, gathers a decoded text piece for
 * each null one, and throws IllegalStateException when that text is non-empty; otherwise it
 * constructs Snapshot2. Cases 3 to 13 each set one field. The reference setters reject null with
 * NullPointerException, and the boxed setters unbox their argument, so null throws there too.
 * Other remainders go to StateMessageBuilder.
 */
package app.core;

import java.util.Date;

/**
 * Fluent builder for {@link Snapshot2} instances.
 */
@KeepMarker4
public final class ReadingBuilder extends StateMessageBuilder {

    /**
     * Every field below starts null, and the build case reports each one that is still null, so
     * all eleven must be set before building.
     */
    public String label;

    public Dispatcher126 range;

    public Date startDate;

    public Date endDate;

    /**
     * The boxed fields let null mean unset; their setters store an unboxed primitive, which
     * autoboxes back.
     */
    public Long timeMillis;

    public State source;

    public Integer index;

    public Integer count;

    public Double value;

    public Boolean flag;

    public Settings6 category;

    private Object handle(int action, Object... args) {
        // The reduced selector, not the raw action, is used both for the switch and for forwarding
        // to the superclass.
        int selector = action % (0x4f9f5f50 ^ KeyState.key());
        Object result = this;
        switch (selector) {
            case 1: {
                // Collect the names of required fields that are still unset.
                String missing = "";
                // The pieces are appended in this order: startDate, label, range, endDate,
                // timeMillis, source, index, count, value, flag, category.
                if (this.startDate == null) {
                    short first = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 10074);
                    int key = RandomSource.nextInt();
                    // (~c & key) | (~key & c) equals key ^ c. With c = 3003 (0xbbb) and key = 0 it
                    // gives 3003.
                    missing = "" + ContentChangeObserver.decode("", first,
                            (short) (~3003 & key | ~key & 0xbbb));
                }
                if (this.label == null) {
                    missing = missing + ClearFieldTask.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 9930), (short) ViewStyle.mix(RandomSource.nextInt(), 18762));
                }
                if (this.range == null) {
                    StringBuilder builder = new StringBuilder().append(missing);
                    short first = (short) ViewStyle.mix(RandomSource.nextInt(), 10752);
                    short second = (short) ForwardingCollection.xor(RandomSource.nextInt(), 10415);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory charType = CodePointCategory.of(ch);
                        // Each code point has first mixed with pos subtracted from it, is then
                        // mixed with second, and is converted back through its category.
                        codes[pos] = charType.toCodePoint(NumberMixer.mix(charType.byteLength(ch) - NumberMixer.mix(first, pos), second));
                        // The carry loop adds 1 to pos. For pos = 3: 2 with carry 2, then 0 with
                        // carry 4, then 4 with carry 0, giving 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = pos ^ carry;
                            carry = (pos & carry) << 1;
                            pos = sum;
                        }
                    }
                    // pos also counts the filled slots, so new String(codes, 0, pos) takes exactly
                    // the produced code points.
                    missing = builder.append(new String(codes, 0, pos)).toString();
                }
                if (this.endDate == null) {
                    int key = RandomSource3.nextInt();
                    // (key | c) & (~key | ~c) equals key ^ c. Here c = -8013, written in the first
                    // operand as 0xffffe0b3. With key = 0 the short is -8013.
                    missing = missing + RetryOnError.decodeString("", (short) ((key | 0xffffe0b3) & (~key | ~-8013)));
                }
                if (this.timeMillis == null) {
                    int key = RandomSource3.nextInt();
                    missing = missing + ProviderHolder9.decode("", (short) ((key | 0xffffb0f4) & (~key | ~-20236)),
                            (short) (RandomSource3.nextInt() ^ 0xffffa723));
                }
                if (this.source == null) {
                    StringBuilder builder = new StringBuilder().append(missing);
                    short first = (short) ViewStyle.mix(RandomSource3.nextInt(), -24834);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory charType = CodePointCategory.of(ch);
                        int code = charType.byteLength(ch);
                        // The carry loop adds first to itself, so doubled ends as 2 * first; for
                        // first = 5 it is 10.
                        int doubled = first;
                        int carry = first;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        // doubled, first, pos and the character's code are combined through
                        // ArithmeticKt.add and CacheLoadTask.add before conversion.
                        codes[pos] = charType.toCodePoint(ArithmeticKt.add(CacheLoadTask.add(ArithmeticKt.add(doubled, first), pos), code));
                        int step = 1;
                        while (step != 0) {
                            int sum = pos ^ step;
                            step = (pos & step) << 1;
                            pos = sum;
                        }
                    }
                    missing = builder.append(new String(codes, 0, pos)).toString();
                }
                if (this.index == null) {
                    StringBuilder builder = new StringBuilder().append(missing);
                    int key = KeyState.key();
                    // The same XOR form as above, with constant 0x460a (17930).
                    short first = (short) (~17930 & key | ~key & 0x460a);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory charType = CodePointCategory.of(ch);
                        int code = charType.byteLength(ch);
                        int sum = CacheLoadTask.add(NumberMixer.mix(first, first), pos);
                        // This carry loop adds code into sum.
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        codes[pos] = charType.toCodePoint(sum);
                        pos++;
                    }
                    missing = builder.append(new String(codes, 0, pos)).toString();
                }
                if (this.count == null) {
                    StringBuilder builder = new StringBuilder().append(missing);
                    int key = RandomSource.nextInt();
                    // key ^ 0x3cf5, with 0x3cf5 equal to 15605.
                    short first = (short) (~15605 & key | ~key & 0x3cf5);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory charType = CodePointCategory.of(ch);
                        int code = charType.byteLength(ch);
                        int offset = CacheLoadTask.add(first, first);
                        // The carry loop adds pos to offset, which starts from
                        // CacheLoadTask.add(first, first).
                        int carry = pos;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        codes[pos] = charType.toCodePoint(code - offset);
                        // (pos & 1) + (pos | 1) equals pos + 1, because a + b = (a & b) + (a | b).
                        // For pos = 2 it gives 0 + 3 = 3.
                        pos = (pos & 1) + (pos | 1);
                    }
                    missing = builder.append(new String(codes, 0, pos)).toString();
                }
                if (this.value == null) {
                    StringBuilder builder = new StringBuilder().append(missing);
                    int key = RandomSeeds.nextSeed();
                    // key ^ 0x50cb, with 0x50cb equal to 20683.
                    short first = (short) (~20683 & key | ~key & 0x50cb);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int pos = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory charType = CodePointCategory.of(ch);
                        // (first & pos) + (first | pos) equals first + pos. For first = 4 and pos
                        // = 1 it gives 0 + 5 = 5.
                        codes[pos] = charType.toCodePoint(charType.byteLength(ch) - ((first & pos) + (first | pos)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = pos ^ carry;
                            carry = (pos & carry) << 1;
                            pos = sum;
                        }
                    }
                    missing = builder.append(new String(codes, 0, pos)).toString();
                }
                if (this.flag == null) {
                    int key = KeyState.key();
                    // key ^ 0x171d, with 0x171d equal to 5917.
                    missing = missing + StringDecoder3.decode("", (short) (~5917 & key | ~key & 0x171d));
                }
                if (this.category == null) {
                    missing = missing + ContentChangeObserver.decode("", (short) ForwardingCollection.xor(KeyState.key(), 19659), (short) ForwardingCollection.xor(KeyState.key(), 10907));
                }
                // Non-empty collected text aborts the build. The exception message is a decoded
                // prefix followed by the collected pieces.
                if (!missing.isEmpty()) {
                    String prefix = ClearFieldTask.decodeString("", (short) PrefixFilteredLines.xor(KeyState.key(), 32007),
                            (short) ViewStyle.mix(KeyState.key(), 2555));
                    String message = new StringBuilder(prefix).append(missing).toString();
                    throw new IllegalStateException(message);
                }
                // The argument order must follow Snapshot2's constructor, which takes startDate
                // before label, unlike the order of the field declarations.
                result = new Snapshot2(this.startDate, this.label,
                        this.range, this.endDate, this.timeMillis,
                        this.source, this.index, this.count, this.value,
                        this.flag, this.category);
                break;
            }
            case 3: {
                Settings6 newCategory = (Settings6) args[0];
                // Null is rejected before assignment, so on failure the field keeps its earlier
                // value.
                if (newCategory == null) {
                    short first = (short) ForwardingCollection.xor(KeyState.key(), 8490);
                    int key = KeyState.key();
                    // The second short is key ^ 0x2f3d, with 0x2f3d equal to 12093.
                    String message = IntMath2.decode("", first, (short) (~12093 & key | ~key & 0x2f3d));
                    throw new NullPointerException(message);
                }
                this.category = newCategory;
                break;
            }
            case 4: {
                State newSource = (State) args[0];
                if (newSource == null) {
                    int key = RandomSeeds.nextSeed();
                    String message = RetryOnError.decodeString("",
                            (short) ((key | 0x4c44) & (~key | ~19524)));
                    throw new NullPointerException(message);
                }
                this.source = newSource;
                break;
            }
            case 5:
                // Unboxing means a null argument throws NullPointerException and a wrong type
                // throws ClassCastException, before the field changes. The same holds for cases 6,
                // 9, 10 and 12.
                this.flag = ((Boolean) args[0]).booleanValue();
                break;
            case 6:
                this.index = ((Integer) args[0]).intValue();
                break;
            case 7: {
                Date date = (Date) args[0];
                // A non-null date is stored, and break skips the error path. Only null reaches the
                // message building and the throw below.
                if (date != null) {
                    this.endDate = date;
                    break;
                }
                int key = RandomSeeds.nextSeed();
                // key ^ 0x5fbb, with 0x5fbb equal to 24507.
                short first = (short) (~24507 & key | ~key & 0x5fbb);
                short second = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 14542);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory charType = CodePointCategory.of(ch);
                    int code = charType.byteLength(ch);
                    codes[pos] = charType.toCodePoint(NumberMixer.mix(NumberMixer.mix(first, pos), code) - second);
                    pos = (pos & 1) + (pos | 1);
                }
                String message = new String(codes, 0, pos);
                throw new NullPointerException(message);
            }
            case 8: {
                Dispatcher126 newRange = (Dispatcher126) args[0];
                // As with the dates, only a null range falls through to the NullPointerException.
                if (newRange != null) {
                    this.range = newRange;
                    break;
                }
                short first = (short) ViewStyle.mix(KeyState.key(), 9621);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory charType = CodePointCategory.of(ch);
                    int code = charType.byteLength(ch);
                    // The constant part feeds first through CacheLoadTask.add twice, with first
                    // again, before pos is added and the result is mixed with the character's
                    // code.
                    codes[pos] = charType.toCodePoint(NumberMixer.mix(CacheLoadTask.add(CacheLoadTask.add(first, first), first) + pos, code));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = pos ^ carry;
                        carry = (pos & carry) << 1;
                        pos = sum;
                    }
                }
                String message = new String(codes, 0, pos);
                throw new NullPointerException(message);
            }
            case 9:
                this.count = ((Integer) args[0]).intValue();
                break;
            case 10:
                this.value = ((Double) args[0]).doubleValue();
                break;
            case 11: {
                Date date = (Date) args[0];
                if (date != null) {
                    // startDate follows the same rule: it is stored when non-null, and null throws
                    // NullPointerException with a message built below.
                    this.startDate = date;
                    break;
                }
                short first = (short) ViewStyle.mix(RandomSource.nextInt(), 32557);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int pos = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory charType = CodePointCategory.of(ch);
                    int code = charType.byteLength(ch);
                    codes[pos] = charType.toCodePoint(NumberMixer.mix(NumberMixer.mix(NumberMixer.mix(first, first), pos), code));
                    int carry = 1;
                    while (carry != 0) {
                        int sum = pos ^ carry;
                        carry = (pos & carry) << 1;
                        pos = sum;
                    }
                }
                String message = new String(codes, 0, pos);
                throw new NullPointerException(message);
            }
            case 12:
                this.timeMillis = ((Long) args[0]).longValue();
                break;
            case 13: {
                String newLabel = (String) args[0];
                if (newLabel == null) {
                    String message = ContinuationState2.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 27988));
                    throw new NullPointerException(message);
                }
                this.label = newLabel;
                break;
            }
            default:
                // The superclass receives the already reduced selector, so its cases must be
                // numbered in that reduced space.
                return super.dispatch(selector, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
