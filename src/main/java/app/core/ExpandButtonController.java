/*
 * Handles a tap on an expand control. It sends Integer.MAX_VALUE to the child item's dispatch,
 * hands the tapped entry to the menu adapter, then tells the group's expand-button listener when
 * one is set.
 */
package app.core;

@Keep2
public class ExpandButtonController implements Dispatchable15 {

    public final MenuAdapter tabs;
    public final ChildItem list;

    public ExpandButtonController(MenuAdapter adapter, ChildItem group) {
        tabs = adapter;
        list = group;
    }

    // Routes an operation code to its implementation.
    private Object dispatchExpand(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ BaseSeed.value())) {
            case 3740:
                {
                    ListEntry entry = (ListEntry) args[0];
                    list.dispatch(111283, Integer.MAX_VALUE);
                    tabs.dispatch(260773, entry);
                    ExpandButtonListener listener = list.expandButtonListener;
                    if (listener != null) {
                        listener.onExpandButtonClick();
                    }
                    // Always reports the event as handled. The listener is optional and is skipped
                    // when null.
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchExpand(code, args);
    }
}
