/*
 * Keeps a bounded set of keys and a callback. The constructor registers a BundleEventSender built
 * around this holder with the analytics bridge. invoke can clear the set, return the callback, or
 * replace the set with up to 50 keys taken from a given set after filtering and conversion.
 */
package app.core;

import java.util.HashSet;
import java.util.Set;

public final class SelectionHolder implements DispatchHandler {
    @KeepMarker4
    public Set<String> pendingKeys;
    public KeptDispatchable callback;
    private BundleEventSender eventListener;
    private AnalyticsBridge eventBus;

    public SelectionHolder(AnalyticsBridge eventBus, KeptDispatchable callback) {
        this.callback = callback;
        this.eventBus = eventBus;
        this.eventListener = new BundleEventSender(this);
        this.eventBus.bridge(314646, eventListener);
        this.pendingKeys = new HashSet();
    }

    private Object handleSet(int op, Object... args) {
        Object obj = null;
        switch (op % (KeyState.key() ^ 0x4f9f5f50)) {
            case 291:
                this.pendingKeys.clear();
                return obj;
            case 983:
                return this.callback;
            case 2577:
                Set set = (Set) args[0];
                // Clearing first means the old keys are dropped even when none of the new ones
                // pass the checks.
                this.pendingKeys.clear();
                Set set2 = this.pendingKeys;
                Set hashSet = new HashSet();
                for (String str : (Set<String>) set) {
                    // The size is checked before each key, so at most 50 distinct converted keys
                    // are kept; with 80 acceptable keys, the first 50 in the set's iteration order
                    // win.
                    if (hashSet.size() >= 50) {
                        break;
                    } else if (((Boolean) BundleKeys.dispatch(61402, str)).booleanValue() && ((Boolean) BundleKeys.dispatch(333828, str)).booleanValue()) {
                        hashSet.add((String) BundleKeys.dispatch(168840, str));
                    }
                }
                set2.addAll(hashSet);
                return obj;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        return handleSet(op, args);
    }
}
