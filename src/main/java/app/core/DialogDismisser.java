/*
 * Dispatcher tied to a BaseFragment2 that dismisses a given Dialog, plus a static collection test.
 */
package app.core;

import android.app.Dialog;

import java.util.Collection;

@KeepMarker4
public class DialogDismisser implements ActionDispatcher2 {
    public final BaseFragment2 host;

    public DialogDismisser(BaseFragment2 host) {
        this.host = host;
    }

    private Object dispatchDismiss(int _ctx, Object... _args) {
        switch (_ctx % (0x4f9f5f50 ^ KeyState.key())) {
            // Selectors reducing to 1057 or 1449 both dismiss the Dialog argument; any other
            // selector does nothing and returns null.
            case 1057: {
                Dialog dialog = (Dialog) _args[0];
                BaseFragment2 host = this.host;
                dialog.dismiss();
                break;
            }
            case 1449: {
                Dialog dialog = (Dialog) _args[0];
                BaseFragment2 host = this.host;
                dialog.dismiss();
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static Object dispatchStatic(int _ctx, Object... _args) {
        switch (_ctx % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Returns a boxed Boolean telling whether the first collection contains every
                // element of the second; unmatched selectors give null.
                return ((Collection) _args[0]).containsAll((Collection) _args[1]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int _ctx, Object... _args) { return dispatchDismiss(_ctx, _args); }
}
