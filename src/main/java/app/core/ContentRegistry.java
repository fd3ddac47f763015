/*
 * Keeps a definition, a private copy of an item list and a read-only view of an observer
 * collection, and answers integer-signature calls against them. The static dispatch reduces a
 * signature modulo a value built from KeyState.key() and, for one remainder, reads flags and small
 * fields from a BitBuffer to pick which ConfigHolder4 subtype to build. Instance calls enter
 * through invoke, which hands off to handle. handle applies the same reduction and returns a
 * field, a shared default or a constant, and passes any other remainder to the parent's invoke.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Node that answers both the ExtendedDispatchable signature protocol and the AbstractNode one
 * inherited through super.invoke.
 */
public class ContentRegistry extends AbstractNode implements ExtendedDispatchable {

    public final Definition config;

    @KeepMarker4
    public final List<IndexedDispatchable> items;

    @KeepMarker4
    public final Collection<AbstractValue> observers;

    /**
     * All four arguments are marked not-null; arch goes only to the parent constructor.
     */
    @KeepMarker4
    public ContentRegistry(@KeepMarker4 @NotNull("") Definition config,
                           @KeepMarker4 @NotNull("") List<? extends IndexedDispatchable> items,
                           @KeepMarker4 @NotNull("") Collection<AbstractValue> observers,
                           @KeepMarker4 @NotNull("") Dispatchable98 arch) {
        super(arch);
        this.config = config;
        // Copies before wrapping, so later changes to the caller's list are not seen here and
        // callers cannot add or remove items.
        this.items = Collections.unmodifiableList(new ArrayList<>(items));
        // Wraps without copying, so changes the caller makes to the passed collection stay visible
        // through this read-only view.
        this.observers = Collections.unmodifiableCollection(observers);
    }

