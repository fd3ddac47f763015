/*
 * Keeps a float progress value alongside StateNode's state and handles three codes itself, passing
 * every other code to StateNode's dispatch unchanged.
 */
package app.core;

public class IntValueNotifier extends StateNode {
    public float progress = 0.0f;

    private Object dispatchProgress(int code, Object... args) {
        int action = code % (0x4f9f5f50 ^ KeyState.key());
        switch (action) {
            case 7:
                super.dispatch(207205);
                this.progress = 0.0f;
                return null;
            case 9:
                this.state = 2;
                return null;
            case 10:
                int newProgress = ((Integer) args[0]).intValue();
                // Acts when state is 0 or the value has changed. The int is widened to float for
                // the comparison, so 16777217 compares equal to a stored 16777216.0 and is ignored
                // outside state 0.
                if (this.state == 0 || this.progress != newProgress) {
                    this.progress = newProgress;
                    if (this.state == 1) {
                        dispatch(57558);
                    }
                    dispatch(280103);
                }
                return null;
            default:
                return super.dispatch(action, args);
        }
    }

    @Override // app.core.StateNode
    public Object dispatch(int code, Object... args) {
        return dispatchProgress(code, args);
    }
}
