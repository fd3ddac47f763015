package app.core;

import android.view.View;

/**
 * Touch forwarder that routes its operations to an {@link ActionView}.
 */
@Keep2
public class ViewDelegate extends TouchForwarder {

    public final ActionView holder;

    public ViewDelegate(ActionView holder, View view) {
        super(view);
        this.holder = holder;
    }

    private Object dispatchViewOps(int op, Object... args) {
        int key = op % (0x4f9f5f50 ^ DispatchKey.value());
        switch (key) {
            case 1:
                return (PopupView) holder.dispatch(149646);
            case 2:
                ((Boolean) holder.dispatch(287782)).booleanValue();
                return true;
            case 3:
                ((Boolean) holder.dispatch(111274)).booleanValue();
                return true;
        }
        return super.dispatch(key, args);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchViewOps(op, args);
    }
}
