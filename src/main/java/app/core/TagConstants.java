/*
 * Builds tags by placing a number above a three-bit wire type, and splits tags back into those
 * parts by selector case.
 */
package app.core;

@Keep2
public final class TagConstants {

    public static final int TAG_FIELD_ONE;

    static {
        TAG_FIELD_ONE = CoroutineFrame4.bitOr(1 << 3, 3); 
    }
    
    public static Object tagOps(int sel,Object... args) {
        switch (sel % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                Integer tag = (Integer)args[0];
                // Case 2 shifts out the low three bits; e.g. tag 11 gives 1.
                return tag >>> 3;
            case 3:
                tag = (Integer)args[0];
                // Case 3 keeps the low three bits by passing 7 as the mask to LazyFactory.and.
                int wire = LazyFactory.and(tag, 7);
                return wire;
            case 4:
                int value = (int)args[0];
                int wireType = (int)args[1];
                // By De Morgan, ~(~a & ~b) is a | b, so this is (value << 3) | wireType; e.g.
                // value 2 and wireType 0 give 16.
                return -1 - (-1 - (value << 3) & -1 - wireType);
        }
        return null;
    }
    
    /**
     * Same form as case 4: (1 << 3) | 4 gives 12.
     */
    public static final int MASK_A = -1 - (-1 - (1 << 3) & -1 - 4);
    public static final int MASK_B = CoroutineFrame4.bitOr(2 << 3, 0);
    public static final int MASK_C = ListenerForwarder.unionBits(3<<3, 2);
                
}
