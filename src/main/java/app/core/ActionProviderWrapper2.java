package app.core;

/**
 * Adapts a CheckableItem to action-provider visibility callbacks by sending each visibility change
 * and each invoke call through one private dispatch method. That method reduces the code modulo a
 * value derived from KeyState.key(); its one handled branch unboxes the boolean and calls the
 * wrapped item's handler with a fixed code and the item itself, and every other code returns null.
 */
@KeepMarker4
public class ActionProviderWrapper2
        implements ActionVisibilityListener {
    private Object dispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2677: {
                ((Boolean) args[0]).booleanValue();
                CheckableItem item = this.delegate;
                item.handler.invoke(138155, item);
                return null;
            }
        }
        return null;
    }

    public final CheckableItem delegate;
    public ActionProviderWrapper2(CheckableItem item) {
        delegate = item;
    }

    @Override
    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    @Override public void onActionProviderVisibilityChanged(boolean isVisible) {
        dispatch(113950, isVisible);
    }

}
