/*
 * Packs a field number and a 3-bit type into one tag (number << 3 | type) and splits tags back
 * apart. It also holds precomputed tags for field numbers 1 to 3.
 */
package app.core;

@KeepMarker4
public final class BitFlags2 {
    public static final int flagThree = 3;
    public static final int flagZero = 0;
    public static final int flagThreeAlt = 3;
    public static final int flagTwo = 2;
    public static final int maskThree = 3;
    public static final int flagFour = 4;
    public static final int flagFive = 5;
    public static final int flagTwoAlt = 2;
    public static final int flagOne = 1;
    public static final int flagOneAlt = 1;
    public static final int flagSeven = 7;
    public static final int startTag;
    public static final int endTag;
    public static final int idTag;
    public static final int bodyTag;

    static {
        // Because -1 - x equals ~x, this is ~(~8 & ~3), which is 8 | 3 = 11.
        startTag = -1 - (-1 - (1 << 3) & -1 - 3);
        int shifted = 1 << 3;
        // a + b - (a & b) equals a | b, so endTag is 8 | 4 = 12.
        endTag = shifted + 4 - (shifted & 4);
        idTag = OrOps.combine(2 << 3, 0);
        bodyTag = TagOps.combine(3 << 3, 2);
    }

    private BitFlags2() {
    }

    public static Object shiftOp(int code, Object ... args) {
        Integer result;
        switch (code % (0x4F9F5F50 ^ CertificateList3.getKey())) {
            case 3: {
                // Recovers the field number. For example, tag 11 >>> 3 gives 1.
                result = ((Integer)args[0]).intValue() >>> 3;
                break;
            }
            case 4: {
                result = AndOps.mask((Integer)args[0], 7);
                break;
            }
            case 5: {
                // Builds a tag. For example, field 1 and type 3 give 8 | 3 = 11, the same as
                // startTag.
                result = ((Integer)args[0]).intValue() << 3 | ((Integer)args[1]).intValue();
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }
}
