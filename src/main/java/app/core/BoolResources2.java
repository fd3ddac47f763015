/*
 * Exposes three AppCompat bool resource ids and a static evaluate helper. The helper's request
 * code, reduced modulo a key-derived divisor, picks one of two operations: a none-match test over
 * a byte array, or a guarded child lookup on a TextNode. Unmatched codes return null.
 */
package app.core;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class BoolResources2 {
    public static final int ACTION_MENU_ITEM_ALL_CAPS = R.bool.abc_config_actionMenuItemAllCaps;
    public static final int ALLOW_STACKED_BUTTON_BAR  = R.bool.abc_allow_stacked_button_bar;
    public static final int EMBED_TABS                = R.bool.abc_action_bar_embed_tabs;

    private BoolResources2() {

    }

    public static Object evaluate(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key()))
        {
            // An empty array has no byte to test and yields true. Each byte is boxed before it
            // reaches the predicate.
            case 2: {

                byte[] bytes = (byte[]) args[0];
                Dispatchable16 predicate = (Dispatchable16) args[1];

                int length = bytes.length;

                // True only when the predicate matches none of the bytes.
                for (int index = 0; index < length; index = IntOps.add(index, 1)) {
                    // The scan stops at the first match.
                    if ((Boolean) predicate.invoke(342791, ByteBoxer2.box(bytes[index]))) {
                        return false;
                    }
                }

                return true;

            }

            case 3: {
                LookupKey key = (LookupKey) args[0];
                Dispatchable21 node = (TextNode) args[1];

                // Both arguments are checked up front. NullCheckerUtil5.fail gets the same first
                // code, with 25 or 26 to tell the two apart.
                if (key == null) {
                    NullCheckerUtil5.fail(111291, 25);
                }

                if (node == null) {
                    NullCheckerUtil5.fail(111291, 26);
                }

                // The lookup runs only when the node reports a child for 266026. It then fetches a
                // node through 335092 and asks it for key; otherwise the result is null.
                Dispatchable21 child = (Dispatchable21) node.dispatch(266026);
                if (child != null) {
                    return (Dispatchable21) ((Dispatchable21) node.dispatch(335092)).invoke(202967, key);
                }
                return null;

            }

            default: return null;
        }
    }
}
