/*
 * Holds a loader's lifecycle flags and at most one registered LoadCallbacks listener, and routes
 * every operation through one integer-keyed dispatcher reached by invoke and toString. The
 * dispatcher picks its case from the key modulo a value computed from KeyState.key() at call time.
 * Cases register and unregister the listener, hand data to the observer, record or react to a
 * content change, print the flags to a PrintWriter, build a description string and restore the
 * flags to their starting values. Some cases call invoke again, so they pass back through the same
 * dispatcher.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import java.io.FileDescriptor;
import java.io.PrintWriter;

/**
 * D is the type of the data that the delivery case passes through to the observer.
 */
@KeepMarker4
public class DataLoader<D> {
    /**
     * Holds at most one callback: the register case throws if one is already set, and the
     * unregister case only clears it when given the same instance.
     */
    @KeepMarker4
    public LoadCallbacks<D> listener;
    /**
     * Set once in the constructor from getApplicationContext(), so the loader keeps the app-wide
     * context rather than the one passed in.
     */
    public Context context;
    /**
     * Printed by the dump case, returned by case 4 and appended to the description string.
     */
    public int id;
    /**
     * May stay null, and then the delivery case quietly drops the data.
     */
    @KeepMarker4
    public Dispatcher35<D> observer;
    /**
     * Starting values are started, abandoned, contentChanged and processingChange false, reset
     * true; case 12 restores exactly these values.
     */
    public boolean started = false;
    public boolean abandoned = false;
    public boolean reset = true;
    public boolean contentChanged = false;
    public boolean processingChange = false;

