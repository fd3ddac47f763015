/*
 * A sorted map that keeps up to capacity of its smallest keys in an ArrayList of OwnedEntry sorted
 * by key. Larger keys spill into a TreeMap that is created only when first needed. Lookups
 * binary-search the list and then consult the overflow map. An insert into a full list evicts the
 * list's last entry into the overflow, and a removal from the list pulls the smallest overflow
 * entry back in, so every list key stays below every overflow key. Map methods forward to
 * dispatchCore by id, and a freeze case makes the maps unmodifiable and sets readOnly.
 */
package app.core;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A HybridSortedMap avoids allocation of a TreeMap by initially starting with a list
 */
@KeepMarker4
public class HybridSortedMap<K extends Comparable<K>, V> extends AbstractMap {
    /**
     * The maximum number of entries held in the list before keys go to the overflow map.
     */
    public final int capacity;

    /**
     * Kept in ascending key order; it starts as the shared immutable empty list and becomes an
     * ArrayList on the first insert into it.
     */
    @KeepMarker4
    public List<OwnedEntry> entries;

    /**
     * Holds every key beyond the list; it stays the immutable empty map until sortedMap() first
     * needs a TreeMap.
     */
    @KeepMarker4
    public Map<K, V> overflow;

    /**
     * A descending view over the overflow TreeMap, so it reflects overflow changes without
     * separate updates.
     */
    @KeepMarker4
    public Map<K, V> descending;

    /**
     * Set once by the freeze case and never cleared.
     */
    public boolean readOnly;

    /**
     * Created on first request and then reused for later calls.
     */
    @KeepMarker4
    public volatile MapEntrySet keySetView;

    @KeepMarker4
    public volatile NodeCollection valuesView;

    private HybridSortedMap(int capacity) {
        this.capacity = capacity;
        this.entries = Collections.emptyList();
        this.overflow = Collections.emptyMap();
        this.descending = Collections.emptyMap();
    }

    /**
     * The AccessMarker argument is ignored; only the capacity is used.
     */
    public HybridSortedMap(int i, AccessMarker fontResources) {
        this(i);
    }

    /**
     * Each Map method here only forwards to dispatchCore with its own id and unboxes the result.
     */
    @Override
    public void clear() {
        dispatchCore(13051);
    }

    @Override
    public boolean containsKey(Object p1) {
        return ((Boolean) dispatchCore(193433, p1)).booleanValue();
    }

    @Override
    @KeepMarker4
    public Set<Map.Entry<K, V>> entrySet() {
        return (Set) dispatchCore(151389);
    }

    @Override
    public boolean equals(Object p1) {
        return ((Boolean) dispatchCore(216621, p1)).booleanValue();
    }

