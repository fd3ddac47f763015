/*
 * Wraps an Android Bundle and controls what goes into it. Copying from a ParcelableFilter clones
 * its bundle and runs BundleSanitizer over the copy. The two-argument constructor then shrinks
 * oversized bitmaps in that copy. The instance call method stores long, parcelable and text values
 * after checking ParcelableFilter.KEY_TYPES: a key registered for another type is rejected with
 * IllegalArgumentException, and an accepted value returns this. The static findEntry resolves a
 * string to a LayoutResult through other dispatchers.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.RestrictTo;

@KeepMarker4
public final class SafeBundle {

    /**
     * The copying constructors build a new Bundle from the source, so this field is never the
     * source's own Bundle object.
     */
    public final Bundle bundle;

    public SafeBundle() {
        bundle = new Bundle();
    }

    public SafeBundle(ParcelableFilter source) {
        // Bundle's copy constructor copies the mappings shallowly. Sanitizing is then applied to
        // this new copy.
        bundle = new Bundle(source.bundle);
        BundleSanitizer.sanitize(bundle);
    }

    @KeepMarker4
    public SafeBundle(ParcelableFilter source, int maxExtraDataSize) {
        this(source);

        // Only Bitmap values are examined. Every other entry is left as copied and sanitized.
        for (String bundleKey : bundle.keySet()) {
            Object value = bundle.get(bundleKey);
            if (value instanceof Bitmap) {
                Bitmap bitmap = (Bitmap) value;

                // A bitmap is rescaled only if one of its sides exceeds the limit. A bitmap with
                // both sides at or under the limit is kept unchanged.
                if (bitmap.getHeight() > maxExtraDataSize || bitmap.getWidth() > maxExtraDataSize) {
                    // The smaller ratio keeps the aspect ratio and fits both sides. For example, a
                    // 400x200 bitmap with limit 100 gives ratios 0.25 and 0.5, so the factor is
                    // 0.25 and the result is 100x50.
                    float scalingDownFactor = Math.min(
                            ((float) maxExtraDataSize) / bitmap.getWidth(),
                            ((float) maxExtraDataSize) / bitmap.getHeight());

                    // The int cast truncates toward zero rather than rounding.
                    int newHeight = (int) (bitmap.getHeight() * scalingDownFactor);
                    int newWidth = (int) (bitmap.getWidth() * scalingDownFactor);

                    // Filtering is enabled so the downscaled image is smoothed rather than
                    // point-sampled.
                    Bitmap scaledDownBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight,
                            /* filter= */ true);

                    // A key registered in KEY_TYPES with a type code other than 2 may not hold a
                    // bitmap, so it throws instead of storing. Unregistered keys and type-2 keys
                    // receive the scaled bitmap.
                    if (ParcelableFilter.KEY_TYPES.containsKey(bundleKey)
                            && ParcelableFilter.KEY_TYPES.get(bundleKey).intValue() != 2) {
                        // The message is the bundle key placed between a prefix and a suffix, each
                        // built from key-derived shifts.
                        StringBuilder builder = new StringBuilder();
                        short shift = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 10084);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int length = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            codes[length] = category.toCodePoint(category.byteLength(ch) - (shift + length));
                            length = CacheLoadTask.add(length, 1);
                        }
                        StringBuilder prefixed = builder.append(new String(codes, 0, length)).append(bundleKey);
                        int seed = RandomSeeds.nextSeed();
                        short suffixShift = (short) (~26115 & seed | ~seed & 0x6603);
                        int[] suffixCodes = new int["".length()];
                        CharCursor suffixCursor = new CharCursor("");
                        int suffixLength = 0;
                        while (suffixCursor.hasNext()) {
                            int ch = suffixCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int code = category.byteLength(ch);
                            suffixCodes[suffixLength] = category.toCodePoint(IntMath2.add(suffixShift, suffixLength) + code);
                            suffixLength = CacheLoadTask.add(suffixLength, 1);
                        }
                        String message = prefixed.append(new String(suffixCodes, 0, suffixLength)).toString();
                        throw new IllegalArgumentException(message);
                    } else {
                        // Overwrites the original bitmap under the same key.
                        this.bundle.putParcelable(bundleKey, scaledDownBitmap);
                    }

                }
            }
        }
    }

    public static Object findEntry(int n, Object ... args) {
        // Only a code that reduces to 8 goes on to the lookup. Any other code returns null at
        // once.
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            default: {
                return null;
            }
            // This case falls out of the switch into the lookup below.
            case 8: 
        }
        String string = (String)args[0];
        // A null string and a null lookup result are reported through
        // ConfigRegistry2.throwFormattedError, with indices 6 and 7.
        if (string == null) {
            ConfigRegistry2.throwFormattedError(164992, 6);
        }
        // Converts the string to a NamedFlag via ViewIds10 and passes it to BooleanBoxer.INSTANCE
        // to get a ScopedName. That ScopedName is then asked for its LayoutResult.
        ScopedName scopedName = (ScopedName)BooleanBoxer.INSTANCE.call(88253, (NamedFlag)ViewIds10.fromString(107438, string));
        LayoutResult layoutResult = (LayoutResult)scopedName.call(341502);
        if (layoutResult == null) {
            ConfigRegistry2.throwFormattedError(164992, 7);
        }
        return layoutResult;
    }

    // Stores a value after checking the key's declared type; returns this builder.
    private Object putValue(int n, Object ... args) {
        // The reduced code picks the value kind: 1 for long, 2 for ParcelableValue, 3 for String
        // and 4 for CharSequence. Other codes return null without storing anything.
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 1: {
                String key = (String)args[0];
                long value = (Long)args[1];
                // A key absent from KEY_TYPES is stored without a type check. A registered key
                // must carry type code 0 to hold a long.
                if (ParcelableFilter.KEY_TYPES.containsKey(key) && ParcelableFilter.KEY_TYPES.get(key).intValue() != 0) {
                    StringBuilder builder = new StringBuilder();
                    int seed = KeyState.key();
                    short shift = (short)(~15014 & seed | ~seed & 0x3aa6);
                    short offset = (short)(KeyState.key() ^ 0x519);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        // (shift & length) + (shift | length) is shift + length. For example, 5
                        // and 2 give 0 + 7 = 7, so each character moves by shift plus its
                        // position, minus offset.
                        codes[length] = category.toCodePoint(category.byteLength(ch) - ((shift & length) + (shift | length)) - offset);
                        length = CacheLoadTask.add(length, 1);
                    }
                    StringBuilder prefixed = builder.append(new String(codes, 0, length)).append(key);
                    short suffixShift = (short)(RandomSeeds.nextSeed() ^ 0x3cf9);
                    int mask = RandomSeeds.nextSeed();
                    short suffixOffset = (short)((mask | 0x7df3) & (~mask | ~32243));
                    int[] suffixCodes = new int["".length()];
                    CharCursor suffixCursor = new CharCursor("");
                    int suffixLength = 0;
                    while (suffixCursor.hasNext()) {
                        int ch = suffixCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int sum = CacheLoadTask.add((suffixShift & suffixLength) + (suffixShift | suffixLength), category.byteLength(ch));
                        // (sum & suffixOffset) + (sum | suffixOffset) is sum + suffixOffset.
                        suffixCodes[suffixLength] = category.toCodePoint((sum & suffixOffset) + (sum | suffixOffset));
                        suffixLength = IntMath2.add(suffixLength, 1);
                    }
                    String message = prefixed.append(new String(suffixCodes, 0, suffixLength)).toString();
                    throw new IllegalArgumentException(message);
                }
                this.bundle.putLong(key, value);
                break;
            }
            case 2: {
                String key = (String)args[0];
                ParcelableValue rating = (ParcelableValue)args[1];
                Parcelable parcelable = rating;
                // A registered key needs type code 3 to hold a parcelable value.
                if (ParcelableFilter.KEY_TYPES.containsKey(key) && ParcelableFilter.KEY_TYPES.get(key).intValue() != 3) {
                    short shift = (short)ForwardingCollection.xor(KeyState.key(), 30904);
                    int mask = KeyState.key();
                    String message = RetryOnError.decodeString("", shift, (short)((mask | 0x49a3) & (~mask | ~18851))) + key
                            + MaskedText.decode("", (short)ViewStyle.mix(KeyState.key(), 8713));
                    throw new IllegalArgumentException(message);
                }
                // From API 19, the stored object is whatever rating returns for opcode 291614. On
                // older releases the ParcelableValue itself is stored.
                if (Build.VERSION.SDK_INT >= 19) {
                    this.bundle.putParcelable(key, (Parcelable)rating.dispatch(291614));
                    break;
                }
                this.bundle.putParcelable(key, parcelable);
                break;
            }
            case 3: {
                String key = (String)args[0];
                String value = (String)args[1];
                // String values need type code 1 and are stored with putCharSequence, the same
                // call and type code that case 4 uses.
                if (ParcelableFilter.KEY_TYPES.containsKey(key) && ParcelableFilter.KEY_TYPES.get(key).intValue() != 1) {
                    StringBuilder builder = new StringBuilder();
                    short shift = (short)ViewStyle.mix(RandomSeeds.nextSeed(), 1297);
                    int mask = RandomSeeds.nextSeed();
                    short offset = (short)((mask | 0x1b56) & (~mask | ~6998));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int code = category.byteLength(ch);
                        int sum = CacheLoadTask.add(shift, length);
                        // (sum & code) + (sum | code) is sum + code.
                        codes[length] = category.toCodePoint((sum & code) + (sum | code) - offset);
                        length++;
                    }
                    StringBuilder prefixed = builder.append(new String(codes, 0, length)).append(key);
                    int seed = RandomSeeds.nextSeed();
                    String message = prefixed.append(MaskedString.decode("", (short)((seed | 0x7928) & (~seed | ~31016)))).toString();
                    throw new IllegalArgumentException(message);
                }
                this.bundle.putCharSequence(key, value);
                break;
            }
            case 4: {
                String key = (String)args[0];
                CharSequence charSequence = (CharSequence)args[1];
                if (ParcelableFilter.KEY_TYPES.containsKey(key) && ParcelableFilter.KEY_TYPES.get(key).intValue() != 1) {
                    String message = StringDecoder6.decodeString("", (short)ForwardingCollection.xor(KeyState.key(), 16905)) + key
                            + ContinuationState2.decodeString("", (short)(RandomSource3.nextInt() ^ 0xffffcdd6));
                    throw new IllegalArgumentException(message);
                }
                this.bundle.putCharSequence(key, charSequence);
                break;
            }
            default: {
                return null;
            }
        }
        // An accepted value returns this, so calls can be chained. The default case returns null
        // instead.
        return this;
    }

    public Object call(int n, Object ... args) {
        return putValue(n, args);
    }

}