    // Routes the call by its index taken modulo the runtime key.
    public static Object dispatch(int signature, Object... args) {
        // The divisor is recomputed on each call from KeyState.key(). Java's % keeps the
        // dividend's sign, so a negative signature gives a negative remainder and lands in
        // default.
        switch (signature % (0x4f9f5f50 ^ KeyState.key())) {
            case 14: {
                BitBuffer buf = (BitBuffer) args[0];
                ConfigHolder4 holder;
                // A true first flag selects LongSorter. The later reads happen only on the
                // branches that need them, so how many calls reach buf depends on the earlier
                // answers.
                if ((Boolean) buf.dispatch(164997, 1)) {
                    holder = new LongSorter(buf);
                } else if (!(Boolean) buf.dispatch(314640, 2)) {
                    holder = new TextBuilder(buf);
                } else {
                    // A type3 of 4 builds ProxyStub and 5 builds BufferHolder; any other value
                    // reads type4.
                    int type3 = (Integer) ReflectiveClassCollector.packBits(115113, buf, 1, 4);
                    if (type3 != 4) {
                        if (type3 != 5) {
                            // A type4 of 12 builds BufferView and 13 builds Utf8Decoder; any other
                            // value reads type5 and goes to the ValueFormatter table.
                            int type4 = (Integer) ReflectiveClassCollector.packBits(115113, buf, 1, 5);
                            if (type4 != 12) {
                                if (type4 != 13) {
                                    int type5 = (Integer) ReflectiveClassCollector.packBits(115113, buf, 1, 7);
                                    // All four suffixes and both prefixes are built before type5
                                    // is checked, so this work runs even when the default case
                                    // throws.
                                    String suffix3 = ContentChangeObserver.decode("", (short) ShortMath.mix(RandomSeed.nextInt(), 2984),
                                            (short) ShortMath.mix(RandomSeed.nextInt(), 19476));
                                    short key1 = (short) ShortMath.mix(RandomSeed.nextInt(), 30745);
                                    int[] codes1 = new int["".length()];
                                    CharCursor cursor1 = new CharCursor("");
                                    int pos1 = 0;
                                    while (cursor1.hasNext()) {
                                        int ch = cursor1.nextChar();
                                        CodePointCategory category = CodePointCategory.of(ch);
                                        int value = category.byteLength(ch);
                                        // The carry loop adds carry into sum without using +, so
                                        // sum ends as key1 doubled. For key1 = 3: partial 0, carry
                                        // 6, then sum 6, carry 0.
                                        int sum = key1;
                                        int carry = key1;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        // (a & b) + (a | b) equals a + b, so offset is three times
                                        // key1. For key1 = 3: sum 6 gives 2 + 7 = 9.
                                        int offset = (sum & key1) + (sum | key1);
                                        // The same identity adds pos1 to offset, and IntOps.add
                                        // then combines that with the character's value, so each
                                        // code point depends on its position.
                                        codes1[pos1] = category.toCodePoint(IntOps.add((offset & pos1) + (offset | pos1), value));
                                        pos1++;
                                    }
                                    String suffix2 = new String(codes1, 0, pos1);
                                    int seed2 = RandomSeeds.nextSeed();
                                    // (s | k) & (~s | ~k) equals s ^ k, and 0x51b5 is 20917, so
                                    // key2 is the seed xor 0x51b5, cut to a short.
                                    short key2 = (short) ((seed2 | 0x51b5) & (~seed2 | ~20917));
                                    int[] codes2 = new int["".length()];
                                    CharCursor cursor2 = new CharCursor("");
                                    int pos2 = 0;
                                    while (cursor2.hasNext()) {
                                        int ch = cursor2.nextChar();
                                        CodePointCategory category = CodePointCategory.of(ch);
                                        int value = category.byteLength(ch);
                                        // (key2 & key2) + (key2 | key2) doubles key2, and the
                                        // position is then combined in through IntOps.add.
                                        int sum = IntOps.add((key2 & key2) + (key2 | key2), pos2);
                                        // The carry loop adds value into sum, so the code point is
                                        // twice key2, combined with the position and the
                                        // character's value.
                                        while (value != 0) {
                                            int partial = sum ^ value;
                                            value = (sum & value) << 1;
                                            sum = partial;
                                        }
                                        codes2[pos2] = category.toCodePoint(sum);
                                        pos2 = IntOps.add(pos2, 1);
                                    }
                                    String suffix1 = new String(codes2, 0, pos2);
                                    short key3 = (short) ShortBits.xor(RandomSeeds.nextSeed(), 7744);
                                    int[] codes3 = new int["".length()];
                                    CharCursor cursor3 = new CharCursor("");
                                    int pos3 = 0;
                                    while (cursor3.hasNext()) {
                                        int ch = cursor3.nextChar();
                                        CodePointCategory category = CodePointCategory.of(ch);
                                        // Subtracts twice key3 plus the position from the
                                        // character's value.
                                        codes3[pos3] = category.toCodePoint(category.byteLength(ch) - ((key3 & key3) + (key3 | key3) + pos3));
                                        // (p & 1) + (p | 1) equals p + 1, so this only steps the
                                        // position.
                                        pos3 = (pos3 & 1) + (pos3 | 1);
                                    }
                                    String suffix0 = new String(codes3, 0, pos3);
                                    String prefixB = TextDecoder2.decode("", (short) IntBits.xor(RandomSource3.nextInt(), -9559));
                                    short key4 = (short) ShortMath.mix(RandomSource3.nextInt(), -20990);
                                    int[] codes4 = new int["".length()];
                                    CharCursor cursor4 = new CharCursor("");
                                    int pos4 = 0;
                                    while (cursor4.hasNext()) {
                                        int ch = cursor4.nextChar();
                                        CodePointCategory category = CodePointCategory.of(ch);
                                        int value = category.byteLength(ch);
                                        int shifted = key4 + pos4;
                                        // The identity gives key4 + pos4 + value.
                                        codes4[pos4] = category.toCodePoint((shifted & value) + (shifted | value));
                                        // The carry loop adds 1 to pos4, so this is the position
                                        // step.
                                        int carry = 1;
                                        while (carry != 0) {
                                            int partial = pos4 ^ carry;
                                            carry = (pos4 & carry) << 1;
                                            pos4 = partial;
                                        }
                                    }
                                    String prefixA = new String(codes4, 0, pos4);
                                    // Even cases take prefixA and odd cases prefixB, and the
                                    // suffix is chosen by pairs from 56 up. For example, 61 gives
                                    // prefixB with suffix2 and 56 gives prefixA with suffix0.
                                    switch (type5) {
                                        case 56:
                                            holder = new ValueFormatter(buf, prefixA, suffix0);
                                            break;
                                        case 57:
                                            holder = new ValueFormatter(buf, prefixB, suffix0);
                                            break;
                                        case 58:
                                            holder = new ValueFormatter(buf, prefixA, suffix1);
                                            break;
                                        case 59:
                                            holder = new ValueFormatter(buf, prefixB, suffix1);
                                            break;
                                        case 60:
                                            holder = new ValueFormatter(buf, prefixA, suffix2);
                                            break;
                                        case 61:
                                            holder = new ValueFormatter(buf, prefixB, suffix2);
                                            break;
                                        case 62:
                                            holder = new ValueFormatter(buf, prefixA, suffix3);
                                            break;
                                        case 63:
                                            holder = new ValueFormatter(buf, prefixB, suffix3);
                                            break;
                                        default: {
                                            int seed;
                                            // The message is a built string followed by buf's
                                            // toString. The first short is the seed xor 10251,
                                            // which is 0x280b.
                                            throw new IllegalStateException(new StringBuilder(ProviderHolder9.decode("",
                                                    (short) (~10251 & (seed = RandomSeeds.nextSeed()) | ~seed & 0x280b),
                                                    (short) IntBits.xor(RandomSeeds.nextSeed(), 11984))).append(buf).toString());
                                        }
                                    }
                                } else {
                                    holder = new Utf8Decoder(buf);
                                }
                            } else {
                                holder = new BufferView(buf);
                            }
                        } else {
                            holder = new BufferHolder(buf);
                        }
                    } else {
                        holder = new ProxyStub(buf);
                    }
                }
                return holder;
            }
            default:
                // Every other remainder returns null, not a holder.
                return null;
        }
    }

    /**
     * Only the remainder picks a branch; args matter only when the call falls through to the
     * parent.
     */
    private Object handle(int sig, Object... args) {
        int index = sig % (0x4f9f5f50 ^ KeyState.key());
        Object result;
        switch (index) {
            case 1:
                result = this.observers;
                break;
            case 4:
                result = SharedDefaults.value;
                break;
            case 7:
                result = this.config;
                break;
            case 830:
                result = true;
                break;
            case 1453:
                // Goes back through invoke, so an override of invoke in a subclass changes this
                // result, and a non-Definition result throws ClassCastException.
                result = (Definition) invoke(46051);
                break;
            case 3460:
                // Reads a string from the Category built for config; a non-String result throws
                // ClassCastException.
                result = (String) Category.of(this.config).invoke(7675);
                break;
            case 3767:
                result = this.items;
                break;
            default:
                // Passes the reduced index, not the original sig, so the parent receives the
                // remainder.
                return super.invoke(index, args);
        }
        return result;
    }

    @Override
    public String toString() {
        // The text returned depends on where 214495 falls after the key-based reduction and may
        // come from the parent.
        return (String) handle(214495);
    }

    @Override
    public Object invoke(int sig, Object... args) {
        return handle(sig, args);
    }
}
