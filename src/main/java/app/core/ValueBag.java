/*
 * Holds mutable flags, counters and offsets plus a lazily created SparseArray of objects keyed by
 * int, with every operation reached through a command switch. Both dispatch and dispatchStatic
 * reduce the command code modulo a value mixed from KeyState.key(), and codes with no case return
 * null. The constructor sets lastIndex to -1 and mode to 1, the reset command restores only some
 * fields, and toString renders the fields as text through the same switch.
 */
package app.core;

import android.os.Parcel;
import android.util.SparseArray;

@KeepMarker4
public class ValueBag {
    /**
     * Distinct powers of two, so they can be ORed together into one mask.
     */
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;
    public static final int FLAG_FOUR = 4;
    public boolean locked;
    public boolean readOnly;
    public boolean dirty;
    public boolean cleared;
    /**
     * Null until the first put; the get and remove commands treat a null map as empty.
     */
    @KeepMarker4
    public SparseArray<Object> extensions;
    public boolean done;
    public boolean active;
    /**
     * timestamp, type, number, depth and position are not set by the constructor and start at the
     * Java default of 0.
     */
    public long timestamp;
    public int type;
    public int lastIndex;
    public int number;
    public int mode;
    public int length;
    public int depth;
    public int offset;
    public int bits;
    public int position;

    /**
     * With mode starting at 1, only masks that include bit 1 pass the mode check until mode is
     * changed.
     */
    public ValueBag() {
        this.lastIndex = -1;
        this.offset = 0;
        this.bits = 0;
        this.mode = 1;
        this.length = 0;
        this.locked = false;
        this.readOnly = false;
        this.dirty = false;
        this.cleared = false;
        this.done = false;
        this.active = false;
    }

    /**
     * Uses the same modulo scheme as dispatch; only one case exists, and any other code returns
     * null.
     */
    public static Object dispatchStatic(int command, Object... args) {
        switch (command % (0x4f9f5f50 ^ KeyState.key())) {
            case 13: {
                // Calls ParcelReader with the parcel, the given int and 8, then returns the next
                // long read from the parcel, boxed.
                Parcel out = (Parcel) args[0];
                ParcelReader.dispatchStatic(145809, out, ((Integer) args[1]).intValue(), 8);
                return Long.valueOf(out.readLong());
            }
        }
        return null;
    }

