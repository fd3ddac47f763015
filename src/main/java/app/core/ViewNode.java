/*
 * Defines a view node that holds fixed flags and references from construction, plus attached parts
 * that are set later: a summary, an aux view, two markers, an item list, a value binding and
 * receiver, and child nodes. After construction, every operation goes through dispatch. dispatch
 * forwards to dispatchInternal, which reduces the numeric id and picks a getter, setter, factory
 * or copy branch. Failed argument checks call the static fail with a message index; fail builds a
 * formatted message and throws. The copy branch reads this node's attached parts, runs them
 * through a substitution and sets the results on a new node. For that reason, the setters must
 * have filled those parts before a copy is made.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The fields are public, but most reads and writes in this class happen inside the numbered
 * dispatch branches. The final flags and references are fixed by the constructor. The attached
 * parts, items and children start empty or null and are filled in by setter branches.
 */
@KeepMarker4
public class ViewNode extends AbstractRequest2 implements ReflectiveInvoker3 {

    /**
     * Starts false. The copy branch sets it to true on the new node when ItemWriter returns no
     * payload list for the aux view and a single fallback payload is built instead.
     */
    public boolean usedInstanceFallback;

    /**
     * Optional attached summary. The four-part setter replaces it together with auxView, primary
     * and extra. When the node is copied, it is rebuilt as a new ScopedRequest owned by the copy.
     */
    public ScopedRequest summary;

    /**
     * Optional secondary view. When present, the copy branch builds a QuoteNode for it and
     * requires exactly one payload for that node.
     */
    public Quote auxView;


    /**
     * Both markers are optional. On copy, each non-null marker gets a new MarkerNode that wraps
     * the marker's own item list and is owned by the copy.
     */
    public Marker primary;

    public Marker extra;


    /**
     * Null until the value setter stores a copy of its list. Until then, the items getter calls
     * fail with index 17.
     */
    @KeepMarker4
    public List<IndexedDispatchable> items;

    /**
     * Set by the value setter from its binding argument. It is returned by its own getter but is
     * not read by the copy branch, which takes the binding from the SessionState instead.
     */
    public Binding5 mainRef;

    /**
     * The receiver stored by the value setter. The copy branch reads it to build the copy's
     * receiver pair through the SECONDARY substitution mode.
     */
    public Binding5 altRef;


    /**
     * Null means no children have been set. The children getter turns null into an empty list, so
     * callers of that getter do not see null.
     */
    @KeepMarker4
    public Collection<? extends ReflectiveInvoker3> children = null;


    /**
     * Required at construction. Its getter returns it after a null check that calls fail with
     * index 19.
     */
    public final BoundsRef context14;

    /**
     * The only non-final reference that the constructor sets. Its getter calls fail with index 20
     * when it is null.
     */
    public Option config;

    /**
     * Either the owner passed in or this node itself when the owner is null. The root lookup
     * branch compares it against this to decide whether to ask the owner.
     */
    public final ReflectiveInvoker3 root;

    /**
     * Required at construction. Its getter checks it again and calls fail with index 34 when it is
     * null.
     */
    public final Environment3 scope;

    /**
     * These final flags, together with the ones below, are copied straight from the constructor.
     * Each has a getter branch that returns it unchanged, and the factory branch reads all of them
     * back to build a sibling node.
     */
    public final boolean expanded;

    public final boolean pinned;

    public final boolean removable;


    public final boolean enabled2;

    public final boolean readonly;


    public final boolean deferred;

    /**
     * Each required argument is checked before super runs, and each failure passes fail a distinct
     * index from 0 to 6 in parameter order. The constructor does not throw itself. If fail returns
     * instead of throwing, construction continues with the null value. owner and visible are not
     * checked.
     */
    public ViewNode(@KeepMarker4 @NotNull ExtendedDispatcher2 extended, @KeepMarker4 @Nullable ReflectiveInvoker3 owner, @KeepMarker4 @NotNull ItemList7 itemList, @KeepMarker4 @NotNull BoundsRef context, @KeepMarker4 @NotNull Option config, boolean visible, @KeepMarker4 @NotNull NamedFlag flag, @KeepMarker4 @NotNull Environment3 scope, @KeepMarker4 @NotNull Dispatcher158 dispatcher, boolean expanded, boolean pinned, boolean removable, boolean enabled2, boolean readonly, boolean deferred) {
        if (extended == null) {
            fail(111291, 0);
        }
        if (itemList == null) {
            fail(111291, 1);
        }
        if (context == null) {
            fail(111291, 2);
        }
        if (config == null) {
            fail(111291, 3);
        }
        if (flag == null) {
            fail(111291, 4);
        }
        if (scope == null) {
            fail(111291, 5);
        }
        if (dispatcher == null) {
            fail(111291, 6);
        }
        // The superclass receives the extended dispatcher, the item list, the flag, a null fourth
        // argument, the visible flag and the dispatcher. context, config and scope are kept only
        // in this class.
        super(extended, itemList, flag, null, visible, dispatcher);
        this.context14 = context;
        this.config = config;
        // Defaulting to this means root is non-null after construction. A node without an owner
        // answers root lookups with itself.
        this.root = owner == null ? this : owner;
        this.scope = scope;
        this.expanded = expanded;

        this.pinned = pinned;

        this.removable = removable;


        this.enabled2 = enabled2;

        this.readonly = readonly;


        this.deferred = deferred;
    }

