/*
 * Adapts a HostSource to PlatformCompat. One case fetches an EventHolder by id and passes it
 * through EventHolder.dispatchStatic. Another picks the primary or secondary fragment id and
 * re-dispatches with it. A third forwards a what, sequence and Bundle to the source and returns
 * its boolean. Other codes go to the superclass.
 */
package app.core;

import android.os.Bundle;

@KeepMarker4
public class SourceAdapter extends PlatformCompat {

    public SourceAdapter(HostSource source) {
        this.source = source;
    }

    public final HostSource source;

    private Object dispatchSource(int i, Object... args) {
        int index = i % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 1:
                return (EventHolder) EventHolder.dispatchStatic(57689,
                        (EventHolder) source.dispatch(299297, (Integer) args[0]));
            case 2:
                int type = (Integer) args[0];
                int fragment;
                // Type 2 selects the primary id, and any other type selects the secondary. Type 1,
                // for example, reads secondary.
                if (type == 2) {
                    fragment = ((HostSource) source).primary;
                } else {
                    fragment = source.secondary;
                }
                // Integer.MIN_VALUE marks an unset id, so no lookup is made and null is returned.
                if (fragment == Integer.MIN_VALUE) {
                    return null;
                }
                return (EventHolder) dispatch(88252, fragment);
            case 3:
                int what = (Integer) args[0];
                int sequence = (Integer) args[1];
                Bundle bundle = (Bundle) args[2];
                // The source's answer is unboxed, so a null reply throws NullPointerException.
                return ((Boolean) source.dispatch(314650, what, sequence, bundle)).booleanValue();

        }

        return super.dispatch(index, args);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchSource(i, args);
    }
}
