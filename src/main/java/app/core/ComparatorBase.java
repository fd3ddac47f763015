/*
 * Combines a Comparator whose compare stays abstract with a mode dispatcher whose every path
 * returns null.
 */
package app.core;

import java.util.Comparator;

@KeepMarker4
public abstract class ComparatorBase<T2> implements Comparator<T2>, Dispatchable62 {
    private Object dispatchCompare(int index, Object... args) {


        switch (index % (0x4f9f5f50 ^ SiteInfo.key())) {


            case 3: {
                final Object obj1 = args[0];
                final Object obj2 = args[1];
                break;
            }
            // Reads three arguments but forwards only the first two to dispatch with mode 4, which
            // goes through the same reduction again.
            case 3415: {
                int result = (int)args[0];
                int counter = (int)args[1];
                Object extra;
                extra = args[2];
                dispatch(4, result, counter);
                break;
            }
            default:
                return null;
        }

        return null;
    }

    @Override
    public Object dispatch(int mode, Object... params) {
        return dispatchCompare(mode, params);
    }

    /**
     * Subclasses supply the ordering; dispatch plays no part in it.
     */
    @Override
    @KeepMarker4
    public abstract int compare(T2 first, T2 second);



}
