/*
 * Wraps a source and a query as a Callable. call passes a fixed key into the same switch as
 * dispatch, and the list case asks the source's services for a context store, then returns the
 * list that store gives for the query's title.
 */
package app.core;

import java.util.List;
import java.util.concurrent.Callable;

@KeepMarker4
public final class ListCallable implements Callable
{
    public final ServiceStub2 source;
    public final RecordInfo query;

    public ListCallable(ServiceStub2 source, RecordInfo query) {
        this.source = source;
        this.query = query;
    }

    private Object loadList(int i, Object... objArr) {
        switch (i % (0x4F9F5F50 ^ KeyState.key())) {
            case 1503:
                // The value this dispatch returns is discarded; it runs before the store lookup.
                source.services.dispatch(20);
                return (List) ((ContextStore) source.services.dispatch(115124)).dispatch(360695, query.title);
            default:
                return null;
        }
    }

    /**
     * Throws IllegalStateException when the first argument is false and returns null otherwise; a
     * null or non-Boolean argument fails before the check.
     */
    public static Object requireTrue(int i, Object... objArr) {
        switch (i % (0x4F9F5F50 ^ KeyState.key())) {
            case 2:
                if (!((Boolean) objArr[0]).booleanValue()) {
                    throw new IllegalStateException();
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return loadList(i, objArr);
    }

    @Override
    public final Object call() {
        return (Object) loadList(250908);
    }
}
