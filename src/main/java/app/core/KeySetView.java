/*
 * Presents the keys of a Tree as a java.util.Set, and separately merges decode results that carry
 * a MARKER hint into one combined result. Each Set method forwards to the private dispatch with a
 * method id. That id is reduced modulo a value derived from KeyState.key(), and the remainder
 * picks a case that reads or changes the shared map. Clearing acts on the backing map directly,
 * and the view stores no keys of its own.
 */
package app.core;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

@KeepMarker4
public final class KeySetView extends AbstractSet {
    /**
     * Backing tree that every query and clear goes straight to; the iterator case wraps this view
     * rather than copying keys.
     */
    public final Tree map;

    public KeySetView(Tree hashMap) {
        this.map = hashMap;
    }

    @Override
    public int size() {
        return ((Integer) dispatch(279582)).intValue();
    }

    @Override
    public void clear() {
        dispatch(59095);
    }

    @Override
    @KeepMarker4
    public Iterator iterator() {
        return (Iterator) dispatch(13845);
    }

    @Override
    public boolean contains(Object partitioner) {
        return ((Boolean) dispatch(224127, partitioner)).booleanValue();
    }

    @Override
    public boolean remove(Object event) {
        return ((Boolean) dispatch(260195, event)).booleanValue();
    }

    // Joins all marked results into one extra result appended to the list.
    public static Object mergeEntries(int id, Object... args) {
        // The remainder of id modulo a KeyState-derived value selects the case; any other
        // remainder returns null.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                List results = (List) args[0];
                // The scan stops at the first result carrying the MARKER hint; with none, the
                // input list is returned unchanged.
                boolean hasShards = false;
                Iterator it = results.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (((DecodeResult) it.next()).hints.containsKey(Hints.MARKER)) {
                        hasShards = true;
                        break;
                    }
                }
                if (hasShards) {
                    // newResults keeps every original result in its original order, while
                    // subShards collects only the marked ones for merging.
                    List newResults = new ArrayList();
                    List subShards = new ArrayList();
                    for (Object entry : results) {
                        newResults.add(entry);
                        if (((DecodeResult) entry).hints.containsKey(Hints.MARKER)) {
                            subShards.add(entry);
                        }
                    }
                    // Sorting with ViewOrderComparator2 fixes the order in which names, data bytes
                    // and extras are concatenated.
                    Collections.sort(subShards, new ViewOrderComparator2(null));
                    StringBuilder unionPath = new StringBuilder();
                    int unionShardSize = 0;
                    int unionExtraCount = 0;
                    for (Object shardEntry : subShards) {
                        DecodeResult subShard = (DecodeResult) shardEntry;
                        unionPath.append(subShard.name);
                        int length = subShard.data.length;
                        // (a & b) + (a | b) equals a + b, so this sums the shard lengths; for
                        // example, shards of 3 and 5 bytes give an 8-byte union.
                        unionShardSize = (unionShardSize & length) + (unionShardSize | length);
                        if (subShard.hints.containsKey(Hints.EXTRA)) {
                            for (Object extra : (Iterable) subShard.hints.get(Hints.EXTRA)) {
                                unionExtraCount = IntMath2.combine(unionExtraCount, ((byte[]) extra).length);
                            }
                        }
                    }
                    // Both buffers are allocated once from the first pass; the second pass copies
                    // into them at running offsets in the same sorted order.
                    byte[] unionShard = new byte[unionShardSize];
                    byte[] unionExtra = new byte[unionExtraCount];
                    int shardOffset = 0;
                    int extraIndex = 0;
                    for (Object shardEntry : subShards) {
                        DecodeResult subShard2 = (DecodeResult) shardEntry;
                        System.arraycopy(subShard2.data, 0, unionShard, shardOffset, subShard2.data.length);
                        int length = subShard2.data.length;
                        // The same sum identity advances the write position, so after a 3-byte
                        // shard the next one starts at offset 3.
                        shardOffset = (shardOffset & length) + (shardOffset | length);
                        if (subShard2.hints.containsKey(Hints.EXTRA)) {
                            for (Object extra : (Iterable) subShard2.hints.get(Hints.EXTRA)) {
                                byte[] data = (byte[]) extra;
                                System.arraycopy(data, 0, unionExtra, extraIndex, data.length);
                                extraIndex = CacheLoadTask.add(extraIndex, data.length);
                            }
                        }
                    }
                    // The union takes the concatenated names as its text, the joined bytes as its
                    // data, and ItemLoader.sources with CodeType.BINARY.
                    DecodeResult union = new DecodeResult(unionPath.toString(), unionShard, ItemLoader.sources, CodeType.BINARY);
                    // The EXTRA hint is attached only when the marked shards carried extra bytes,
                    // as a list holding the single combined array.
                    if (unionExtraCount > 0) {
                        Collection unionExtras = new ArrayList();
                        unionExtras.add(unionExtra);
                        union.invoke(92091, Hints.EXTRA, unionExtras);
                    }
                    // Appended last, so callers see every original result followed by the merged
                    // one.
                    newResults.add(union);
                    results = newResults;
                }
                return results;
            }
            default:
                return null;
        }
    }

    /**
     * The cases clear the map, test a key with containsKey, return a WrappingExecutor over this
     * view, report whether map.invoke finds a TreeNode for the key, or return the map's size
     * field. Unmatched remainders return null.
     */
    private Object dispatch(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1540:
                this.map.clear();
                return null;
            case 1581: {
                Object key = args[0];
                return Boolean.valueOf(this.map.containsKey(key));
            }
            case 2334:
                return new WrappingExecutor(this);
            case 3116: {
                Object key = args[0];
                return Boolean.valueOf(((TreeNode) this.map.invoke(360683, key)) != null);
            }
            case 3318:
                return this.map.size;
            default:
                return null;
        }
    }

    /**
     * Public entry to the same dispatch, for callers that hold an id rather than a Set method.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
