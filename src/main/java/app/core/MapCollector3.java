/*
 * Operations over OrderedMap, selected by a reduced opcode: reading and clearing its mutable flag,
 * returning maps unchanged, merging one map into another, and producing an empty map. A static
 * helper drains a PollableQueue into a caller-supplied Map, keyed by a selector, and closes the
 * queue on both normal and failing exit. Maps are edited in place unless they are no longer
 * mutable, in which case the merge works on a copy.
 */
package app.core;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class MapCollector3 implements Invoker8 {

    private Object mutateFlag(int i, Object... args) {
        Object result;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 297:
                // True when the map is no longer mutable.
                result = !((OrderedMap) args[0]).mutable;
                break;
            case 374:
                result = (OrderedMap) args[0];
                break;
            case 733:
                // Marks the given map immutable in place and returns the same instance.
                result = args[0];
                ((OrderedMap) result).mutable = false;
                break;
            case 941:
                {
                    ((Integer) args[0]).intValue();
                    Object first = args[1];
                    Object second = args[2];
                    OrderedMap orderedMap4 = (OrderedMap) first;
                    Token token = (Token) second;
                    // Only an empty map reaches result 0; a map with any entry ends in
                    // NoSuchMethodError at its first entry.
                    if (!orderedMap4.isEmpty()) {
                        Iterator it = orderedMap4.entrySet().iterator();
                        if (it.hasNext()) {
                            Map.Entry entry = (Map.Entry) it.next();
                            entry.getKey();
                            entry.getValue();
                            throw new NoSuchMethodError();
                        }
                    }
                    result = 0;
                    break;
                }
            case 988:
                {
                    Token token2 = (Token) args[0];
                    throw new NoSuchMethodError();
                }
            case 1332:
                {
                    OrderedMap orderedMap6 = (OrderedMap) args[0];
                    result = orderedMap6;
                    // This is the source of the merge. When it is empty, the target is returned as
                    // is, even if it is immutable.
                    LinkedHashMap orderedMap7 = (OrderedMap) args[1];
                    if (!orderedMap7.isEmpty()) {
                        // Copies the target first when it is no longer mutable
                        if (!orderedMap6.mutable) {
                            orderedMap6 = (OrderedMap) orderedMap6.dispatch(272428);
                            result = orderedMap6;
                        }
                        // Runs on whichever map will receive the entries, the copy or the
                        // original.
                        OrderedMap.dispatchStatic(234062, result);
                        if (!orderedMap7.isEmpty()) {
                            // On duplicate keys, LinkedHashMap keeps the existing key's position
                            // and takes the source's value; new keys are appended in source order.
                            orderedMap6.putAll(orderedMap7);
                        }
                    }
                    break;
                }
            case 3021:
                result = (OrderedMap) args[0];
                break;
            case 3760:
                {
                    Object obj = args[0];
                    // The result comes from OrderedMap.emptyMap() passed through one more dispatch
                    // and does not depend on args[0].
                    result = (OrderedMap) OrderedMap.emptyMap().dispatch(234058);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Returns the same map it was given, with entries added. An element whose selected key repeats
     * overwrites the earlier one: for keys a, b, a the map ends with two entries, holding the
     * third element under a.
     */
    public static Object copyIntoMap(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    PollableQueue queue = (PollableQueue) args[0];
                    Map map = (Map) args[1];
                    Dispatchable16 keySelector = (Dispatchable16) args[2];
                    Dispatchable124 continuation = (Dispatchable124) args[3];
                    // Puts each element under its selected key, closing the queue afterwards
                    try {
                        PollingIterator iterator = (PollingIterator) queue.dispatch(304910);
                        // Iteration continues while the iterator's dispatch with the continuation
                        // returns TRUE.
                        while ((Boolean) iterator.dispatch(192711, continuation)) {
                            Object element = iterator.next();
                            map.put(keySelector.dispatch(216170, element), element);
                        }
                        UnitValue unit = UnitValue.INSTANCE;
                    } catch (Throwable e) {
                        // The failure is rethrown unchanged, and the finally block passes it to
                        // Closer2.closeFinally along with the queue.
                        try {
                            throw e;
                        } finally {
                            Closer2.closeFinally(queue, e);
                        }
                    }
                    // On normal completion the queue is closed with no failure.
                    Closer2.closeFinally(queue, null);
                    return map;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return mutateFlag(i, objArr);
    }
}