    // Throws the exception for a failed not-null check; the argument selects the message.
    public static Object fail(int id, Object... args) {
        // Only the branch for reduced id 18 builds a message and throws. Any other remainder falls
        // to the default and returns null. In that case args[0] must be an Integer message index.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 18: {
                // The index decides four things: the template, the number of format arguments,
                // where each argument comes from, and the exception type. Indices 17 to 21, 23,
                // 33, 34, 36 and 37 form a group with two arguments and IllegalStateException.
                // Every other index takes three arguments and IllegalArgumentException.
                int index = (Integer) args[0];
                String template;
                int seed;
                // The two-argument group shares the FormatDecoder template, and all other indices
                // use the TextDecoder2 template. The key (seed | 0x23ee) & (~seed | ~9198) equals
                // seed XOR 9198, because 0x23ee is 9198 and (a | b) & (~a | ~b) equals a ^ b. The
                // same identity appears in many keys below.
                if (index != 23 && index != 33 && index != 34 && index != 36 && index != 37) {
                    switch (index) {
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                            seed = KeyState.key();
                            template = FormatDecoder.decode("",
                                    (short) ((seed | 0x23ee) & (~seed | ~9198)));
                            break;
                        default:
                            template = TextDecoder2.decode("",
                                    (short) MixOps.mix(KeySeed.value(), 13261));
                            break;
                    }
                } else {
                    seed = KeyState.key();
                    template = FormatDecoder.decode("",
                            (short) ((seed | 0x23ee) & (~seed | ~9198)));
                }
                // The argument count follows exactly the same grouping as the template choice
                // above. This keeps the number of placeholders the template expects in line with
                // the size of formatArgs.
                int argCount;
                if (index != 23 && index != 33 && index != 34 && index != 36 && index != 37) {
                    switch (index) {
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                            argCount = 2;
                            break;
                        default:
                            argCount = 3;
                            break;
                    }
                } else {
                    argCount = 2;
                }
                // Slots left unset stay null. Every branch below writes each slot within the
                // chosen count, so no null argument reaches the formatter.
                Object[] formatArgs = new Object[argCount];
                // defaultName is built once, before any per-index choice. Each code point is
                // turned into a code by GlyphMapper, lowered by base plus its position and by
                // offset, and mapped back. The string is then made from the filled prefix of
                // codes.
                short base = (short) BlendOps.blend(KeySalt.value(), -3191);
                short offset = (short) (KeySalt.value() ^ 0xffffb7bd);
                int[] codes = new int[""
                        .length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(cp);
                    codes[length] = mapper.fromCode(mapper.toCode(cp) - (base + length) - offset);
                    // (length & 1) + (length | 1) equals length + 1. For 4 it is 0 + 5 = 5, and
                    // for 3 it is 1 + 3 = 4. The same increment form and the XOR and carry loops
                    // below are plain integer additions.
                    length = (length & 1) + (length | 1);
                }
                // Used as the first argument for the two-argument group, and as the second
                // argument for every index that has no dedicated second-argument branch.
                String defaultName = new String(codes, 0, length);
                // Chooses the first format argument per index. Several indices share a branch, for
                // example 1 and 8, or 5, 12 and 30. The constructor's indices 1 to 6 fall into
                // these shared branches.
                switch (index) {
                    case 1:
                    case 8:
                        formatArgs[0] = TextDecoder2.decode("", (short) BlendOps.blend(KeySalt.value(), -23040));
                        break;
                    case 2:
                    case 9: {
                        int r = KeySalt.value();
                        formatArgs[0] = NameDecoder.decode("", (short) ((r | 0xfffffa3d) & (~r | ~-1475)));
                        break;
                    }
                    case 3:
                    case 10:
                    case 16:
                        formatArgs[0] = LabelDecoder.decode("", (short) (KeySalt.value() ^ 0xffffd3f5));
                        break;
                    case 4:
                    case 11: {
                        short key = (short) FoldOps.fold(KeySeed.value(), 10248);
                        int[] chars = new int["".length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            // (key & key) + (key | key) equals key + key. So the first operand
                            // works out to three times key plus the position n.
                            chars[n] = mapper.fromCode(AddOps.add((key & key) + (key | key) + key + n, mapper.toCode(cp)));
                            n = (n & 1) + (n | 1);
                        }
                        formatArgs[0] = new String(chars, 0, n);
                        break;
                    }
                    case 5:
                    case 12:
                    case 30: {
                        // The key comes from KeySalt through an XOR. The shift is taken after the
                        // key-plus-position term has been combined with the code.
                        short key = (short) (KeySalt.value() ^ 0xffff99d7);
                        short shift = (short) MixOps.mix(KeySalt.value(), -666);
                        int[] chars = new int["".length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            chars[n] = mapper.fromCode(AddOps.add(key + n, mapper.toCode(cp)) - shift);
                            n++;
                        }
                        formatArgs[0] = new String(chars, 0, n);
                        break;
                    }
                    case 6:
                    case 13:
                    case 32: {
                        int r = KeySeed.value();
                        // This key equals r XOR 22467, since 0x57c3 is 22467, by the same (a | b)
                        // & (~a | ~b) identity.
                        short key = (short) ((r | 0x57c3) & (~r | ~22467));
                        int[] chars = new int["".length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            int code = mapper.toCode(cp);
                            int sum = AddOps.add(key, key);
                            // (sum & key) + (sum | key) equals sum + key, where sum is built from
                            // key twice. That total, combined with the position, is subtracted
                            // from the code.
                            chars[n] = mapper.fromCode(code - SumOps.add((sum & key) + (sum | key), n));
                            n = (n & 1) + (n | 1);
                        }
                        formatArgs[0] = new String(chars, 0, n);
                        break;
                    }
                    case 14: {
                        int r1 = KeySeed.value();
                        int r2 = KeySeed.value();
                        // PairDecoder takes two keys. The first, ~29976 & r1 | ~r1 & 0x7518,
                        // equals r1 XOR 29976, because 0x7518 is 29976.
                        formatArgs[0] = PairDecoder.decode("", (short) (~29976 & r1 | ~r1 & 0x7518),
                                (short) ((r2 | 0x16b6) & (~r2 | ~5814)));
                        break;
                    }
                    case 15: {
                        int r = KeySalt.value();
                        short key = (short) ((r | 0xffffab75) & (~r | ~-21643));
                        short shift = (short) FoldOps.fold(KeySalt.value(), -5470);
                        int[] chars = new int["".length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            int code = mapper.toCode(cp);
                            int sum = key;
                            int carry = n;
                            // This carry loop adds n to sum without the + operator. Each pass, sum
                            // ^ carry keeps the bits without carries and (sum & carry) << 1 moves
                            // the carries up, until none remain. For 5 plus 3, the pairs go 6/2,
                            // 4/4, 0/8 and 8/0, ending at 8.
                            while (carry != 0) {
                                int tmp = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = tmp;
                            }
                            // (sum & code) + (sum | code) equals sum + code. The shift is then
                            // combined with that total.
                            chars[n] = mapper.fromCode(AddOps.add((sum & code) + (sum | code), shift));
                            n = AddOps.add(n, 1);
                        }
                        formatArgs[0] = new String(chars, 0, n);
                        break;
                    }
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 23:
                    case 33:
                    case 34:
                    case 36:
                    case 37:
                        // The whole two-argument group shares defaultName as its first argument.
                        formatArgs[0] = defaultName;
                        break;
                    case 22: {
                        int r1 = KeyMask.value();
                        short key = (short) (~27116 & r1 | ~r1 & 0x69ec);
                        int r2 = KeyMask.value();
                        // The shift equals r2 XOR 16136, since 0x3f08 is 16136, and is subtracted
                        // after the key-plus-position term.
                        short shift = (short) (~16136 & r2 | ~r2 & 0x3f08);
                        int[] chars = new int["".length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            chars[n] = mapper.fromCode(mapper.toCode(cp) - SumOps.add(key, n) - shift);
                            // Carry loop with carry starting at 1, which increments n by one, the
                            // same as n++.
                            int carry = 1;
                            while (carry != 0) {
                                int tmp = n ^ carry;
                                carry = (n & carry) << 1;
                                n = tmp;
                            }
                        }
                        formatArgs[0] = new String(chars, 0, n);
                        break;
                    }
                    case 24: {
                        int r = KeySalt.value();
                        short key = (short) ((r | 0xffffd20b) & (~r | ~-11765));
                        int[] chars = new int["".length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            int code = mapper.toCode(cp);
                            // sum starts as key + n, written as (key & n) + (key | n). The carry
                            // loop then adds code into it, running until code, which is reused as
                            // the carry, reaches zero.
                            int sum = (key & n) + (key | n);
                            while (code != 0) {
                                int tmp = sum ^ code;
                                code = (sum & code) << 1;
                                sum = tmp;
                            }
                            chars[n] = mapper.fromCode(sum);
                            n = SumOps.add(n, 1);
                        }
                        formatArgs[0] = new String(chars, 0, n);
                        break;
                    }
                    case 25: {
                        int r = KeySalt.value();
                        short key = (short) ((r | 0xffffcc50) & (~r | ~-13232));
                        int[] chars = new int["".length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            // Each code is lowered by key plus its position, with the increment
                            // written as (n & 1) + (n | 1).
                            chars[n] = mapper.fromCode(mapper.toCode(cp) - (key + n));
                            n = (n & 1) + (n | 1);
                        }
                        formatArgs[0] = new String(chars, 0, n);
                        break;
                    }
                    case 26: {
                        int r = KeySeed.value();
                        short key = (short) ((r | 0x6a71) & (~r | ~27249));
                        int[] chars = new int["".length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            chars[n] = mapper.fromCode(mapper.toCode(cp) - (PlusOps.add(key, key) + n));
                            n = (n & 1) + (n | 1);
                        }
                        formatArgs[0] = new String(chars, 0, n);
                        break;
                    }
                    case 27: {
                        short key = (short) FoldOps.fold(KeySeed.value(), 16470);
                        int[] chars = new int["".length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            chars[n] = mapper.fromCode(SumOps.add(key + key + n, mapper.toCode(cp)));
                            n++;
                        }
                        formatArgs[0] = new String(chars, 0, n);
                        break;
                    }
                    case 28: {
                        short key = (short) (KeyMask.value() ^ 0x743e);
                        int[] chars = new int["".length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            int code = mapper.toCode(cp);
                            int doubled = PlusOps.add(key, key);
                            // (doubled & key) + (doubled | key) equals doubled + key. The carry
                            // loop then adds the position n before the code is combined in.
                            int sum = (doubled & key) + (doubled | key);
                            int carry = n;
                            while (carry != 0) {
                                int tmp = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = tmp;
                            }
                            chars[n] = mapper.fromCode(SumOps.add(sum, code));
                            // Resetting carry to 1 turns the same loop into an increment of n.
                            carry = 1;
                            while (carry != 0) {
                                int tmp = n ^ carry;
                                carry = (n & carry) << 1;
                                n = tmp;
                            }
                        }
                        formatArgs[0] = new String(chars, 0, n);
                        break;
                    }
                    case 29: {
                        int r1 = KeySalt.value();
                        int r2 = KeySalt.value();
                        formatArgs[0] = ShiftDecoder.decode("", (short) (~-5838 & r1 | ~r1 & ~0x16cd),
                                (short) ((r2 | 0xffffe116) & (~r2 | ~-7914)));
                        break;
                    }
                    case 31:
                        formatArgs[0] = Labels.decode("", (short) BlendOps.blend(KeyState.key(), 20958));
                        break;
                    case 35: {
                        short key = (short) BlendOps.blend(KeySalt.value(), -24203);
                        short shift = (short) MixOps.mix(KeySalt.value(), -28951);
                        int[] chars = new int["".length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            int code = mapper.toCode(cp) - SumOps.add(key, n);
                            // (code & shift) + (code | shift) equals code + shift, applied after
                            // key plus position has been subtracted.
                            chars[n] = mapper.fromCode((code & shift) + (code | shift));
                            n = SumOps.add(n, 1);
                        }
                        formatArgs[0] = new String(chars, 0, n);
                        break;
                    }
                    // Indices without a branch of their own, including the constructor's index 0
                    // and index 7, use a KeyedDecoder value keyed by two folds of KeyState.key().
                    default:
                        formatArgs[0] = KeyedDecoder.decode("", (short) FoldOps.fold(KeyState.key(), 19666),
                                (short) FoldOps.fold(KeyState.key(), 6163));
                        break;
                }
                // Chooses the second argument. Indices 23, 33, 34, 36 and 37 each have a nested
                // branch. Indices 17 to 21 use the inner switch. Every three-argument index
                // reaches the inner default and gets defaultName.
                if (index != 23) {
                    if (index != 33) {
                        if (index != 34) {
                            if (index != 36) {
                                if (index != 37) {
                                    switch (index) {
                                        case 17:
                                            formatArgs[1] = Labels.decode("", (short) FoldOps.fold(KeySalt.value(), -16371));
                                            break;
                                        case 18: {
                                            short key = (short) BlendOps.blend(KeySeed.value(), 11276);
                                            int r = KeySeed.value();
                                            short shift = (short) (~32067 & r | ~r & 0x7d43);
                                            int[] chars = new int["".length()];
                                            CodePointReader scan = new CodePointReader("");
                                            int n = 0;
                                            while (scan.hasNext()) {
                                                int cp = scan.next();
                                                GlyphMapper mapper = GlyphMapper.of(cp);
                                                chars[n] = mapper.fromCode(SumOps.add(mapper.toCode(cp) - (key + n), shift));
                                                n = PlusOps.add(n, 1);
                                            }
                                            formatArgs[1] = new String(chars, 0, n);
                                            break;
                                        }
                                        case 19:
                                            formatArgs[1] = KeyedDecoder.decode("",
                                                    (short) (KeySeed.value() ^ 0x4a5d), (short) MixOps.mix(KeySeed.value(), 17173));
                                            break;
                                        case 20: {
                                            int r = KeyMask.value();
                                            formatArgs[1] = ProviderHolder9.decode("",
                                                    (short) ((r | 0x2bc0) & (~r | ~11200)),
                                                    (short) (KeyMask.value() ^ 0x2ce2));
                                            break;
                                        }
                                        case 21: {
                                            short key = (short) (KeyMask.value() ^ 0x19f);
                                            int[] chars = new int["".length()];
                                            CodePointReader scan = new CodePointReader("");
                                            int n = 0;
                                            while (scan.hasNext()) {
                                                int cp = scan.next();
                                                GlyphMapper mapper = GlyphMapper.of(cp);
                                                int code = mapper.toCode(cp);
                                                chars[n] = mapper.fromCode(SumOps.add(key, n) + code);
                                                n = (n & 1) + (n | 1);
                                            }
                                            formatArgs[1] = new String(chars, 0, n);
                                            break;
                                        }
                                        default:
                                            formatArgs[1] = defaultName;
                                            break;
                                    }
                                } else {
                                    // Index 37 takes its second argument from ShiftDecoder. The
                                    // else branches that follow cover 36, 34, 33 and 23, each with
                                    // its own source.
                                    int r = KeySeed.value();
                                    formatArgs[1] = ShiftDecoder.decode("", (short) ((r | 0x58dc) & (~r | ~22748)),
                                            (short) BlendOps.blend(KeySeed.value(), 25609));
                                }
                            } else {
                                formatArgs[1] = NameResolver.decode("",
                                        (short) BlendOps.blend(KeyMask.value(), 2353));
                            }
                        } else {
                            int r = KeySalt.value();
                            formatArgs[1] = LabelDecoder.decode("", (short) (~-2986 & r | ~r & ~0xba9));
                        }
                    } else {
                        // Index 33 lowers each code by the position plus the result of combining
                        // key with itself.
                        short key = (short) (KeyState.key() ^ 0x63d7);
                        int[] chars = new int["".length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            chars[n] = mapper.fromCode(mapper.toCode(cp) - PlusOps.add(AddOps.add(key, key), n));
                            n = (n & 1) + (n | 1);
                        }
                        formatArgs[1] = new String(chars, 0, n);
                    }
                } else {
                    // Index 23 lowers each code by the combination of key and position, and steps
                    // n with a plain n++.
                    int r = KeySeed.value();
                    short key = (short) (~28730 & r | ~r & 0x703a);
                    int[] chars = new int["".length()];
                    CodePointReader scan = new CodePointReader("");
                    int n = 0;
                    while (scan.hasNext()) {
                        int cp = scan.next();
                        GlyphMapper mapper = GlyphMapper.of(cp);
                        chars[n] = mapper.fromCode(mapper.toCode(cp) - PlusOps.add(key, n));
                        n++;
                    }
                    formatArgs[1] = new String(chars, 0, n);
                }
                // Chooses the third argument. Indices 7 to 13 share a NameDecoder value. Indices
                // 14 and 15 share one loop, and indices 27 to 32 share another.
                switch (index) {
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 13:
                        formatArgs[2] = NameDecoder.decode("", (short) FoldOps.fold(KeySeed.value(), 2785));
                        break;
                    case 14:
                    case 15: {
                        short key = (short) MixOps.mix(KeyState.key(), 21798);
                        int[] chars = new int["".length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            int code = mapper.toCode(cp);
                            int doubled = PlusOps.add(key, key);
                            // (doubled & n) + (doubled | n) equals doubled + n. The next line adds
                            // code to that in the same way.
                            int sum = (doubled & n) + (doubled | n);
                            chars[n] = mapper.fromCode((sum & code) + (sum | code));
                            int carry = 1;
                            while (carry != 0) {
                                int tmp = n ^ carry;
                                carry = (n & carry) << 1;
                                n = tmp;
                            }
                        }
                        formatArgs[2] = new String(chars, 0, n);
                        break;
                    }
                    case 16:
                        formatArgs[2] = NameResolver.decode("",
                                (short) MixOps.mix(KeySalt.value(), -13563));
                        break;
                    // The two-argument group writes nothing here, because its array has only two
                    // slots. Writing formatArgs[2] for these indices would throw
                    // ArrayIndexOutOfBoundsException.
                    case 17:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 23:
                    case 33:
                    case 34:
                    case 36:
                    case 37:
                        break;
                    case 22: {
                        int r = KeyMask.value();
                        short key = (short) ((r | 0x2d9c) & (~r | ~11676));
                        short shift = (short) (KeyMask.value() ^ 0x7a1a);
                        int[] chars = new int["".length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            int code = mapper.toCode(cp);
                            chars[n] = mapper.fromCode(PlusOps.add(SumOps.add(key, n), code) - shift);
                            int carry = 1;
                            while (carry != 0) {
                                int tmp = n ^ carry;
                                carry = (n & carry) << 1;
                                n = tmp;
                            }
                        }
                        formatArgs[2] = new String(chars, 0, n);
                        break;
                    }
                    case 24: {
                        int r = KeyState.key();
                        formatArgs[2] = Labels.decode("", (short) ((r | 0x783e) & (~r | ~30782)));
                        break;
                    }
                    case 25:
                    case 26: {
                        int r1 = KeyMask.value();
                        short key = (short) ((r1 | 0x7f84) & (~r1 | ~32644));
                        int r2 = KeyMask.value();
                        short shift = (short) (~31880 & r2 | ~r2 & 0x7c88);
                        int[] chars = new int[""
                                .length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            // Subtracts key + n, written as (key & n) + (key | n). The carry loop
                            // then adds shift to the difference.
                            int sum = mapper.toCode(cp) - ((key & n) + (key | n));
                            int carry = shift;
                            while (carry != 0) {
                                int tmp = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = tmp;
                            }
                            chars[n] = mapper.fromCode(sum);
                            n = SumOps.add(n, 1);
                        }
                        formatArgs[2] = new String(chars, 0, n);
                        break;
                    }
                    case 27:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                    case 32: {
                        int r = KeySeed.value();
                        short key = (short) ((r | 0x33a6) & (~r | ~13222));
                        short shift = (short) FoldOps.fold(KeySeed.value(), 21743);
                        int[] chars = new int[""
                                .length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            int code = mapper.toCode(cp);
                            chars[n] = mapper.fromCode(SumOps.add(SumOps.add(PlusOps.add(key, n), code), shift));
                            n = AddOps.add(n, 1);
                        }
                        formatArgs[2] = new String(chars, 0, n);
                        break;
                    }
                    case 35: {
                        short key = (short) (KeyMask.value() ^ 0x1eb0);
                        short shift = (short) FoldOps.fold(KeyMask.value(), 9721);
                        int[] chars = new int[""
                                .length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            chars[n] = mapper.fromCode(mapper.toCode(cp) - (key + n) - shift);
                            n++;
                        }
                        formatArgs[2] = new String(chars, 0, n);
                        break;
                    }
                    // The constructor's indices 0 to 6, and any other three-argument index not
                    // listed, get their third argument from this loop.
                    default: {
                        short key = (short) FoldOps.fold(KeyMask.value(), 31433);
                        int[] chars = new int["".length()];
                        CodePointReader scan = new CodePointReader("");
                        int n = 0;
                        while (scan.hasNext()) {
                            int cp = scan.next();
                            GlyphMapper mapper = GlyphMapper.of(cp);
                            int code = mapper.toCode(cp);
                            chars[n] = mapper.fromCode(PlusOps.add(AddOps.add(key, n), code));
                            n = SumOps.add(n, 1);
                        }
                        formatArgs[2] = new String(chars, 0, n);
                        break;
                    }
                }
                // String.format fills the template with formatArgs. A template asking for more
                // arguments than supplied makes the formatter throw instead of producing a
                // message.
                String message = String.format(template, formatArgs);
                RuntimeException exception;
                // The two-argument group passes through the inner switch without throwing and
                // reaches IllegalStateException. Every other index throws IllegalArgumentException
                // from the inner default.
                if (index != 23 && index != 33 && index != 34 && index != 36 && index != 37) {
                    switch (index) {
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                            break;
                        default:
                            exception = new IllegalArgumentException(message);
                            throw exception;
                    }
                }
                exception = new IllegalStateException(message);
                throw exception;
            }
            default:
                // When the id does not reduce to the message branch, the caller's null check goes
                // on as if the argument were present.
                return null;
        }
    }

    // Member calls are routed here by numeric id.
    private Object dispatchInternal(int id, Object... args) {
        Object result = null;
        // The id is reduced with the same modulus as in fail, and the remainder picks the branch.
        // Remainders without a branch go to the superclass with the reduced code, not the original
        // id.
        int code = id % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1:
                // This branch and several later ones forward to another id on this node and cast
                // the answer to ReflectiveInvoker3. They work only if that id returns such an
                // object.
                result = (ReflectiveInvoker3) dispatch(284939);
                break;
            case 2:
                result = (ReflectiveInvoker3) dispatch(373190);
                break;
            // Factory branch. It checks six required arguments with fail indices 27 to 32. It then
            // reads the item list and seven flags back from this node through dispatch and
            // constructs a new ViewNode with the given owner, context, config, scope, flag and
            // dispatcher. The owner may be null.
            case 4: {
                ExtendedDispatcher2 extended = (ExtendedDispatcher2) args[0];
                BoundsRef context = (BoundsRef) args[1];
                Option config = (Option) args[2];
                ReflectiveInvoker3 owner = (ReflectiveInvoker3) args[3];
                Environment3 scope = (Environment3) args[4];
                NamedFlag flag = (NamedFlag) args[5];
                Dispatcher158 dispatcher = (Dispatcher158) args[6];
                if (extended == null) {
                    fail(111291, 27);
                }
                if (context == null) {
                    fail(111291, 28);
                }
                if (config == null) {
                    fail(111291, 29);
                }
                if (scope == null) {
                    fail(111291, 30);
                }
                if (flag == null) {
                    fail(111291, 31);
                }
                if (dispatcher == null) {
                    fail(111291, 32);
                }
                ItemList7 itemList = (ItemList7) dispatch(126479);
                boolean visible = (Boolean) dispatch(369428);
                boolean expanded = (Boolean) dispatch(174216);
                boolean pinned = (Boolean) dispatch(194905);
                boolean removable = (Boolean) dispatch(169484);
                boolean enabled2 = (Boolean) dispatch(61676);
                boolean readonly = (Boolean) dispatch(149863);
                boolean deferred = (Boolean) dispatch(77656);
                result = new ViewNode(extended, owner, itemList, context, config, visible, flag, scope, dispatcher, expanded, pinned,
                        removable, enabled2, readonly, deferred);
                break;
            }
            case 5: {
                // Copy branch driven by a SessionState. It builds a new node from the state's
                // settings and runs this node's value, binding, receiver, summary, aux view,
                // markers, children and delegate through one substitution. It returns null early
                // when the value, the copied binding or the receiver value comes back null.
                SessionState state = (SessionState) args[0];
                if (state == null) {
                    fail(111291, 24);
                }
                ExtendedDispatcher2 extended = state.uiState;
                BoundsRef bounds = state.bounds;
                Option option = state.option;
                ReflectiveInvoker3 owner = state.owner;
                Environment3 environment = state.environment;
                NamedFlag flag = state.namedFlag;
                boolean inherit = state.inheritDispatcher;
                OwnerView ownerView = state.owner;
                Dispatcher158 dispatcher;
                if (inherit) {
                    // With inheritance on, the dispatcher is read through id 24874 from the
                    // state's owner, or from the node that dispatch(192851) returns when there is
                    // no owner. Otherwise Dispatcher158.DEFAULT is used. A null inherited
                    // dispatcher goes to fail with index 23.
                    dispatcher = (Dispatcher158) (ownerView == null ? (ReflectiveInvoker3) dispatch(192851) : ownerView).dispatch(24874);
                } else {
                    dispatcher = Dispatcher158.DEFAULT;
                }
                if (dispatcher == null) {
                    fail(111291, 23);
                }
                ViewNode copy = (ViewNode) dispatch(153484, extended, bounds, option, owner, environment, flag, dispatcher);
                List list;
                // Items come from state.pages when set, otherwise from this node. copiedItems
                // starts empty with capacity for the source size and is passed to
                // SubstitutionFactory along with the source list.
                if (state.pages == null) {
                    list = (List) dispatch(24504);
                } else {
                    list = state.pages;
                }
                int size = list.size();
                ArrayList copiedItems = new ArrayList<>(size);
                Event2 substitution = (Event2) SubstitutionFactory.call(326147, list, state.mode, copy, copiedItems);
                AbstractValue value = (AbstractValue) substitution.dispatch(92092, (AbstractValue) dispatch(291888), SubstitutionMode.PRIMARY);
                // result stays null through the early exits below. A failed substitution therefore
                // hands the caller null rather than the partly built copy.
                result = null;
                if (value == null) {
                    break;
                }
                Binding5 binding = state.binding;
                Binding5 copiedBinding;
                // A missing binding copies as null. A present binding whose copy comes back null
                // ends the branch with a null result.
                if (binding != null) {
                    copiedBinding = (Binding5) binding.dispatch(88862, substitution);
                    if (copiedBinding == null) {
                        break;
                    }
                } else {
                    copiedBinding = null;
                }
                // The receiver is taken from this node's altRef, not from the state. Its value
                // goes through SECONDARY substitution, and the copy pairs the new node with a
                // ValidationFailure over that value and the receiver's item list.
                AbstractBinding receiver = altRef;
                NonNullPair copiedReceiver;
                if (receiver != null) {
                    AbstractValue receiverValue = (AbstractValue) substitution.dispatch(283942, (AbstractValue) receiver.dispatch(272703), SubstitutionMode.SECONDARY);
                    if (receiverValue == null) {
                        break;
                    }
                    Dispatchable83 spec = (Dispatchable83) altRef.dispatch(54891);
                    ValidationFailure failure = new ValidationFailure(copy, receiverValue, spec);
                    ItemList7 receiverItems = (ItemList7) altRef.dispatch(352862);
                    copiedReceiver = new NonNullPair(copy, failure, receiverItems);
                } else {
                    copiedReceiver = null;
                }
                // The value, items, binding and receiver are set on the copy before the attached
                // parts are built. Each of those parts takes the copy as its first constructor
                // argument.
                copy.dispatch(38378, value, copiedItems, copiedBinding, copiedReceiver);
                ScopedRequest copiedSummary;
                // The summary copy reuses the summary's items and three flags and takes bounds and
                // environment from the state. Its option is passed through RangeKey.withFlag with
                // the state's environment, and it always uses Dispatcher158.DEFAULT.
                if (summary == null) {
                    copiedSummary = null;
                } else {
                    ItemList7 summaryItems = (ItemList7) summary.dispatch(306818);
                    BoundsRef summaryBounds = state.bounds;
                    Option summaryOption = (Option) RangeKey.withFlag(53720, (Option) summary.dispatch(133975), state.environment);
                    boolean summaryVisible = (Boolean) summary.dispatch(338529);
                    boolean summaryRequired = (Boolean) summary.dispatch(103819);
                    boolean summaryMedia = (Boolean) summary.dispatch(162158);
                    Environment3 summaryEnvironment = state.environment;
                    SummaryOrigin origin = (SummaryOrigin) state.dispatch(326147);
                    Dispatcher158 summaryDispatcher = Dispatcher158.DEFAULT;
                    copiedSummary = new ScopedRequest(copy, summaryItems, summaryBounds, summaryOption, summaryVisible, summaryRequired,
                            summaryMedia, summaryEnvironment, origin, summaryDispatcher);
                }
                if (copiedSummary != null) {
                    // After construction, the copied summary gets its effect from ScopeCopier and
                    // a value substituted in PRIMARY mode. A null summary value stays null instead
                    // of being substituted.
                    AbstractValue summaryValue = (AbstractValue) summary.dispatch(365323);
                    ((BaseRequest) copiedSummary).effect = (ScopeEffect) ScopeCopier.call(115113, substitution, summary);
                    copiedSummary.dispatch(314639, summaryValue != null ? (AbstractValue) substitution.dispatch(99766, summaryValue, SubstitutionMode.PRIMARY) : null);
                }
                QuoteNode copiedQuote;
                // The aux view copy is built like the summary copy: items and flags come from the
                // aux view, bounds and environment from the state, and the dispatcher is DEFAULT.
                if (this.auxView == null) {
                    copiedQuote = null;
                } else {
                    ItemList7 quoteItems = (ItemList7) this.auxView.dispatch(226241);
                    BoundsRef quoteBounds = state.bounds;
                    Option quoteOption = (Option) RangeKey.withFlag(53720, (Option) this.auxView.dispatch(356521), state.environment);
                    boolean visible = (Boolean) this.auxView.dispatch(165864);
                    boolean requestRequired = (Boolean) this.auxView.dispatch(138352);
                    boolean mediaRequest = (Boolean) this.auxView.dispatch(304127);
                    Environment3 quoteEnvironment = state.environment;
                    Quote origin = (Quote) state.dispatch(3);
                    Dispatcher158 quoteDispatcher = Dispatcher158.DEFAULT;
                    copiedQuote = new QuoteNode(copy, quoteItems, quoteBounds, quoteOption, visible, requestRequired, mediaRequest,
                            quoteEnvironment, origin, quoteDispatcher);
                }
                if (copiedQuote != null) {
                    // ItemWriter supplies the aux view's payloads. When it returns null, the copy
                    // is flagged with usedInstanceFallback and a single fallback payload is built
                    // from the item list of the first entry of another aux view list. That other
                    // list must not be empty, or get(0) throws.
                    List viewPayloads = (List) ItemWriter.call(199527, copiedQuote, (List) this.auxView.dispatch(226641), substitution, false, false, null);
                    if (viewPayloads == null) {
                        copy.usedInstanceFallback = true;
                        viewPayloads = Collections.singletonList((Handle) FallbackLabelProvider.remapIndices(257083, copiedQuote,
                                (Description) ItemLookup.of(state.uiState).dispatch(306982),
                                (ItemList7) ((IndexedItem) ((List) this.auxView.dispatch(50139)).get(0)).dispatch(295307)));
                    }
                    // Exactly one payload is required. A missing or multi-entry list stops the
                    // copy with IllegalStateException before the effect and payload are set.
                    if (viewPayloads.size() != 1) {
                        throw new IllegalStateException();
                    }
                    ((BaseRequest) copiedQuote).effect = (ScopeEffect) ScopeCopier.call(115113, substitution, this.auxView);
                    copiedQuote.dispatch(326150, (IndexedItem) viewPayloads.get(0));
                }
                // The primary marker copy keeps only the marker's item list and the new owner.
                MarkerBase primaryMarker = this.primary;
                MarkerNode copiedPrimary;
                if (primaryMarker == null) {
                    copiedPrimary = null;
                } else {
                    ItemList7 markerItems = (ItemList7) primaryMarker.dispatch(187871);
                    copiedPrimary = new MarkerNode(markerItems, copy);
                }
                MarkerBase extraMarker = extra;
                if (extraMarker != null) {
                    ItemList7 markerItems = (ItemList7) extraMarker.dispatch(107294);
                    // result briefly holds the extra marker copy so it can be passed to the
                    // four-part setter together with the summary, quote and primary copies. It is
                    // replaced by the copy before the branch ends.
                    result = new MarkerNode(markerItems, copy);
                }
                copy.dispatch(280108, copiedSummary, copiedQuote, copiedPrimary, result);
                // Children are copied only when the state's visible flag is set. Each child is
                // asked through id 160261 to copy itself with the same substitution, and the new
                // collection is set on the copy.
                if (state.visible) {
                    Collection copiedChildren = CollectionFactory.create();
                    for (ReflectiveInvoker3 childNode : (Collection<ReflectiveInvoker3>) dispatch(194399)) {
                        copiedChildren.add((ReflectiveInvoker3) childNode.dispatch(160261, substitution));
                    }
                    copy.dispatch(23881, copiedChildren);
                }
                // The superclass delegate is handed to the copy only when dispatch(375244) returns
                // true and the delegate is non-null.
                if ((Boolean) dispatch(375244)) {
                    Dispatchable41 delegate = super.delegate;
                    if (delegate != null) {
                        copy.dispatch(230223, delegate);
                    }
                }
                result = copy;
                break;
            }
            case 6: {
                // Two-part setter that forwards the summary and aux view to another id, passing
                // null for both markers.
                dispatch(149650, (ScopedRequest) args[0], (Quote) args[1], null, null);
                break;
            }
            case 7: {
                // Replaces all four attached parts in one step. Passing null for any of them
                // clears that part.
                ScopedRequest newSummary = (ScopedRequest) args[0];
                Quote newAuxView = (Quote) args[1];
                Marker newPrimary = (Marker) args[2];
                Marker newExtra = (Marker) args[3];
                summary = newSummary;
                this.auxView = newAuxView;
                this.primary = newPrimary;
                extra = newExtra;
                break;
            }
            case 8: {
                // Value setter. The value and list are required (fail indices 14 and 15). The list
                // is copied into a new ArrayList, so later changes to the caller's list do not
                // reach items. The binding goes to mainRef and the receiver to altRef.
                AbstractValue value = (AbstractValue) args[0];
                List list = (List) args[1];
                Binding5 binding = (Binding5) args[2];
                Binding5 receiver = (Binding5) args[3];
                if (value == null) {
                    fail(111291, 14);
                }
                if (list == null) {
                    fail(111291, 15);
                }
                ((AbstractNode) this).value = value;
                this.items = new ArrayList<>(list);
                altRef = receiver;
                mainRef = binding;
                break;
            }
            case 212: {
                // Builds a SessionState from this node with a new extended dispatcher, bounds,
                // option, environment and visibility, then asks it to produce a node. The extended
                // dispatcher is set on the first state. The other values are set on the state
                // returned by id 306964. Each required value is guarded by
                // SessionState.createException, and a null product goes to fail with index 37.
                ExtendedDispatcher2 extended = (ExtendedDispatcher2) args[0];
                BoundsRef bounds = (BoundsRef) args[1];
                Option option = (Option) args[2];
                Environment3 environment = (Environment3) args[3];
                boolean visible = (Boolean) args[4];
                SessionState state = new SessionState(this);
                if (extended == null) {
                    SessionState.createException(295454, 0);
                }
                state.uiState = extended;
                SessionState copyState = (SessionState) state.dispatch(306964, new Object[]{null});
                if (bounds == null) {
                    SessionState.createException(295454, 4);
                }
                copyState.bounds = bounds;
                if (option == null) {
                    SessionState.createException(295454, 6);
                }
                copyState.option = option;
                if (environment == null) {
                    SessionState.createException(295454, 8);
                }
                copyState.environment = environment;
                copyState.visible = visible;
                result = (ReflectiveInvoker3) copyState.dispatch(188014);
                if (result == null) {
                    fail(111291, 37);
                }
                break;
            }
            case 220:
                result = readonly;
                break;
            case 284:
                result = enabled2;
                break;
            case 344:
                result = altRef;
                break;
            case 532:
                // scope is assigned once in the constructor. This check can fire only if a null
                // was passed there and fail returned.
                result = this.scope;
                if (result == null) {
                    fail(111291, 34);
                }
                break;
            case 566:
                result = (ReflectiveInvoker3) dispatch(20186);
                break;
            case 649:
                result = extra;
                break;
            case 656:
                result = removable;
                break;
            case 663:
                result = summary;
                break;
            case 758: {
                // Collects the summary, then the aux view, skipping nulls. The list holds zero,
                // one or two entries in that order.
                ArrayList list = new ArrayList<>(2);
                result = list;
                ScopedRequest currentSummary = summary;
                if (currentSummary != null) {
                    list.add(currentSummary);
                }
                Quote currentAuxView = this.auxView;
                if (currentAuxView != null) {
                    list.add(currentAuxView);
                }
                break;
            }
            case 808:
                result = (AbstractValue) dispatch(4113);
                if (result == null) {
                    fail(111291, 18);
                }
                break;
            case 859: {
                // A null collection goes to fail with index 35 and is still stored if fail
                // returns. The children getter then reports an empty list.
                Collection collection = (Collection) args[0];
                if (collection == null) {
                    fail(111291, 35);
                }
                this.children = collection;
                break;
            }
            case 916:
                result = deferred;
                break;
            case 1001: {
                // Root lookup. A node that is its own root returns itself. Otherwise the owner is
                // asked through dispatch(304124), and a null answer goes to fail with index 33.
                result = this;
                ReflectiveInvoker3 original = this.root;
                if (original != this) {
                    result = (ReflectiveInvoker3) original.dispatch(304124);
                }
                if (result == null) {
                    fail(111291, 33);
                }
                break;
            }
            case 1219:
                result = (ReflectiveInvoker3) dispatch(85415);
                break;
            case 1435:
                result = this.primary;
                break;
            case 1482:
                // Fails with index 17 when the value setter has not yet stored a list.
                result = this.items;
                if (result == null) {
                    fail(111291, 17);
                }
                break;
            case 1551:
                result = expanded;
                break;
            case 1643:
                result = mainRef;
                break;
            case 1698:
                // Passes this node and args[1] to the Dispatcher29 in args[0] under id 117754 and
                // returns its answer.
                result = (Object) ((Dispatcher29) args[0]).dispatch(117754, this, (Object) args[1]);
                break;
            case 2419:
                result = context14;
                if (result == null) {
                    fail(111291, 19);
                }
                break;
            case 2549:
                // Null children are reported as an empty list from Collections.emptyList, which
                // cannot be modified.
                result = this.children;
                if (result == null) {
                    result = Collections.emptyList();
                }
                if (result == null) {
                    fail(111291, 36);
                }
                break;
            case 2583:
                result = this.auxView;
                break;
            case 2944: {
                // Substitution branch. It returns this node unchanged when the substitution's id
                // 168830 answers true. Otherwise it builds a SessionState whose mode comes from
                // the substitution (required, createException index 13). It gives the state the
                // node from dispatch(24023) and returns what the state produces through id 191851.
                Event2 substitution = (Event2) args[0];
                result = this;
                if (substitution == null) {
                    fail(111291, 22);
                }
                if ((Boolean) substitution.dispatch(168830)) {
                    break;
                }
                SessionState state = new SessionState(this);
                Codec3 mode = (Codec3) substitution.dispatch(118948);
                if (mode == null) {
                    SessionState.createException(295454, 13);
                }
                state.mode = mode;
                result = (ReflectiveInvoker3) ((SessionState) state.dispatch(53722, (ReflectiveInvoker3) dispatch(24023))).dispatch(191851);
                break;
            }
            case 3055:
                result = pinned;
                break;
            case 3517:
                result = config;
                if (result == null) {
                    fail(111291, 20);
                }
                break;
            case 3519:
                result = (ReflectiveInvoker3) dispatch(330983);
                break;
            case 3637: {
                // The marker argument is ignored, and this branch always returns null.
                TypedMarker2 marker = (TypedMarker2) args[0];
                result = null;
                break;
            }
            case 3768:
                result = (ReflectiveInvoker3) dispatch(260023, (Event2) args[0]);
                break;
            default:
                // Unhandled remainders reach the superclass already reduced, so its own branches
                // are keyed by the remainder.
                return super.dispatch(code, args);
        }
        return result;
    }

    /**
     * Public entry point for every member call. It passes the id and arguments unchanged to
     * dispatchInternal.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
