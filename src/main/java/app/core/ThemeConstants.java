/*
 * LayoutSlot built with a fixed set of constructor values, which overrides two dispatch cases.
 */
package app.core;

public final class ThemeConstants extends LayoutSlot {
    public ThemeConstants() {
        super(false, 1558, 620, 22, 22, 36, -1, 62);
    }

    private Object dispatchInternal(int token, Object... args) {
        int index = token % (0x4f9f5f50 ^ DispatchSeed.value());
        switch (index) {
            case 3:
                // Arguments of 8 or less map to 156 and larger ones to 155; for example 8 gives
                // 156 and 9 gives 155.
                return ((int) args[0] <= 8) ? 156 : 155;
            case 4:
                return 10;
        }
        // Other cases reach the superclass with the reduced index rather than the raw token.
        return super.dispatch(index, args);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return dispatchInternal(token, args);
    }
}