    public Object dispatch(int command, Object... args) {
        // Instance commands are getters, map edits, a reset, a mode check and string rendering;
        // unmatched codes return null rather than throwing.
        int cmd = command % (0x4f9f5f50 ^ KeyState.key());
        switch (cmd) {
            case 1: {
                // fails unless the given flags overlap the current mode
                int i = (Integer) args[0];
                // Passes, returning null, when any bit of the argument is also in mode; for
                // example mode 1 with argument 3 gives 1 and passes, while argument 2 gives 0 and
                // throws.
                if (IndexCheck.and(this.mode, i) != 0) {
                    return null;
                }
                // The exception message joins text pieces with the binary forms of the argument
                // and of mode.
                StringBuilder builder = new StringBuilder();
                int key = KeyState.key();
                StringBuilder append = builder.append(TextDecoder2.decode("", (short) ((key | 0x395b) & (~key | ~14683)))).append(Integer.toBinaryString(i));
                short nextInt = (short) ViewStyle.mix(RandomSource3.nextInt(), -269);
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i2 = 0;
                while (cursor.hasNext()) {
                    int nextChar = cursor.nextChar();
                    CodePointCategory next = CodePointCategory.of(nextChar);
                    int byteLength = next.byteLength(nextChar);
                    int add = IntMath2.add(nextInt, i2);
                    iArr[i2] = next.toCodePoint(add + byteLength);
                    i2++;
                }
                append = append.append(new String(iArr, 0, i2)).append(Integer.toBinaryString(this.mode));
                throw new IllegalStateException(append.toString());
            }
            case 2: {
                return Boolean.valueOf(this.locked);
            }
            case 3: {
                int i5 = (Integer) args[0];
                // Returns null both when no map exists yet and when the key is absent, so callers
                // cannot tell these apart from a stored null.
                return this.extensions == null ? null : this.extensions.get(i5);
            }
            case 4: {
                // When readOnly the value is derived as offset minus bits, for example offset 10
                // and bits 3 give 7; otherwise the stored length is returned.
                return Integer.valueOf(this.readOnly ? this.offset - this.bits : this.length);
            }

            case 5: {
                return Integer.valueOf(this.number);
            }
            case 6: {
                return Integer.valueOf(this.type);
            }
            case 7: {
                return Boolean.valueOf(this.cleared);
            }
            case 8: {
                int i3 = (Integer) args[0];
                Object obj = args[1];
                // The map is created on the first put, and putting an existing key overwrites its
                // value.
                if (this.extensions == null) {
                    this.extensions = new SparseArray<>();
                }
                this.extensions.put(i3, obj);
                return null;
            }

            case 9: {
                int i4 = (Integer) args[0];
                // Removing from a map that was never created does nothing.
                if (this.extensions == null) {
                    return null;
                }
                this.extensions.remove(i4);
                return null;
            }
            case 10: {
                // Restores lastIndex, length, locked and cleared and empties the map in place,
                // keeping the same SparseArray; mode, offset, bits, readOnly, done, active and the
                // other counters keep their values. Returns this so calls can be chained.
                this.lastIndex = -1;
                if (this.extensions != null) {
                    this.extensions.clear();
                }
                this.length = 0;
                this.locked = false;
                this.cleared = false;
                return this;
            }

            case 11: {
                return Boolean.valueOf(this.done);
            }

            case 3460: {
                // Renders fields in a fixed order, lastIndex, extensions, length, cleared, offset,
                // bits, locked, readOnly, done and active, with text pieces between them and a
                // closing brace at the end.
                StringBuilder stringBuilder = new StringBuilder();
                short nextInt = (short) (RandomSource.nextInt() ^ 16897);
                int nextInt2 = RandomSource.nextInt();
                stringBuilder = stringBuilder.append(ProviderHolder9.decode("", nextInt, (short) ((nextInt2 | 4196) & (~nextInt2 | ~4196))))
                        .append(this.lastIndex);
                short nextInt4 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -11842);
                short nextInt5 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -32616);
                int[] iArr = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i10 = 0;
                while (cursor.hasNext()) {
                    int nextChar2 = cursor.nextChar();
                    CodePointCategory next2 = CodePointCategory.of(nextChar2);
                    int byteLength2 = next2.byteLength(nextChar2);
                    int add2 = ArithmeticKt.add((nextInt4 & i10) + (nextInt4 | i10), byteLength2);
                    iArr[i10] = next2.toCodePoint((add2 & nextInt5) + (add2 | nextInt5));
                    i10 = IntMath2.add(i10, 1);
                }
                // The map is appended through its own toString, or as null if it was never
                // created.
                stringBuilder = stringBuilder.append(new String(iArr, 0, i10)).append(this.extensions);
                nextInt = (short) (RandomSource3.nextInt() ^ -23104);
                stringBuilder = stringBuilder.append(TextCodecKt.decodeString("", nextInt, (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -18408)))
                        .append(this.length);
                int nextInt6 = RandomSource3.nextInt();
                short nextInt3 = (short) (~-4275 & nextInt6 | ~nextInt6 & ~0x10b2);
                stringBuilder = stringBuilder.append(RetryOnError.decodeString("", nextInt3)).append(this.cleared);
                int nextSeed = RandomSeeds.nextSeed();
                nextInt3 = (short) (~10028 & nextSeed | ~nextSeed & 0x272c);
                int nextSeed2 = RandomSeeds.nextSeed();
                short nextInt7 = (short) (~29188 & nextSeed2 | ~nextSeed2 & 0x7204);
                int[] iArr2 = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i11 = 0;
                while (charCursor.hasNext()) {
                    int nextChar3 = charCursor.nextChar();
                    CodePointCategory next3 = CodePointCategory.of(nextChar3);
                    int byteLength3 = next3.byteLength(nextChar3);
                    int add3 = CacheLoadTask.add(nextInt3, i11);
                    while (byteLength3 != 0) {
                        int i12 = add3 ^ byteLength3;
                        byteLength3 = (add3 & byteLength3) << 1;
                        add3 = i12;
                    }
                    iArr2[i11] = next3.toCodePoint(add3 - nextInt7);
                    i11 = ArithmeticKt.add(i11, 1);
                }
                stringBuilder = stringBuilder.append(new String(iArr2, 0, i11)).append(this.offset);
                nextInt = (short) ForwardingCollection.xor(KeyState.key(), 20058);
                iArr = new int["".length()];
                cursor = new CharCursor("");
                i10 = 0;
                while (cursor.hasNext()) {
                    int nextChar4 = cursor.nextChar();
                    CodePointCategory next4 = CodePointCategory.of(nextChar4);
                    int byteLength4 = next4.byteLength(nextChar4);
                    int add4 = IntMath2.add(nextInt, nextInt);
                    add4 = CacheLoadTask.add(add4, nextInt);
                    iArr[i10] = next4.toCodePoint(ArithmeticKt.add((add4 & i10) + (add4 | i10), byteLength4));
                    i10 = (i10 & 1) + (i10 | 1);
                }
                stringBuilder = stringBuilder.append(new String(iArr, 0, i10)).append(this.bits);
                nextInt5 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 10197);
                iArr = new int["".length()];
                cursor = new CharCursor("");
                int i13 = 0;
                while (cursor.hasNext()) {
                    int nextChar5 = cursor.nextChar();
                    CodePointCategory next5 = CodePointCategory.of(nextChar5);
                    int byteLength5 = next5.byteLength(nextChar5);
                    int add5 = CacheLoadTask.add(nextInt5, nextInt5);
                    int sum5 = (add5 & i13) + (add5 | i13);
                    iArr[i13] = next5.toCodePoint((sum5 & byteLength5) + (sum5 | byteLength5));
                    i13 = CacheLoadTask.add(i13, 1);
                }
                stringBuilder = stringBuilder.append(new String(iArr, 0, i13)).append(this.locked)
                        .append(LabelDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x7832)))
                        .append(this.readOnly)
                        .append(TextDecoder2.decode("", (short) (RandomSource3.nextInt() ^ 0xffff8d38)))
                        .append(this.done);
                int key = KeyState.key();
                short nextInt8 = (short) (~6907 & key | ~key & 0x1afb);
                iArr = new int["".length()];
                cursor = new CharCursor("");
                i10 = 0;
                while (cursor.hasNext()) {
                    int nextChar6 = cursor.nextChar();
                    CodePointCategory next6 = CodePointCategory.of(nextChar6);
                    int byteLength6 = next6.byteLength(nextChar6);
                    int add6 = IntMath2.add(nextInt8, i10);
                    iArr[i10] = next6.toCodePoint(IntMath2.add(add6, byteLength6));
                    i10 = ArithmeticKt.add(i10, 1);
                }
                return stringBuilder.append(new String(iArr, 0, i10)).append(this.active).append('}').toString();
            }
            default:
                return null;
        }
    }

    /**
     * Public entry point that forwards straight to dispatch; toString takes the same path with its
     * own code.
     */
    public Object fold(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) dispatch(3460);
    }
}
