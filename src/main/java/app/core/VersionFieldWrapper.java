/*
 * Implements the SafeParcelable.VersionField annotation interface on top of another VersionField.
 * Every interface method calls one switch with a fixed code and casts the result. The switch
 * returns the interface's class, the wrapped id unchanged, or the wrapped getter or type string
 * rewritten one character at a time.
 */
package app.core;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class VersionFieldWrapper implements SafeParcelable.VersionField {
    /**
     * Public and mutable, so each call reflects whichever VersionField it holds at that moment.
     */
    public SafeParcelable.VersionField wrapped;

    public VersionFieldWrapper(SafeParcelable.VersionField versionField) {
        this.wrapped=versionField;
    }

    private Object decodeField(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1394:
                return SafeParcelable.VersionField.class;
            case 2118: {
                String getter = wrapped.getter();
                // The shift and offset are recomputed from KeyState.key() on every call, not
                // cached.
                short shift = (short) KeyMixer.combine(KeyState.key(), 18941);
                short offset = (short) ViewStyle.mix(KeyState.key(), 11104);
                int[] codePoints = new int[getter.length()];
                CharCursor charCursor = new CharCursor(getter);
                int count = 0;
                while (charCursor.hasNext()) {
                    int nc = charCursor.nextChar();
                    CodePointCategory pointCategory = CodePointCategory.of(nc);
                    // Each output code point depends on the source character, the shift, its index
                    // and the offset, so equal characters at different positions map to different
                    // results; an empty getter gives an empty string.
                    codePoints[count] = pointCategory.toCodePoint(CacheLoadTask.add(pointCategory.byteLength(nc) - IntMath2.add(shift, count), offset));
                    count++;
                }
                return new String(codePoints, 0, count);
            }
            case 2232:
                return wrapped.id();
            case 3488: {
                String type = wrapped.type();
                short seed = (short) KeyMixer.combine(KeyState.key(), 30803);
                int[] codePoints = new int[type.length()];
                CharCursor charCursor = new CharCursor(type);
                int count = 0;
                while (charCursor.hasNext()) {
                    int nc = charCursor.nextChar();
                    CodePointCategory pointCategory = CodePointCategory.of(nc);
                    int byteLength = pointCategory.byteLength(nc);
                    // Both operands start at seed, so the loop yields twice the seed as an int;
                    // for example, a seed of 3 ends with a sum of 6.
                    int sum = seed;
                    int carry = seed;
                    // adds seed to itself with xor and carry
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The index is added in as well, so repeated characters differ by position, as
                    // in the getter case.
                    codePoints[count] = pointCategory.toCodePoint(byteLength - CacheLoadTask.add(CacheLoadTask.add(sum, seed), count));
                    count++;
                }
                return new String(codePoints, 0, count);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return decodeField(op, args);
    }

    @Override // com.google.android.gms.common.internal.safeparcel.SafeParcelable.VersionField
    public Class annotationType() {
        return (Class)decodeField(12905);
    }

    @Override // com.google.android.gms.common.internal.safeparcel.SafeParcelable.VersionField
    public String getter() {
        return (String)decodeField(132576);
    }

    @Override // com.google.android.gms.common.internal.safeparcel.SafeParcelable.VersionField
    public int id() {
        return ((Integer)decodeField(182571)).intValue();
    }

    @Override // com.google.android.gms.common.internal.safeparcel.SafeParcelable.VersionField
    public String type() {
        return (String)decodeField(107087);
    }
}
