/*
 * Collects items into a batch whose running total and item count are capped by limits read from
 * FeatureFlags3. Calls arrive through dispatch, which hands the selector to tryAddItem. One branch
 * appends an item with its id, and another records a PlayerProfile in sourceRef. The lists are
 * created on the first add, and items and itemIds are appended together, so index i of each refers
 * to the same entry.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

@KeepMarker4
public final class MenuStateTracker implements Invoker9 {
    /**
     * Sum of the Integer values reported by accepted items; it grows only when an item is
     * accepted.
     */
    public long accumulatedValue;
    public PlayerProfile sourceRef;
    @KeepMarker4
    public List<ItemList> items;
    @KeepMarker4
    public List<Long> itemIds;
    private final CacheSyncJob host;

    private MenuStateTracker(CacheSyncJob cacheSyncJob) {
        this.host = cacheSyncJob;
    }

    public MenuStateTracker(CacheSyncJob cacheSyncJob, CacheInitTask cacheInitTask) {
        this(cacheSyncJob);
    }

    private Object tryAddItem(int n, Object ... objectArray) {
        Boolean result = null;
        switch (n % (KeyState.key() ^ 0x4F9F5F50)) {
            case 3050: {
                long itemId = (Long) objectArray[0];
                ItemList itemList = (ItemList) objectArray[1];
                AttrIds12.requireNonNull(38372, itemList);
                if (items == null) {
                    items = new ArrayList<>();
                }
                if (itemIds == null) {
                    itemIds = new ArrayList<>();
                }
                int size = items.size();
                boolean canAddMore = false;
                // only items of the same kind as the first one are collected, within the size and count limits
                if (size <= 0 || DurationException.toHours(items.get(0)) == DurationException.toHours(itemList)) {
                    // The item is accepted only if the new total stays strictly under the size
                    // limit, floored at 0; e.g. accumulated 70 plus an item of 20 gives 90 under a
                    // limit of 100 and is accepted, while an item of 30 gives exactly 100 and is
                    // rejected.
                    long total = QueryAdapter.sum(accumulatedValue, ((Integer) itemList.invoke(213265)).intValue());
                    if (total < Math.max(0, ((Integer) (Object) FeatureFlags3.sizeLimit.dispatch(230221, new Object[]{null})).intValue())) {
                        accumulatedValue = total;
                        items.add(itemList);
                        itemIds.add(Long.valueOf(itemId));
                        // The result says whether another item still fits: with a count limit of
                        // 3, the third accepted item makes the size 3 and false is returned; a
                        // limit below 1 counts as 1.
                        if (items.size() < Math.max(1,
                                ((Integer) (Object) FeatureFlags3.countLimit.dispatch(126622, new Object[]{null})).intValue())) {
                            canAddMore = true;
                        }
                    }
                }
                result = canAddMore;
                break;
            }
            case 3382: {
                PlayerProfile playerProfile = (PlayerProfile) objectArray[0];
                AttrIds12.requireNonNull(38372, playerProfile);
                this.sourceRef = playerProfile;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.tryAddItem(n, objectArray);
    }
}
