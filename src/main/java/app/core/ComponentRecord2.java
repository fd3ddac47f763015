/*
 * Holds an immutable triple of an Android component name, a timestamp and a float scale, and gives
 * it value semantics. equals, hashCode and toString each pass a fixed selector into one private
 * dispatch method, which reduces the selector modulo a key-derived value and runs the matching
 * branch. invoke exposes the same routing to outside callers. Equality and hashing read the same
 * three fields in the same way, so equal records produce equal hashes.
 */
package app.core;

import android.content.ComponentName;

import java.math.BigDecimal;

@KeepMarker4
public final class ComponentRecord2 {
    /**
     * May be null, either when passed in directly or when the string constructor cannot parse its
     * argument; equals and hashCode both handle that case.
     */
    public final ComponentName component;
    /**
     * Compared by its raw bit pattern rather than with ==, so a NaN scale equals itself while 0.0f
     * and -0.0f are unequal.
     */
    public final float scale;
    public final long timestamp;

    public ComponentRecord2(ComponentName component, long timestamp, float scale) {
        this.component = component;
        this.timestamp = timestamp;
        this.scale = scale;
    }

    /**
     * ComponentName.unflattenFromString returns null for a string it cannot split into package and
     * class, so such input gives a record with a null component instead of an exception.
     */
    public ComponentRecord2(String componentName, long timestamp, float scale) {
        this(ComponentName.unflattenFromString(componentName), timestamp, scale);
    }

