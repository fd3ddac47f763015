package app.core;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Gathers a container's elements into a list, sorts them, and passes the sorted list to one of two
 * lookups. The accessor first supplies the count and then each element by index. A RectComparator
 * built from sortFlag and the ordering does the sort. mode then picks which lookup receives the
 * target, the list and resultFlag.
 */
@KeepMarker4
public class ListSorter2 {
    public static Object dispatch(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    Object container = args[0];
                    Dispatcher52 accessor = (Dispatcher52) args[1];
                    Dispatchable163 ordering = (Dispatchable163) args[2];
                    Object target = args[3];
                    int mode = (Integer) args[4];
                    boolean sortFlag = (Boolean) args[5];
                    boolean resultFlag = (Boolean) args[6];
                    // The list gets exactly count elements, fetched by index from 0 to count - 1.
                    // A count of zero leaves it empty.
                    int count = (Integer) accessor.invoke(76958, container);
                    ArrayList list = new ArrayList<>(count);
                    for (int index = 0; index < count; index = AddOps.add(index, 1)) {
                        list.add(accessor.invoke(343105, container, Integer.valueOf(index)));
                    }
                    // Collections.sort is stable, so elements the comparator treats as equal keep
                    // the accessor's order.
                    Collections.sort(list, new RectComparator(sortFlag, ordering));
                    Object result;
                    // Mode 1 goes to ClickHandler9.findInList and mode 2 to ListSearch. Any other
                    // mode throws IllegalArgumentException, but only after the copy and sort are
                    // done.
                    if (mode != 1) {
                        if (mode != 2) {
                            throw new IllegalArgumentException(SingleKeyDecoder.decode("",
                                    (short) (KeySalt.value() ^ 0xffffb10a)));
                        }
                        result = ListSearch.dispatch(253244, target, list, resultFlag);
                    } else {
                        result = ClickHandler9.findInList(23024, target, list, resultFlag);
                    }
                    return result;
                }
            default:
                return null;
        }
    }
}
