package app.core;

/**
 * The bounds and wanted relations {@link ViewRangeHelper} checks a child view against: the
 * parent's and the child's start and end, and, in four groups of three bits (greater, equal,
 * less; {@link ViewRangeHelper#GROUP_MASK}), which comparisons of a child edge with a parent edge
 * are accepted.
 */
public class BitFlags3 {
    public int flags = 0;
    public int rangeStart;
    public int rangeEnd;
    public int childStart;
    public int childEnd;

    private Object handle(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                flags |= ((Integer) args[0]).intValue();
                return null;
            case 2:
                return matches(ViewRangeHelper.OFFSET_FIRST_GROUP, childStart, rangeStart)
                        && matches(ViewRangeHelper.OFFSET_SECOND_GROUP, childStart, rangeEnd)
                        && matches(ViewRangeHelper.OFFSET_THIRD_GROUP, childEnd, rangeStart)
                        && matches(ViewRangeHelper.OFFSET_FOURTH_GROUP, childEnd, rangeEnd);
            case 3: {
                int x = ((Integer) args[0]).intValue();
                int y = ((Integer) args[1]).intValue();
                if (x > y) {
                    return ViewRangeHelper.BIT_LOW;
                }
                return x == y ? ViewRangeHelper.BIT_MID : ViewRangeHelper.BIT_HIGH;
            }
            case 4:
                flags = 0;
                return null;
            case 5:
                rangeStart = ((Integer) args[0]).intValue();
                rangeEnd = ((Integer) args[1]).intValue();
                childStart = ((Integer) args[2]).intValue();
                childEnd = ((Integer) args[3]).intValue();
                return null;
            default:
                return null;
        }
    }

    // a group with no bits set accepts any relation
    private boolean matches(int offset, int child, int range) {
        if ((flags & (ViewRangeHelper.GROUP_MASK << offset)) == 0) {
            return true;
        }
        return (flags & (((Integer) handle(3, child, range)).intValue() << offset)) != 0;
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
