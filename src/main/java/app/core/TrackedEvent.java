/*
 * An event with a category, label, extras Bundle and timestamp, where the constructor replaces a
 * null bundle with an empty one. describe either builds an EventRecord from these fields or builds
 * text made of decoded pieces joined with the label, the category and the extras text. toString
 * returns what describe yields for its fixed code, which is reduced modulo 0x4f9f5f50 ^
 * KeyState.key().
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TrackedEvent {
    private Object describe(int code, Object... args) {
        Object result;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // new Bundle(extras) copies the mappings, so later puts on this event's extras do
                // not reach the record.
                result = new EventRecord(this.category, new EventParams(new Bundle(extras)), label, this.timestamp);
                break;
            case 3460: {
                String label = this.label;
                String category = this.category;
                String extrasText = String.valueOf(extras);
                // The capacity is the label length plus 21 plus the category and extras-text
                // lengths; for a 4-char label, 2-char category and 10-char extras text that is 37.
                // It is only a starting size, and the builder grows past it if needed.
                int capacity = ArithmeticKt.add(IntMath.add(String.valueOf(label).length(), 21) + String.valueOf(category).length(),
                        String.valueOf(extrasText).length());
                StringBuilder builder = new StringBuilder(capacity);
                // Decodes the text placed before the label.
                short key = (short) ViewStyle.mix(KeyMask.value(), 24471);
                int mask = KeyMask.value();
                // (~29854 & mask | ~mask & 0x749e) equals mask ^ 0x749e, since 29854 is 0x749e.
                short shift = (short) (~29854 & mask | ~mask & 0x749e);
                int[] chars = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory codePointCategory = CodePointCategory.of(ch);
                    int value = codePointCategory.byteLength(ch);
                    int sum = key;
                    int carry = index;
                    // Bitwise addition of the position into sum: XOR gives the partial sum and the
                    // shifted AND gives the carry, repeated until the carry is zero.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each code point is the byteLength value plus key plus position, minus shift.
                    chars[index] = codePointCategory.toCodePoint(ArithmeticKt.add(sum, value) - shift);
                    index = ArithmeticKt.add(index, 1);
                }
                StringBuilder withLabel = builder.append(new String(chars, 0, index)).append(label);
                // Decodes the text placed before the category.
                int seed = KeySeed.value();
                // This equals seed ^ 0x7a81, since 31361 is 0x7a81.
                short key2 = (short) (~31361 & seed | ~seed & 0x7a81);
                int[] chars2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    CodePointCategory codePointCategory = CodePointCategory.of(ch);
                    int value = codePointCategory.byteLength(ch);
                    int doubled = IntMath.add(key2, key2);
                    // (doubled & key2) + (doubled | key2) is doubled + key2, so sum starts at
                    // 3*key2 before the position and value are added bitwise.
                    int sum = (doubled & key2) + (doubled | key2);
                    int carry = index2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    chars2[index2] = codePointCategory.toCodePoint(sum);
                    index2++;
                }
                StringBuilder withCategory = withLabel.append(new String(chars2, 0, index2)).append(category);
                // Decodes the text placed before the extras.
                short key3 = (short) (KeyMask.value() ^ 0x62ff);
                int[] chars3 = new int["".length()];
                CharCursor cursor3 = new CharCursor("");
                int index3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.nextChar();
                    CodePointCategory codePointCategory = CodePointCategory.of(ch);
                    int value = codePointCategory.byteLength(ch);
                    // Each code point is 2*key3 plus the position plus the byteLength value.
                    chars3[index3] = codePointCategory.toCodePoint(ArithmeticKt.add(IntMath.add(IntMath.add(key3, key3), index3), value));
                    // (index3 & 1) + (index3 | 1) equals index3 + 1.
                    index3 = (index3 & 1) + (index3 | 1);
                }
                result = withCategory.append(new String(chars3, 0, index3)).append(extrasText).toString();
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object dispatch(int code, Object... args) {
        return describe(code, args);
    }

    @Override
    public final String toString() {
        return (String) describe(110896);
    }

    public TrackedEvent(@KeepMarker4 @NonNull String category, @KeepMarker4 @NonNull String label, @KeepMarker4 @Nullable Bundle bundle, long timestamp) {
        this.category = category;
        this.label = label;
        // A null bundle is replaced with a fresh empty Bundle, so extras is non-null right after
        // construction.
        this.extras = bundle == null ? new Bundle() : bundle;
        this.timestamp = timestamp;
    }

    @KeepMarker4
    @NonNull
    public String category;
    @KeepMarker4
    @NonNull
    public String label;
    @KeepMarker4
    @NonNull
    public Bundle extras;
    public long timestamp;
}
