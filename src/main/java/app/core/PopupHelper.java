/*
 * Ties a popup's teardown to the detach of the view that owns it. When onDetachedFromWindow fires,
 * dispatch releases the PopupState held in popupController. The dismisser is notified, a queued
 * show is cancelled, the popup is dismissed and cleared, and the menu host reached through the
 * state is closed. parseValue is a separate static helper that turns a string into a NamedFlag
 * with one of two parsers, chosen by the string's prefix.
 */
package app.core;

@KeepMarker4
public class PopupHelper implements DetachAware {
    public final PopupState popupController;

    public PopupHelper(PopupState popupController) {
        this.popupController = popupController;
    }

    public static Object parseValue(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    String source = (String) args[0];
                    // A null source is reported through NamedFlag.fail before the prefix check.
                    if (source == null) {
                        NamedFlag.fail(
                            126626,
                            6
                        );
                    }
                    // Strings that start with the prefix from TextDecoder2 go to
                    // NotificationDimens10.dispatchStatic. All other strings go to
                    // ViewIds10.fromString.
                    return source.startsWith(TextDecoder2.decode("\"", (short) XorHelper.xor(KeyState.key(), 19463))) ?
                            (NamedFlag)
                            NotificationDimens10.dispatchStatic(65231, source) :
                            (NamedFlag)
                            ViewIds10.fromString(107438, source);
                }
            default:
                return null;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        dispatch(87163);
    }

    @Override
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }

    private Object dispatch(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 781:
                return null;
            case 2749:
                {
                    PopupState state = this.popupController;
                    PopupDismisser dismisser = state.popupDismisser;
                    if (dismisser != null) {
                        dismisser.subtract(123052);
                    }
                    if (state.popup != null) {
                        // The pending showPopupRunnable is taken off the decor view's queue first,
                        // so a queued show cannot run against a popup that is being torn down.
                        state.window
                                .getDecorView()
                                .removeCallbacks(state.showPopupRunnable);
                        if (state.popup.isShowing()) {
                            // An IllegalArgumentException from dismiss is swallowed so the rest of
                            // the cleanup still runs, including clearing popup and closing the
                            // menu host.
                            try {
                                state.popup.dismiss();
                            } catch (IllegalArgumentException e) {
                               // ignore
                            }
                        }
                        state.popup = null;
                    }
                    state.invoke(356875);
                    ViewStateHolder2 holder = (ViewStateHolder2)
                            state.invoke(11549, 0, false);
                    if (holder != null) {
                        ClosableMenu host = holder.host;
                        if (host != null) {
                            host.close();
                        }
                    }
                }
                 return null;
            default:
                return null;
        }
    }

    
}
