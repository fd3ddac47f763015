/*
 * Abstract pair of ints that can pack itself into one int. Case 5 places secondary in bits 16 and
 * up and combines primary with the helper results below. Cases 13 and 14 overwrite the fields, and
 * other cases go to SwipeAnimation.dispatch with the reduced index.
 */
package app.core;

@KeepMarker4
public abstract class PackedPair extends SwipeAnimation {
    public int primary;

    public int secondary;

    /**
     * Arguments come secondary first, then primary.
     */
    public PackedPair(int secondary, int primary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    private Object computeHash(int index, Object... args) {
        Integer packed = null;
        int reduced = index % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 5: {
                PackTarget target = (PackTarget) args[0];
                PackContext context = (PackContext) args[1];
                int secondary = this.secondary;
                int primary = this.primary;
                int low = IntCombiner.combine(primary << 1 * 8, IntMerge.merge(primary, secondary) << 0 * 8);
                int high = secondary << 2 * 8;
                // high + low - (high & low) equals high | low. For example, high 0x20000 and low
                // 0x0103 share no bits, giving 0x20103.
                packed = high + low - (high & low);
                break;
            }
            case 13:
                this.secondary = (Integer) args[0];
                break;
            case 14:
                this.primary = (Integer) args[0];
                break;
            default:
                return super.dispatch(reduced, args);
        }
        return packed;
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return computeHash(index, args);
    }
}
