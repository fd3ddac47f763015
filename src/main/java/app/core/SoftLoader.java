/*
 * Lazily supplies a value through loader and keeps a transformed copy behind a SoftReference, so
 * the garbage collector may reclaim it and the next request reloads it. The constructor rejects a
 * null loader and can seed the cache from an initial value. invoke and dispatch route into each
 * other: the cached-lookup case is handled here, and every other reduced opcode is passed up to
 * Dispatcher72.invoke.
 */
package app.core;

import java.lang.ref.SoftReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@KeepMarker4
public class SoftLoader<T> extends Dispatcher72<T> {
    @KeepMarker4
    public final Invoker13<T> loader;
    /**
     * Volatile without locking, so concurrent misses may each call the loader and the last write
     * wins.
     */
    @KeepMarker4
    public volatile SoftReference<Object> cache = null;

    @KeepMarker4
    public SoftLoader(@KeepMarker4 @Nullable("") T val, @KeepMarker4 @NotNull("") final Invoker13<T> loader) {
        if (loader == null) {
            // The error message is a format string filled with three computed strings, all built
            // before throwing.
            Object[] formatArgs = new Object[3];
            int seed = SecondaryKey.get();
            short key = (short) (~-18968 & seed | ~seed & ~0x4a17);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            while (cursor.hasNext()) {
                int codeUnit = cursor.next();
                CodePointCategory category = CodePointCategory.of(codeUnit);
                int offset = category.byteLength(codeUnit);
                int doubled = IntMath2.add(key, key);
                // (doubled & key) + (doubled | key) equals doubled + key, three times key, and the
                // index shifts it further.
                chars[count] = category.toCodePoint(offset - ((doubled & key) + (doubled | key) + count));
                count = IntArith.add(count, 1);
            }
            formatArgs[0] = new String(chars, 0, count);
            int state = KeyState.key();
            formatArgs[1] = TextDecoderHelper.decode("",
                    (short) ((state | 0x6765) & (~state | ~26469)), (short) SaltMixer.mix(KeyState.key(), 3478));
            formatArgs[2] = TextCodecHelper.decodeString("", (short) SaltMixer.mix(KeyState.key(), 26577));
            short formatKey = (short) (SecondaryKey.get() ^ 0xffff92dc);
            int[] formatChars = new int["".length()];
            CharCursor formatCursor = new CharCursor("");
            int formatLength = 0;
            while (formatCursor.hasNext()) {
                int codeUnit = formatCursor.next();
                CodePointCategory category = CodePointCategory.of(codeUnit);
                int offset = category.byteLength(codeUnit);
                formatChars[formatLength] = category.toCodePoint(
                        IntArith.add(IntMath.add((formatKey & formatKey) + (formatKey | formatKey), formatLength), offset));
                // adds one to formatLength through carry propagation
                int carry = 1;
                while (carry != 0) {
                    int sum = formatLength ^ carry;
                    carry = (formatLength & carry) << 1;
                    formatLength = sum;
                }
            }
            final String msg = String.format(new String(formatChars, 0, formatLength), formatArgs);
            throw new IllegalArgumentException(msg);
        }
        this.loader = loader;
        if (val != null) {
            // The cache holds what invoke returns for the value, not the value itself.
            cache = new SoftReference<>(invoke(42208, val));
        }
    }

    public Object dispatch(int opcode, Object... args) {
        int reduced = opcode % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 3:
                // Reading the field once keeps the null check and get on the same reference if
                // another thread replaces it.
                SoftReference<Object> pCache = this.cache;
                if (pCache != null) {
                    final Object result = pCache.get();
                    if (result != null) {
                        // A hit is passed through invoke before it is returned, so the stored and
                        // returned forms may differ.
                        return invoke(115114, result);
                    }
                }
                // On a miss or a cleared reference the loader runs; the raw loaded value is
                // returned while its converted form is cached.
                Object loaded = loader.dispatch(292560);
                cache = new SoftReference<Object>(invoke(3838, loaded)
                );
                return loaded;
        }
        // Passes the reduced value, not the original opcode, to the parent.
        return super.invoke(reduced, args);
    }


    @Override
    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}
