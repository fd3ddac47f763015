/*
 * Insertion-ordered map from keys to Holder4 values that can be filled one entry at a time or in
 * bulk from another holder. Both put actions return this map, so calls can be chained through
 * dispatch.
 */
package app.core;

import java.util.LinkedHashMap;

@KeepMarker4
public abstract class GroupedMap<K, V, V2> {

    @KeepMarker4
    public final LinkedHashMap<K, Holder4<V>> entries;


    public GroupedMap(int size) {
        // Throws ClassCastException at construction if the factory returns something other than a
        // LinkedHashMap.
        this.entries = (LinkedHashMap) CollectionFactory.newCollection(203364, size);
    }

    private Object putDispatch(int actionId, Object... args) {
        GroupedMap result;
        switch (actionId % (0x4F9F5F50 ^ KeyState.key())) {
            case 0x2: {
                Object key = args[0];
                Holder4 holder4 = (Holder4) args[1];
                result = this;
                // Both the key and the holder must be non-null. A duplicate key replaces its value
                // but keeps its original insertion position.
                Object checkedKey = Checks.requireNonNull(15350, key,
                        StringDecoder7.decodeString("", (short) KeyCombiner.combine(RandomSource.nextInt(), 32002)));
                int state = KeyState.key();
                ((LinkedHashMap) entries).put(checkedKey, Checks.requireNonNull(15350, holder4,
                        StringDecoder6.decodeString("LMIOA;;G", (short) ((state | 0x5f59) & (~state | ~24409)))));
                break;
            }

            case 0x3: {
                Holder4 holder4 = (Holder4) args[0];
                result = this;
                if (holder4 instanceof ProviderWrapper2) {
                    // Unwraps the provider and dispatches again, repeating while wrappers are
                    // nested. A holder that is neither a wrapper nor a MappedValues throws
                    // ClassCastException.
                    result = (GroupedMap) dispatch(0x176B8, (Holder4) ((ProviderWrapper2) holder4).invoke(0x25789));
                    break;
                }
                entries.putAll(((MappedValues) holder4).map);
                break;
            }

            default:
                return null;
        }

        return result;
    }

    public Object dispatch(int actionId, Object... args) {
        return putDispatch(actionId, args);
    }

}
