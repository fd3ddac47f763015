/*
 * A name value built on a LayoutResult, with a lazily cached link to its parent. Instance
 * operations go through handle by selector. Most delegate to the LayoutResult and pass every
 * result and argument through a non-null check. A failed check calls the static dispatch, whose
 * error branch formats a message and throws. IllegalStateException covers result codes 4, 5, 6, 7,
 * 9, 10 and 11, and IllegalArgumentException covers argument codes 1, 2, 3, 8, 12 and 13. Equality
 * and hashing depend only on the wrapped LayoutResult, never on the cached parent.
 */
package app.core;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ScopedName {
    /**
     * Shared instance created once at class load with the public String constructor, so its parent
     * is not cached up front.
     */
    public static final ScopedName EMPTY = new ScopedName("");
    
    @KeepMarker4
    @NotNull("")
    public final LayoutResult value;
    /**
     * Transient, so not part of serialized state. Children made by the private constructor set it
     * at creation; otherwise handle's parent branch fills it on first request. Because equals
     * ignores it, two equal names may differ in whether it is set.
     */
    public transient ScopedName cachedParent;
    
    /**
     * The new LayoutResult receives both the text and this instance. A null name is reported as
     * argument code 1 before construction continues.
     */
    public ScopedName(@KeepMarker4 @NotNull("") String name) {
        if (name == null) dispatch(249415, 1);
        this.value = new LayoutResult(name, this);
    }
    
    /**
     * Wraps an existing LayoutResult as-is with no cached parent; a null argument reports code 2.
     */
    public ScopedName(@KeepMarker4 @NotNull("") LayoutResult value) {
        if (value == null) dispatch(249415, 2);
        this.value = value;
    }
    
    /**
     * Used by the child branch of handle, so a child already knows its parent and never has to
     * derive it from its value. A null value reports code 3.
     */
    private ScopedName(@KeepMarker4 @NotNull("") LayoutResult value, ScopedName parent) {
        if (value == null) dispatch(249415, 3);
        this.value = value;
        cachedParent = parent;
    }
    
    /**
     * The selector is reduced modulo a key derived from KeyState.key(), and the remainder picks
     * the branch. Cases 1 to 9 wrap LayoutResult operations, while 1749, 2175 and 3460 back
     * equals, hashCode and toString. An unmatched remainder returns null.
     */
    private Object handle(int flags, Object... params) {
        Object result;
        switch (flags % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                result = (String) value.dispatch(42208);
                if (result == null) dispatch(249415, 4);
                break;
            case 2: {
                // Makes a child: the name is resolved against the current value, and the resulting
                // ScopedName gets this as its cached parent. A null name reports argument code 8.
                NamedFlag name = (NamedFlag) params[0];
                if (name == null) dispatch(249415, 8);
                LayoutResult resolved = (LayoutResult) value.dispatch(314636, name);
                result = new ScopedName(resolved, this);
                break;
            }
            case 3:
                result = ((Boolean) value.dispatch(107439)).booleanValue();
                break;
            case 4: {
                // Returns the cached parent when present, so repeated calls return the same
                // object.
                result = cachedParent;
                if (result != null) {
                    if (result == null) dispatch(249415, 6);
                    break;
                }
                // When this boolean query through handle is false, a parent is derived from the
                // value and cached. When it is true, no parent is derived and the branch throws
                // instead.
                if (!(Boolean) call(149646)) {
                    LayoutResult parentValue = (LayoutResult) value.dispatch(95930);
                    // The parent is built with the public constructor, so it caches no
                    // grandparent; that is derived lazily in turn when asked for.
                    ScopedName parent = new ScopedName(parentValue);
                    result = parent;
                    cachedParent = parent;
                    if (result == null) dispatch(249415, 7);
                    break;
                }
                int seed = RandomSource.nextInt();
                short shift = (short) ((seed | 0xc3f) & (~seed | ~3135));
                int secondSeed = RandomSource.nextInt();
                short offset = (short) ((secondSeed | 0x5a96) & (~secondSeed | ~23190));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toValue(ch);
                    // This carry loop adds count to shift without using +. For shift 5 and count
                    // 3, the sum steps through 6 carry 2, then 4 carry 4, then 0 carry 8, then 8
                    // carry 0, giving 8.
                    int sum = shift;
                    int carry = count;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    // Each code point becomes code minus (shift + index) plus offset before the
                    // text is used as the exception message.
                    codes[count] = codec.fromValue(IntOps.add(code - sum, offset));
                    count = IntOps.add(count, 1);
                }
                String message = new String(codes, 0, count);
                throw new IllegalStateException(message);
            }
            case 5:
                // Delegates to the value and requires a non-null List, reporting result code 11 if
                // it is missing.
                result = (List) value.dispatch(276270);
                if (result == null) dispatch(249415, 11);
                break;
            case 6:
                // Both NamedFlag getters here and below get their own result code, 9 and 10, so a
                // failure names the accessor that broke its contract.
                result = (NamedFlag) value.dispatch(295456);
                if (result == null) dispatch(249415, 9);
                break;
            case 7:
                result = (NamedFlag) value.dispatch(260924);
                if (result == null) dispatch(249415, 10);
                break;
            case 8: {
                // The argument is checked with code 12 before the value's boolean query receives
                // it.
                NamedFlag prefix = (NamedFlag) params[0];
                if (prefix == null) dispatch(249415, 12);
                result = ((Boolean) value.dispatch(283947, prefix)).booleanValue();
                break;
            }
            case 9:
                // Exposes the wrapped LayoutResult itself, checked with code 5.
                result = value;
                if (result == null) dispatch(249415, 5);
                break;
            case 1749: {
                // Identity returns true at once. Null and non-ScopedName arguments fail the
                // instanceof test and give false, and otherwise only the wrapped values are
                // compared.
                Object other = params[0];
                boolean equal = true;
                if (this != other) {
                    if (!(other instanceof ScopedName)) {
                        equal = false;
                    } else {
                        ScopedName that = (ScopedName) other;
                        if (!value.equals(that.value)) {
                            equal = false;
                        }
                    }
                }
                result = equal;
                break;
            }
            case 2175:
                // Uses only the wrapped value's hash, matching the equality branch so equal names
                // hash alike.
                result = value.hashCode();
                break;
            case 3460:
                // Text form is the wrapped value's own toString, unchanged.
                result = value.toString();
                break;
            default:
                return null;
        }
        return result;
    }
    
    @Override
    public boolean equals(Object obj) {
        // The Boolean from handle is unboxed directly, so the fixed selector must land on the
        // equality branch.
        return (Boolean) handle(47793, obj);
    }
    
    @Override
    public int hashCode() {
        // Routes through handle with a fixed selector and unboxes the Integer result.
        return (Integer) handle(274602);
    }
    
    @Override
    public String toString() {
        // Routes through handle with a fixed selector and returns the String result.
        return (String) handle(291235);
    }
    
    @KeepMarker4
    @NotNull("")
    public static ScopedName of(@KeepMarker4 @NotNull("") NamedFlag name) {
        // Static factory that goes through the class selector table; the factory branch wraps
        // LayoutResult.of(name) and checks the argument with code 13.
        return (ScopedName) dispatch(326160, name);
    }
    
    /**
     * Public instance entry point; it is also used internally by the parent branch for its boolean
     * query.
     */
    public Object call(int flags, Object... params) {
        return handle(flags, params);
    }
    
    /**
     * Class-level selector table, reduced modulo the same key. It has an error-raising branch for
     * broken non-null contracts and a factory branch; other selectors return null.
     */
    public static Object dispatch(int flags, Object... params) {
        switch (flags % (0x4f9f5f50 ^ KeyState.key())) {
            case 10: {
                // Builds and throws the error for a violated @NotNull contract.
                int errorCode = (Integer) params[0];
                String template;
                // Result codes 4, 5, 6, 7, 9, 10 and 11 share one format template. All argument
                // codes get a template built by the loop below.
                switch (errorCode) {
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                    case 11:
                        template = StringDecoder7.decodeString("", (short) BitMixer.xor(RandomSeeds.nextSeed(), 24537));
                        break;
                    default: {
                        int seed = RandomSeeds.nextSeed();
                        short mask = (short) (~8710 & seed | ~seed & 0x2206);
                        short offset = (short) (RandomSeeds.nextSeed() ^ 0x3004);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toValue(ch);
                            codes[count] = codec.fromValue(IntOps.add(Arithmetic.add(mask, count), code) - offset);
                            // Adds 1 to count with a carry loop. For count 3 it goes 2 carry 2,
                            // then 0 carry 4, then 4 carry 0, giving 4.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = count ^ carry;
                                carry = (count & carry) << 1;
                                count = sum;
                            }
                        }
                        template = new String(codes, 0, count);
                        break;
                    }
                }
                int paramCount;
                // The parameter count follows the same grouping as the template: two values for
                // result codes and three for argument codes, so String.format gets exactly the
                // slots its template expects.
                switch (errorCode) {
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                    case 11:
                        paramCount = 2;
                        break;
                    default:
                        paramCount = 3;
                        break;
                }
                // Sized per code, so a result code's array has no third slot. The later switch
                // therefore must leave args[2] unset for those codes, or it would go out of
                // bounds.
                Object[] args = new Object[paramCount];
                String commonText = StringDecoder6.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -1025));
                String ownerText = LabelDecoder.decode("", (short) ViewStyle.mix(RandomSource3.nextInt(), -13057));
                // The first format argument: codes 1 to 3 share one text, 8 and 12 each build
                // their own, 13 uses the common text, result codes use the owner text, and any
                // other code uses the default decode.
                switch (errorCode) {
                    case 1:
                    case 2:
                    case 3: {
                        int seed = RandomSource.nextInt();
                        short mask = (short) (~6705 & seed | ~seed & 0x1a31);
                        short offset = (short) ViewStyle.mix(RandomSource.nextInt(), 28877);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toValue(ch);
                            // (mask & count) + (mask | count) is mask + count. The carry loop then
                            // adds the code point, and the last step adds offset, so each output
                            // is code + mask + index + offset.
                            int sum = (mask & count) + (mask | count);
                            while (code != 0) {
                                int next = sum ^ code;
                                code = (sum & code) << 1;
                                sum = next;
                            }
                            // (sum & offset) + (sum | offset) equals sum + offset.
                            codes[count] = codec.fromValue((sum & offset) + (sum | offset));
                            count = IntMath.plus(count, 1);
                        }
                        args[0] = new String(codes, 0, count);
                        break;
                    }
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                    case 11:
                        args[0] = ownerText;
                        break;
                    case 8: {
                        short mask = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -27008);
                        int seed = RandomSource3.nextInt();
                        short offset = (short) (~-32329 & seed | ~seed & ~0x7e48);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Each output is code minus (mask + index) minus offset.
                            codes[count] = codec.fromValue(codec.toValue(ch) - IntOps.add(mask, count) - offset);
                            count++;
                        }
                        args[0] = new String(codes, 0, count);
                        break;
                    }
                    case 12: {
                        short mask = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 2700);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toValue(ch);
                            // Here the shift is added instead: code + mask + index.
                            codes[count] = codec.fromValue(IntMath.plus(mask, count) + code);
                            count = IntMath.plus(count, 1);
                        }
                        args[0] = new String(codes, 0, count);
                        break;
                    }
                    case 13:
                        args[0] = commonText;
                        break;
                    default:
                        args[0] = MessageDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 0x7c08));
                        break;
                }
                // The second argument is specific to each result code, 6 and 7 sharing one. Every
                // argument code, and any code not listed, uses the owner text.
                switch (errorCode) {
                    case 4:
                        args[1] = StringDecoder6.decodeString("", (short) (RandomSource.nextInt() ^ 0x30b5));
                        break;
                    case 5:
                        args[1] = StringDecoder7.decodeString("", (short) BitMixer.xor(RandomSource3.nextInt(), -3297));
                        break;
                    case 6:
                    case 7:
                        args[1] = DualKeyDecoder.decode("", (short) BitMixer.xor(KeyState.key(), 13750), (short) ViewStyle.mix(KeyState.key(), 2385));
                        break;
                    case 9:
                        args[1] = commonText;
                        break;
                    case 10: {
                        short mask = (short) BitMixer.xor(RandomSource.nextInt(), 21985);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toValue(ch);
                            // The carry loop adds mask to itself, doubling it. For mask 3 it goes
                            // 0 carry 6, then 6 carry 0, giving 6.
                            int doubled = mask;
                            int carry = mask;
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            // shift becomes three times mask, and the next loop adds the index, so
                            // each output is code - (3 * mask + index).
                            int shift = IntOps.add(doubled, mask);
                            int index = count;
                            while (index != 0) {
                                int sum = shift ^ index;
                                index = (shift & index) << 1;
                                shift = sum;
                            }
                            codes[count] = codec.fromValue(code - shift);
                            count = IntMath.plus(count, 1);
                        }
                        args[1] = new String(codes, 0, count);
                        break;
                    }
                    case 11:
                        args[1] = PairedKeyDecoder.decode("", (short) ViewStyle.mix(RandomSource3.nextInt(), -12800),
                                (short) BitMixer.xor(RandomSource3.nextInt(), -26769));
                        break;
                    default:
                        args[1] = ownerText;
                        break;
                }
                // The third argument exists only for argument codes. The empty result-code case is
                // needed because those arrays have length 2.
                switch (errorCode) {
                    case 1:
                    case 2:
                    case 3:
                        args[2] = ClearFieldTask.decodeString("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 407), (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 19919));
                        break;
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                    case 11:
                        break;
                    case 8: {
                        short mask = (short) BitMixer.xor(RandomSource.nextInt(), 19275);
                        short offset = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 19956);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[count] = codec.fromValue(codec.toValue(ch) - IntOps.add(mask, count) - offset);
                            count++;
                        }
                        args[2] = new String(codes, 0, count);
                        break;
                    }
                    case 12:
                        args[2] = StringDecoder3.decode("", (short) (KeyState.key() ^ 0x7cf0));
                        break;
                    case 13: {
                        short mask = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 18417);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toValue(ch);
                            // The carry loop sets shift to mask + index, so each output is code -
                            // (mask + index).
                            int shift = mask;
                            int index = count;
                            while (index != 0) {
                                int sum = shift ^ index;
                                index = (shift & index) << 1;
                                shift = sum;
                            }
                            codes[count] = codec.fromValue(code - shift);
                            count++;
                        }
                        args[2] = new String(codes, 0, count);
                        break;
                    }
                    default: {
                        short mask = (short) BitMixer.xor(KeyState.key(), 31312);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            // Subtracts twice the mask plus the index from each code point.
                            codes[count] = codec.fromValue(codec.toValue(ch) - IntOps.add(IntMath.plus(mask, mask), count));
                            // Same increment as count + 1, written as (count & 1) + (count | 1).
                            count = (count & 1) + (count | 1);
                        }
                        args[2] = new String(codes, 0, count);
                        break;
                    }
                }
                // Template and arguments meet here, and their counts match because both follow the
                // same per-code grouping.
                String msg = String.format(template, args);
                RuntimeException error;
                // The same grouping picks the exception type: a null result from a delegated call
                // is an IllegalStateException, and a null parameter is an
                // IllegalArgumentException.
                switch (errorCode) {
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 9:
                    case 10:
                    case 11:
                        error = new IllegalStateException(msg);
                        break;
                    default:
                        error = new IllegalArgumentException(msg);
                        break;
                }
                // This branch never returns normally, so a null check that reaches it stops the
                // caller before the null value is used.
                throw error;
            }
            case 15: {
                // Factory branch: rejects a null name with code 13, then wraps the LayoutResult
                // made from it, with no cached parent.
                NamedFlag name = (NamedFlag) params[0];
                if (name == null) dispatch(249415, 13);
                return new ScopedName(LayoutResult.of(name));
            }
            // Selectors with no matching branch return null without side effects.
            default:
                return null;
        }
    }
}
