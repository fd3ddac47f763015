/*
 * Lambda over a store of Dispatcher15 values. Two cases obtain a Dispatcher15: one re-dispatches
 * with another code, the other asks the store, given the application instance, for an EmptyAware
 * object and queries that. Static cases parse a short, or group code points into lists keyed by
 * the result of a grouping function.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@KeepMarker4
public final class GroupStore extends LambdaBase<Dispatcher15>
        implements Invoker13<Dispatcher15> {

    public GroupStore(ExtendedDispatchable2 store) {
        super(0);
        this.store = store;
    }

    public final ExtendedDispatchable2 store;

    public static Object groupByKey(int tag, Object... a) {
        switch (tag % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                // Throws NumberFormatException for text that is not a decimal integer within
                // -32768 to 32767.
                return Short.parseShort((String) a[0]);
            case 4: {
                int codePoints[] = (int[]) a[0];
                Map<Object, List<Object>> result = (Map<Object, List<Object>>) a[1];
                Dispatchable16 groupFn = (Dispatchable16) a[2];

                for (int codePoint : codePoints) {
                    // The grouping function receives each code point boxed through BitFlags4.of.
                    Object group = groupFn.dispatch(170126, BitFlags4.of(codePoint));

                    List<Object> addresses = result.get(group);
                    // A group's list is created the first time that group appears. Lists keep
                    // input order, so [a, b, c], with a and c in group g, gives g mapped to [a,
                    // c].
                    if (addresses == null) {
                        addresses = new ArrayList<>();
                        result.put(group, addresses);
                    }
                    addresses.add(BitFlags4.of(codePoint));
                }

                // Returns the same map it was given, now filled, so existing entries in that map
                // are appended to rather than replaced.
                return result;
            }
        }

        return null;
    }

    private Object dispatchGroup(int type, Object... args) {
        int index = type % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 948: {
                return (Dispatcher15) dispatch(372190);
            }

            case 1: {
                Dispatcher15 d = (Dispatcher15)
                        ((EmptyAware) store.dispatch(158854, AppState.instance())).dispatch(
                                339156);
                return d;
            }

        }

        // Any other index goes to LambdaBase, already reduced.
        return super.dispatch(index, args);
    }

    @Override
    public Object dispatch(int type, Object... args) {
        return dispatchGroup(type, args);
    }

}
