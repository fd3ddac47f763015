/*
 * Turns scroll callbacks from a GroupView into absolute offsets and hands them to a Controller2;
 * unmatched ids, after the key-derived modulo, go to UpdateHandler.
 */
package app.core;

@KeepMarker4
public class ScrollForwarder extends UpdateHandler {
    public final Controller2 listener;

    public ScrollForwarder(Controller2 listener) {
        this.listener = listener;
    }

    private Object handle(int id, Object... args) {
        int index = id % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 2:
                GroupView view = (GroupView) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                // The two integer arguments are unboxed but ignored; the offsets are read from the
                // view itself.
                int horizontalOffset = view.computeHorizontalScrollOffset();
                int verticalOffset = view.computeVerticalScrollOffset();
                this.listener.dispatch(134311, horizontalOffset, verticalOffset);
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