    /**
     * The context must be non-null, because getApplicationContext() is called on it straight away.
     */
    public DataLoader(@KeepMarker4 @NonNull Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Uses a fixed key, so the case it reaches depends on KeyState.key(); the cast needs that case
     * to return a String or null.
     */
    @Override
    public String toString() {
        return (String) dispatchAction(222169);
    }

    /**
     * Java's % keeps the sign of the key, so a negative key gives a negative remainder and falls
     * to the default case, which returns null.
     */
    private Object dispatchAction(int key, Object... parameters) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                return id;
            case 5:
                return false;
            // Takes any object in parameters[0], writes its name with ToStringHelper, then appends
            // a string decoded character by character from a key derived from RandomSource3.
            case 1: {
                Object obj = parameters[0];
                StringBuilder sb = new StringBuilder(64);
                ToStringHelper.appendObjectName(38372, obj, sb);
                int seed = RandomSource3.nextInt();
                short key1 = (short) (~-23451 & seed | ~seed & ~0x5b9a);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    // The shift is three times key1 plus the position, and the mapped code is then
                    // added to it using (a&b)+(a|b), which equals a+b.
                    int shift = IntMath.sum(IntMath2.sum(key1, key1), key1) + index;
                    codes[index] = mapper.fromCode((shift & code) + (shift | code));
                    // Adds one to index with XOR and carry: for index 3, the steps give 2 with
                    // carry 2, then 0 with carry 4, then 4, so 3+1=4.
                    int carry = 1;
                    while (carry != 0) {
                        int partial = index ^ carry;
                        carry = (index & carry) << 1;
                        index = partial;
                    }
                }
                return sb.append(new String(codes, 0, index)).toString();
            }
            // While the loader is started, a change is passed on at once through invoke. Otherwise
            // only contentChanged is set, so the change stays recorded until something reads it.
            case 6:
                if (started) {
                    invoke(103606);
                    return null;
                }
                contentChanged = true;
                return null;
            // Expects prefix, FileDescriptor, PrintWriter and String[] in that order. Only the
            // writer is written to.
            case 3: {
                String prefix = (String) parameters[0];
                FileDescriptor fd = (FileDescriptor) parameters[1];
                PrintWriter writer = (PrintWriter) parameters[2];
                String[] args = (String[]) parameters[3];
                writer.print(prefix);
                writer.print(StringDecoder7.decodeString("", (short) ShortMath2.mix(KeyState.key(), 30575)));
                writer.print(id);
                short key1 = (short) ShortMath2.mix(SeedSource.nextInt(), 10054);
                int[] codes1 = new int["".length()];
                CharCursor cursor1 = new CharCursor("");
                int index1 = 0;
                while (cursor1.hasMore()) {
                    int ch = cursor1.nextChar();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    // shift becomes 2*key1 plus index1 through the carry loop, and that sum is
                    // subtracted from the character code.
                    int shift = IntMath2.sum(key1, key1);
                    int carry = index1;
                    while (carry != 0) {
                        int partial = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = partial;
                    }
                    codes1[index1] = mapper.fromCode(code - shift);
                    // (i&1)+(i|1) equals i+1; for example, i=2 gives 0+3=3.
                    index1 = (index1 & 1) + (index1 | 1);
                }
                writer.print(new String(codes1, 0, index1));
                writer.println(observer);
                // The second line is printed only while at least one of started, contentChanged or
                // processingChange is true.
                if (started || contentChanged || processingChange) {
                    writer.print(prefix);
                    int seed2 = RandomSource3.nextInt();
                    short key2 = (short) (~-26596 & seed2 | ~seed2 & ~0x67e3);
                    int[] codes2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int index2 = 0;
                    while (cursor2.hasMore()) {
                        int ch = cursor2.nextChar();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        int shift = key2;
                        int carry = index2;
                        while (carry != 0) {
                            int partial = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = partial;
                        }
                        codes2[index2] = mapper.fromCode(code - shift);
                        index2 = IntMath2.sum(index2, 1);
                    }
                    writer.print(new String(codes2, 0, index2));
                    writer.print(started);
                    int seed3 = KeyState.key();
                    writer.print(StringDecoder.decodeString("", (short) (~31864 & seed3 | ~seed3 & 0x7c78)));
                    writer.print(contentChanged);
                    short key3 = (short) ShortMath2.mix(RandomSource3.nextInt(), -3814);
                    int seed4 = RandomSource3.nextInt();
                    short key4 = (short) ((seed4 | 0xffffd9b2) & (~seed4 | ~-9806));
                    int[] codes3 = new int["".length()];
                    CharCursor cursor3 = new CharCursor("");
                    int index3 = 0;
                    while (cursor3.hasMore()) {
                        int ch = cursor3.nextChar();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        int shift = key3;
                        int carry = index3;
                        while (carry != 0) {
                            int partial = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = partial;
                        }
                        // Subtracts both key3 plus the position (summed in the carry loop) and
                        // key4 from each character code.
                        codes3[index3] = mapper.fromCode(code - shift - key4);
                        index3++;
                    }
                    writer.print(new String(codes3, 0, index3));
                    writer.println(processingChange);
                }
                // The abandoned/reset line appears only when one of them is true. A new loader
                // prints it because reset starts as true.
                if (!abandoned && !reset) {
                    return null;
                }
                writer.print(prefix);
                short key5 = (short) ShortMath3.mix(KeyState.key(), 16833);
                short key6 = (short) ShortMath.mix(KeyState.key(), 9119);
                int[] codes4 = new int["".length()];
                CharCursor cursor4 = new CharCursor("");
                int index4 = 0;
                while (cursor4.hasMore()) {
                    int ch = cursor4.nextChar();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    // The loop below adds the character code into key5 plus the position, and key6
                    // is added after that.
                    int shift = key5 + index4;
                    while (code != 0) {
                        int partial = shift ^ code;
                        code = (shift & code) << 1;
                        shift = partial;
                    }
                    codes4[index4] = mapper.fromCode(shift + key6);
                    index4 = (index4 & 1) + (index4 | 1);
                }
                writer.print(new String(codes4, 0, index4));
                writer.print(abandoned);
                short key7 = (short) (SeedSource.nextInt() ^ 0x640b);
                short key8 = (short) ShortMath2.mix(SeedSource.nextInt(), 8843);
                int[] codes5 = new int["".length()];
                CharCursor cursor5 = new CharCursor("");
                int index5 = 0;
                while (cursor5.hasMore()) {
                    int ch = cursor5.nextChar();
                    CharMapper mapper = CharMapper.forChar(ch);
                    // Each code becomes code - (key7 + position) + key8.
                    codes5[index5] = mapper.fromCode(IntMath.sum(mapper.toCode(ch) - IntMath2.sum(key7, index5), key8));
                    index5 = IntMath.sum(index5, 1);
                }
                writer.print(new String(codes5, 0, index5));
                writer.println(reset);
                return null;
            }
            // Registers the listener. A second registration throws IllegalStateException even for
            // the same instance, because only a null field is accepted.
            case 11: {
                LoadCallbacks<D> loadCallbacks = (LoadCallbacks) parameters[0];
                if (listener == null) {
                    listener = loadCallbacks;
                    return null;
                }
                short key1 = (short) ShortMath3.mix(RandomSeeds.nextSeed(), 5191);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasMore()) {
                    int ch = cursor.nextChar();
                    CharMapper mapper = CharMapper.forChar(ch);
                    int code = mapper.toCode(ch);
                    int shift = key1 + key1;
                    int carry = key1;
                    while (carry != 0) {
                        int partial = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = partial;
                    }
                    codes[index] = mapper.fromCode(code - ((shift & index) + (shift | index)));
                    index = IntMath2.sum(index, 1);
                }
                throw new IllegalStateException(new String(codes, 0, index));
            }
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                return null;
            // Unregisters the listener: it throws IllegalStateException when none is set and
            // IllegalArgumentException when a different instance is passed; only an exact
            // reference match clears the field.
            case 13: {
                LoadCallbacks<D> loadCallbacks2 = (LoadCallbacks) parameters[0];
                if (listener == null) {
                    throw new IllegalStateException(ResourceStrings.decodeString("", (short) ShortMath.mix(RandomSeeds.nextSeed(), 24478)));
                }
                if (listener != loadCallbacks2) {
                    short key1 = (short) (SeedSource.nextInt() ^ 0x1338);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasMore()) {
                        int ch = cursor.nextChar();
                        CharMapper mapper = CharMapper.forChar(ch);
                        int code = mapper.toCode(ch);
                        int shift = key1;
                        int carry = key1;
                        while (carry != 0) {
                            int partial = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = partial;
                        }
                        codes[index] = mapper.fromCode(IntMath.sum(IntMath3.sum(shift, index), code));
                        index = IntMath3.sum(index, 1);
                    }
                    throw new IllegalArgumentException(new String(codes, 0, index));
                }
                listener = null;
                return null;
            }
            // Passes this loader and the data to the observer under a fixed key; with no observer
            // it returns without doing anything.
            case 2: {
                Object data = parameters[0];
                if (observer == null) {
                    return null;
                }
                observer.dispatch(243872, this, data);
                return null;
            }
            // The extra invoke runs before the flags are cleared, so the case it reaches still
            // sees the old state. Listener and observer are left unchanged.
            case 12:
                invoke(257087);
                reset = true;
                started = false;
                abandoned = false;
                contentChanged = false;
                processingChange = false;
                return null;
            // Builds the class name of this loader, a decoded separator, the id and a second
            // decoded piece, and returns the joined string.
            case 3460: {
                StringBuilder sb = new StringBuilder(64);
                ToStringHelper.appendObjectName(38372, this, sb);
                short key1 = (short) ShortMath2.mix(KeyState.key(), 3293);
                int seed = KeyState.key();
                StringBuilder withId = sb.append(StringDecoder5.decode("", key1,
                        (short) ((seed | 0xb93) & (~seed | ~2963)))).append(id);
                int seed2 = RandomSource3.nextInt();
                return withId.append(StringDecoder8.decodeString("\t", (short) ((seed2 | 0xffffbc96) & (~seed2 | ~-17258)))).toString();
            }
        }
    }

    /**
     * The public entry into the dispatcher; internal cases call it too, so their keys go through
     * the same modulus.
     */
    public Object invoke(int key, Object... parameters) {
        return dispatchAction(key, parameters);
    }
}