    /**
     * Unknown selectors fall to the default branch and return null, so a caller that casts and
     * unboxes the result relies on its selector reaching a real case.
     */
    private Object dispatch(int selector, Object... args) {
        Object result;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1749:
                {
                    Object other = args[0];
                    boolean equal = true;
                    compare: {
                        // Identity short-circuits to true; otherwise null and any object whose
                        // exact runtime class differs are unequal.
                        if (this != other) {
                            if (other == null) {
                                equal = false;
                            } else {
                                Class otherClass = other.getClass();
                                if (ComponentRecord2.class != otherClass) {
                                    equal = false;
                                } else {
                                    ComponentRecord2 record = (ComponentRecord2) other;
                                    ComponentName ownComponent = this.component;
                                    // A null component matches only another null component;
                                    // breaking out of compare leaves equal false without reading
                                    // the remaining fields.
                                    if (ownComponent == null) {
                                        if (record.component != null) {
                                            equal = false;
                                            break compare;
                                        }
                                    } else if (!ownComponent.equals(record.component)) {
                                        equal = false;
                                        break compare;
                                    }
                                    if (this.timestamp != record.timestamp) {
                                        equal = false;
                                    } else if (Float.floatToIntBits(scale) != Float.floatToIntBits(record.scale)) {
                                        equal = false;
                                    }
                                }
                            }
                        }
                    }
                    result = equal;
                    break;
                }
            case 2175:
                {
                    ComponentName ownComponent = this.component;
                    // Follows the usual 31-multiplier scheme: the component hash, or 0 when it is
                    // null, is combined with 31 and scaled by 31 before the timestamp is folded
                    // in.
                    int componentPart = IntAdder.add(ownComponent == null ? 0 : ownComponent.hashCode(), 31) * 31;
                    long time = this.timestamp;
                    // The long timestamp is folded to an int by XORing its high and low halves, so
                    // 0x100000002 contributes 1 ^ 2 = 3; the scale contributes its bit pattern,
                    // matching how equals compares it.
                    result = (componentPart + (int) (time ^ time >>> 32)) * 31 + Float.floatToIntBits(scale);
                    break;
                }
            case 3460:
                {
                    // The text is built in a fixed order: a head, a decoded label, the component,
                    // a second piece, the timestamp, a third piece, the scale and a tail.
                    StringBuilder builder = new StringBuilder();
                    int key = KeyState.key();
                    // The form (~c & k) | (~k & c) equals k XOR c, so the head key changes with
                    // the runtime key state.
                    short headKey = (short) (~1090 & key | ~key & 0x442);
                    int[] headChars = new int["".length()];
                    CharCursor headCursor = new CharCursor("");
                    int headLength = 0;
                    while (headCursor.hasNext()) {
                        int ch = headCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        // Each head code point is shifted down by the key plus its position, so
                        // equal characters at different positions map to different values.
                        headChars[headLength] = category.toCodePoint(category.byteLength(ch) - (headKey + headLength));
                        headLength++;
                    }
                    // The component is appended through StringBuilder.append(Object), which writes
                    // "null" for a null component instead of throwing.
                    StringBuilder withComponent = builder.append(new String(headChars, 0, headLength))
                            .append(StringDecoder3.decodeString("",
                            (short) KeyFolder.fold(SaltSource.value(), 15694))).append(this.component);
                    int salt = SaltSource.value();
                    short timeKey = (short) (~24884 & salt | ~salt & 0x6134);
                    short timeMask = (short) KeyBlender.blend(SaltSource.value(), 24350);
                    int[] timeChars = new int["".length()];
                    CharCursor timeCursor = new CharCursor("");
                    int timeLength = 0;
                    while (timeCursor.hasNext()) {
                        int ch = timeCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int code = category.byteLength(ch);
                        int shift = timeKey;
                        int carry = timeLength;
                        // The carry loop adds timeLength to timeKey without using +: for 5 and 3
                        // it passes through 6 with carry 2, 4 with carry 4, 0 with carry 8, and
                        // ends at 8.
                        while (carry != 0) {
                            int partial = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = partial;
                        }
                        timeChars[timeLength] = category.toCodePoint(code - shift - timeMask);
                        timeLength = IntPlus.apply(timeLength, 1);
                    }
                    StringBuilder withTimestamp = withComponent.append(new String(timeChars, 0, timeLength)).append(this.timestamp);
                    int scaleSalt = SaltSource.value();
                    short scaleKey = (short) ((scaleSalt | 0x6dd3) & (~scaleSalt | ~28115));
                    int maskSalt = SaltSource.value();
                    short scaleMask = (short) (~6672 & maskSalt | ~maskSalt & 0x1a10);
                    int[] scaleChars = new int["".length()];
                    CharCursor scaleCursor = new CharCursor("");
                    int scaleLength = 0;
                    while (scaleCursor.hasNext()) {
                        int ch = scaleCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int code = category.byteLength(ch);
                        int shift = scaleKey;
                        int carry = scaleLength;
                        while (carry != 0) {
                            int partial = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = partial;
                        }
                        scaleChars[scaleLength] = category.toCodePoint(IntSummer.sum(IntSummer.sum(shift, code), scaleMask));
                        scaleLength = IntPlus.apply(scaleLength, 1);
                    }
                    // new BigDecimal(float) widens the float to double and prints its exact binary
                    // value, so 0.5f appears as 0.5 but 0.1f as 0.100000001490116119384765625.
                    StringBuilder withScale = withTimestamp.append(new String(scaleChars, 0, scaleLength)).append(new BigDecimal(scale));
                    int seed = SeedProvider.nextInt();
                    short tailKey = (short) ((seed | 0xffffc621) & (~seed | ~-14815));
                    short tailMask = (short) (SeedProvider.nextInt() ^ 0xffffec95);
                    int[] tailChars = new int["".length()];
                    CharCursor tailCursor = new CharCursor("");
                    int tailLength = 0;
                    while (tailCursor.hasNext()) {
                        int ch = tailCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int offset = category.byteLength(ch) - IntAdder.add(tailKey, tailLength);
                        // (a & b) + (a | b) equals a + b, so each tail code point is the offset
                        // plus the mask.
                        tailChars[tailLength] = category.toCodePoint((offset & tailMask) + (offset | tailMask));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = tailLength ^ carry;
                            carry = (tailLength & carry) << 1;
                            tailLength = partial;
                        }
                    }
                    result = withScale.append(new String(tailChars, 0, tailLength)).toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }

    @Override
    public boolean equals(Object other) {
        // The fixed selector must reach the equality branch, because the result is cast straight
        // to Boolean.
        return (Boolean) dispatch(132207, other);
    }

    @Override
    public int hashCode() {
        return (Integer) dispatch(374364);
    }

    @Override
    public String toString() {
        return (String) dispatch(268213);
    }
}
