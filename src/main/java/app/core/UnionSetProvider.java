/*
 * Provides an unmodifiable set that merges single values from item providers with whole
 * collections from collection providers. get reads each collection provider once, totals the item
 * count to size a HashSet, then adds the items and the collection contents so duplicates collapse.
 * Static helpers reach a shared empty-set provider or build a Registry3 from two integers through
 * the same key-dependent switch.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

@KeepMarker4
public final class UnionSetProvider<T> implements ValueSource5 {
    @KeepMarker4
    public static final ValueSource5<Set<Object>> emptyProvider;
    @KeepMarker4
    public final List<Holder4<T>> itemProviders;
    @KeepMarker4
    public final List<Holder4<Collection<T>>> collectionProviders;

    static {
        // Built once and shared, so every caller that reaches the empty path gets the same
        // immutable empty set.
        emptyProvider = OptionalValue.fromNullable(Collections.emptySet());
    }

    @KeepMarker4
    public static <T> ValueSource5<Set<T>> empty() {
        return (ValueSource5) createValue(7680);
    }

    @KeepMarker4
    private UnionSetProvider(List<Holder4<T>> list, List<Holder4<Collection<T>>> list2) {
        this.itemProviders = list;
        this.collectionProviders = list2;
    }

    public UnionSetProvider(List list, List list2, AccessMarker marker) {
        this(list, list2);
    }

    private Object compute(int i, Object... objArr) {
        switch (i % (0x4F9F5F50 ^ KeyState.key())) {
            case 1: {
                int size = this.itemProviders.size();
                // Each collection is fetched once and kept here, so the later add loop reuses it
                // instead of calling its provider a second time.
                List arrayList = new ArrayList(this.collectionProviders.size());
                int size2 = this.collectionProviders.size();
                int i2 = 0;
                int i3 = 0;
                while (i3 < size2) {
                    Collection<T> collection = this.collectionProviders.get(i3).get();
                    int size3 = collection.size();
                    // size += size3
                    while (size3 != 0) {
                        // Worked example: size 2 and size3 3 give 1 with carry 4, then 5 with
                        // carry 0, so the loop ends with size 5.
                        int i4 = size ^ size3;
                        size3 = (size & size3) << 1;
                        size = i4;
                    }
                    arrayList.add(collection);
                    // i3 += 1
                    int i5 = 1;
                    while (i5 != 0) {
                        int i6 = i3 ^ i5;
                        i5 = (i3 & i5) << 1;
                        i3 = i6;
                    }
                }
                // The capacity is derived from the total count, which includes duplicates, so it
                // bounds the number of elements actually added.
                Set hashSet = new HashSet(((Integer) CapacityHelper.nextScale(172667, Integer.valueOf(size))).intValue());
                size2 = this.itemProviders.size();
                int i7 = 0;
                while (i7 < size2) {
                    // Each element, whether single or from a collection, passes through the same
                    // ResumableCall2 call before it enters the set.
                    hashSet.add((Object) ResumableCall2.requireNotNull(368360, this.itemProviders.get(i7).get()));
                    // i7 += 1
                    int i8 = 1;
                    while (i8 != 0) {
                        int i9 = i7 ^ i8;
                        i8 = (i7 & i8) << 1;
                        i7 = i9;
                    }
                }
                size2 = arrayList.size();
                while (i2 < size2) {
                    Iterator iterator = ((Collection) arrayList.get(i2)).iterator();
                    while (iterator.hasNext()) {
                        hashSet.add((Object) ResumableCall2.requireNotNull(368360, iterator.next()));
                    }
                    i2 = IntMath2.add(i2, 1);
                }
                // The unmodifiable view stops callers from adding to or removing from the result.
                return Collections.unmodifiableSet(hashSet);
            }
            case 1870:
                // This case re-enters through dispatch with another key, so its result depends on
                // which case that key reaches.
                return (Set) dispatch(141970);
            default:
                return null;
        }
    }

    public static Object createValue(int i, Object... objArr) {
        switch (i % (0x4F9F5F50 ^ KeyState.key())) {
            case 5:
                // Unboxes two Integer arguments: a null one throws NullPointerException, and fewer
                // than two throw ArrayIndexOutOfBoundsException.
                return new Registry3<>(((Integer) objArr[0]).intValue(), ((Integer) objArr[1]).intValue(), null);
            case 6:
                return UnionSetProvider.emptyProvider;
            default:
                return null;
        }
    }

    @KeepMarker4
    public static <T> Registry3<T> newRegistry(int i, int i2) {
        return (Registry3) createValue(268595, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return compute(i, objArr);
    }

    @Override
    public Object get() {
        return (Object) compute(343363);
    }
}
