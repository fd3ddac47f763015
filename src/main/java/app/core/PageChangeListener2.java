package app.core;

/**
 * Page change listener whose three callbacks pass their arguments to one switch, where each case
 * unboxes them and returns null.
 */
@Keep2
public class PageChangeListener2 implements PageChangeListener {
    private Object dispatchPageEvent(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ DispatchKey.value())) {
            // The casts still throw ClassCastException if an argument has a different boxed type.
            case 2813:
                ((Integer) args[0]).intValue();
                return null;
            case 2814:
                ((Integer) args[0]).intValue();
                ((Float) args[1]).floatValue();
                ((Integer) args[2]).intValue();
                return null;
            case 2815:
                ((Integer) args[0]).intValue();
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchPageEvent(op, args);
    }

    @Override
    public void onPageSelected(int selectedPage) {
        // This calls the private switch directly, so a subclass override of dispatch does not see
        // these callbacks.
        dispatchPageEvent(305938, selectedPage);
    }

    @Override
    public void onPageScrolled(int currentPage, float positionOffset, int positionOffsetPixels) {
        dispatchPageEvent(171642, currentPage, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        dispatchPageEvent(210011, state);
    }
}
