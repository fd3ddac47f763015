/*
 * Continuation that ignores the task it receives and returns a new task from Tasks.newBox wrapping
 * an ArrayList copy of the collection given to the constructor.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@KeepMarker4
public final class CollectionSource implements Continuation2<Void, BaseTask2<List<BaseTask2<?>>>> {
    public final Collection items;

    private Object wrapAsList(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2418:
                BaseTask2 task = (BaseTask2) args[0];
                List list = new ArrayList<>();
                // The copy is taken when the continuation runs, so it reflects the collection's
                // contents at that moment, not at construction.
                list.addAll(items);
                return (BaseTask2) Tasks.newBox(337664, list);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return wrapAsList(code, args);
    }

    public CollectionSource(Collection collection) {
        items = collection;
    }
}