    @Override
    @KeepMarker4
    public V get(Object p1) {
        return (V) dispatchCore(78613, p1);
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchCore(197862)).intValue();
    }

    @Override
    public Object put(Object p1, Object p2) {
        return dispatchCore(298438, p1, p2);
    }

    @Override
    @KeepMarker4
    public V remove(Object p1) {
        return (V) dispatchCore(336933, p1);
    }

    @Override
    public int size() {
        return ((Integer) dispatchCore(72384)).intValue();
    }

    @KeepMarker4
    private final SortedMap<K, V> sortedMap() {
        return (SortedMap) dispatchCore(356852);
    }

    @KeepMarker4
    private final int indexOf(K p1) {
        return ((Integer) dispatchCore(61402, p1)).intValue();
    }

    @KeepMarker4
    public static final Object removeAt(HybridSortedMap hybridSortedMap, int i) {
        return dispatchStatic(88263, hybridSortedMap, Integer.valueOf(i));
    }

    public static Object dispatchStatic(int p0, Object... p1) {
        Object obj = null;
        switch (p0 % (0x4f9f5f50 ^ KeyState.key())) {
            case 9:
                // When the map is frozen, any mutating path that calls this guard throws instead
                // of changing the map.
                if (((HybridSortedMap) p1[0]).readOnly) {
                    throw new UnsupportedOperationException();
                }
                return null;
            case 12:
                HybridSortedMap hybridSortedMap = (HybridSortedMap) p1[0];
                int intValue = ((Integer) p1[1]).intValue();
                // Runs the static dispatch on the map before mutating, as the other mutating cases
                // do.
                dispatchStatic(318480, hybridSortedMap);
                obj = ((OwnedEntry) hybridSortedMap.entries.remove(intValue)).getValue();
                // Refills the gap from the overflow. The first TreeMap entry is its smallest key,
                // so it belongs at the end of the list, and it is then removed through the
                // iterator so it is not held twice.
                if (!hybridSortedMap.overflow.isEmpty()) {
                    Iterator it = hybridSortedMap.sortedMap().entrySet().iterator();
                    hybridSortedMap.entries.add(new OwnedEntry(hybridSortedMap, (Map.Entry) it.next()));
                    it.remove();
                }
                return obj;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCore(i, objArr);
    }

    private Object dispatchCore(int p0, Object... p1) {
        Object obj = null;
        switch (p0 % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                Comparable comparable = (Comparable) p1[0];
                Object obj2 = p1[1];
                dispatchStatic(318480, this);
                // On a miss, indexOf returns -(insertion point + 1). With capacity 2 and list [a,
                // c], putting b gives -2, so i is 1.
                int indexOf = indexOf((K) comparable);
                if (indexOf >= 0) {
                    obj = this.entries.get(indexOf).setValue(obj2);
                } else {
                    dispatchStatic(318480, this);
                    // Replaces the shared empty list only once, so a later emptied ArrayList is
                    // reused rather than reallocated.
                    if (this.entries.isEmpty() && !(this.entries instanceof ArrayList)) {
                        this.entries = new ArrayList(this.capacity);
                    }
                    int i = -CacheLoadTask.add(indexOf, 1);
                    // An insertion point at or past capacity means the key is larger than every
                    // list key. With list [a, b] full and capacity 2, putting d gives i = 2, so d
                    // goes to the overflow.
                    if (i >= this.capacity) {
                        obj = ((SortedMap) this.sortedMap()).put(comparable, obj2);
                    } else {
                        // A full list must give up its largest entry, c in the [a, c] example, to
                        // the overflow before b is inserted, keeping the list at capacity.
                        if (this.entries.size() == this.capacity) {
                            OwnedEntry remove = this.entries.remove(ArithmeticKt.add(this.capacity, -1));
                            ((SortedMap) this.sortedMap()).put((Comparable) remove.getKey(), remove.getValue());
                        }
                        this.entries.add(i, new OwnedEntry(this, comparable, obj2));
                    }
                }
                return obj;
            case 2:
                // Freezing is idempotent. Non-empty maps are wrapped unmodifiable and empty ones
                // become the shared empty map, so the list itself is not wrapped here.
                if (!this.readOnly) {
                    this.overflow = this.overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.overflow);
                    this.descending = this.descending.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(this.descending);
                    this.readOnly = true;
                }
                return null;
            case 3:
                return (Map.Entry) this.entries.get(((Integer) p1[0]).intValue());
            case 4:
                return Integer.valueOf(this.entries.size());
            case 5:
                // An empty overflow yields EmptyEntries.empty() rather than an entry set of the
                // possibly still immutable empty map.
                return this.overflow.isEmpty() ? EmptyEntries.empty() : this.overflow.entrySet();
            case 6:
                if (this.valuesView == null) {
                    this.valuesView = new NodeCollection(this, null);
                }
                return this.valuesView;
            case 10:
                // Binary search over the sorted list; a miss yields -(insertion point + 1)
                Comparable comparable2 = (Comparable) p1[0];
                int add = CacheLoadTask.add(this.entries.size(), -1);
                // Fast path: the key is compared with the last list key first, so appending a
                // larger key costs one comparison.
                if (add >= 0) {
                    int compareTo = comparable2.compareTo((Comparable) this.entries.get(add).getKey());
                    if (compareTo > 0) {
                        // The XOR-and-carry loop adds 2 to add. With 3 entries (add = 2) the
                        // result is -4, which is -(size + 1) and marks an insertion point at the
                        // end.
                        int i2 = add ^ 2;
                        add = (add & 2) << 1;
                        while (add != 0) {
                            int i3 = i2;
                            i2 = i2 ^ add;
                            add = (i3 & add) << 1;
                        }
                        return Integer.valueOf(-i2);
                    } else if (compareTo == 0) {
                        return Integer.valueOf(add);
                    }
                }
                int i4 = 0;
                while (i4 <= add) {
                    // Standard binary search. For keys [10, 20, 30] and search 15, mid 1 lowers
                    // high to 0, mid 0 raises low to 1, and the result is -2, which means insert
                    // at 1.
                    int i5 = ArithmeticKt.add(i4, add) / 2;
                    int compareTo2 = comparable2.compareTo((Comparable) this.entries.get(i5).getKey());
                    if (compareTo2 < 0) {
                        add = CacheLoadTask.add(i5, -1);
                    } else if (compareTo2 > 0) {
                        // This bitwise loop computes i5 + 1 as the new low bound.
                        int i6 = i5 ^ 1;
                        int i7 = (i5 & 1) << 1;
                        while (i7 != 0) {
                            int i8 = i6;
                            i6 = i6 ^ i7;
                            i7 = (i8 & i7) << 1;
                        }
                        i4 = i6;
                    } else {
                        return Integer.valueOf(i5);
                    }
                }
                return Integer.valueOf(-IntAdder.add(i4, 1));
            case 11:
                dispatchStatic(318480, this);
                // The TreeMap and its descending view are created together, so descending always
                // views the live overflow.
                if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
                    this.overflow = new TreeMap();
                    this.descending = ((TreeMap) this.overflow).descendingMap();
                }
                return (SortedMap) this.overflow;
            case 1540:
                dispatchStatic(318480, this);
                // Only non-empty collections are cleared, which skips collections that may still
                // be the shared immutable empty ones.
                if (!this.entries.isEmpty()) {
                    this.entries.clear();
                }
                if (!this.overflow.isEmpty()) {
                    this.overflow.clear();
                }
                return null;
            case 1583:
                Comparable comparable3 = (Comparable) p1[0];
                // The list is searched first, and the overflow map is consulted only on a miss.
                return Boolean.valueOf(indexOf((K) comparable3) >= 0 || this.overflow.containsKey(comparable3));
            case 1746:
                if (this.keySetView == null) {
                    this.keySetView = new MapEntrySet(this, null);
                }
                return this.keySetView;
            case 1749:
                HybridSortedMap hybridSortedMap = this;
                Object obj3 = p1[0];
                obj = true;
                // An identical reference is equal; a map of another type falls back to
                // AbstractMap's entry-by-entry comparison.
                if (hybridSortedMap != obj3) {
                    if (!(obj3 instanceof HybridSortedMap)) {
                        obj = Boolean.valueOf(super.equals(obj3));
                    } else {
                        HybridSortedMap that = (HybridSortedMap) obj3;
                        int size = hybridSortedMap.size();
                        if (size != that.size()) {
                            obj = false;
                        } else {
                            int intValue = ((Integer) hybridSortedMap.dispatch(61396, new Object[0])).intValue();
                            // When both maps hold the same number of list entries, their list
                            // entries are compared in order. The overflow is compared only if
                            // entries exist beyond the list; otherwise the full entry sets are
                            // compared.
                            if (intValue == ((Integer) that.dispatch(172669)).intValue()) {
                                int i9 = 0;
                                while (i9 < intValue) {
                                    Map.Entry entry = (Map.Entry) hybridSortedMap.dispatch(310800, Integer.valueOf(i9));
                                    Map.Entry entry2 = (Map.Entry) that.dispatch(264756, Integer.valueOf(i9));
                                    if (!entry.equals(entry2)) {
                                        return false;
                                    }
                                    // The carry loop increments i9 by one.
                                    int i10 = i9 ^ 1;
                                    i9 = (i9 & 1) << 1;
                                    while (i9 != 0) {
                                        int i11 = i10;
                                        i10 = i10 ^ i9;
                                        i9 = (i11 & i9) << 1;
                                    }
                                    i9 = i10;
                                }
                                obj = intValue == size ? true : hybridSortedMap.overflow.equals(that.overflow);
                            } else {
                                obj = Boolean.valueOf(hybridSortedMap.entrySet().equals(that.entrySet()));
                            }
                        }
                    }
                }
                return obj;
            case 1873:
                Comparable comparable4 = (Comparable) p1[0];
                int indexOf2 = indexOf((K) comparable4);
                return indexOf2 >= 0 ? this.entries.get(indexOf2).getValue() : this.overflow.get(comparable4);
            case 2175:
                int intValue2 = ((Integer) dispatch(115114, new Object[0])).intValue();
                int i12 = 0;
                for (int i13 = 0; i13 < intValue2; i13 = IntAdder.add(i13, 1)) {
                    int hashCode = this.entries.get(i13).hashCode();
                    // (a & b) + (a | b) equals a + b, so this sums the list entries' hash codes
                    // before adding the overflow's hash.
                    i12 = (i12 & hashCode) + (i12 | hashCode);
                }
                return Integer.valueOf(this.overflow.size() > 0 ? IntAdder.add(i12, this.overflow.hashCode()) : i12);
            case 2989:
                return dispatch(299287, (Comparable) p1[0], p1[1]);
            case 3114:
                Object obj4 = p1[0];
                dispatchStatic(318480, this);
                Comparable comparable5 = (Comparable) obj4;
                int indexOf3 = indexOf((K) comparable5);
                // A list hit goes through removeAt so the list is refilled from the overflow. An
                // empty overflow returns null without a lookup.
                return indexOf3 >= 0 ? removeAt(this, indexOf3) : this.overflow.isEmpty() ? null : this.overflow.remove(comparable5);
            case 3318:
                // The total size is the list size plus the overflow size.
                return Integer.valueOf(CacheLoadTask.add(this.entries.size(), this.overflow.size()));
            default:
                return null;
        }
    }
}
