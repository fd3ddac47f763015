/*
 * Map that keeps a HashMap index from each key to its EntryNode alongside the storage in
 * IterableEntryMap, and answers lookups from that index. All operations go through dispatch with a
 * numeric selector; calls to dispatch from inside this class re-enter this override first, and
 * remainders the switch doesn't claim reach the base class.
 */
package app.core;

import androidx.annotation.RestrictTo;

import java.util.HashMap;

@Keep2
public class KeyedCache<K, V> extends IterableEntryMap<K, V> {
    @Keep2
    public HashMap<K, EntryNode<K, V>> entries = new HashMap<>();

    private Object dispatchMapOp(int i, Object... objArr) {
        int op = i % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 1:
                // The linked field is read only when the check made through selector 7676 returns
                // true; otherwise null comes back.
                if ((Boolean) dispatch(7676, objArr[0])) {
                    return this.entries.get(objArr[0]).linked;
                }
                return null;
            case 2:
                return Boolean.valueOf(this.entries.containsKey(objArr[0]));
            case 3:
                return (EntryNode<K, V>) this.entries.get(objArr[0]);
            case 6:
                Object obj = objArr[0];
                // Put-if-absent: an existing node keeps its value and that value is returned,
                // while a missing key gets a new node built through selector 329987 and the call
                // returns null.
                EntryNode entryNode = (EntryNode) dispatch(318474, obj);
                if (entryNode != null) {
                    return entryNode.value;
                }
                this.entries.put((K) obj, (EntryNode) dispatch(329987, obj, objArr[1]));
                return null;
            case 7:
                Object obj2 = objArr[0];
                // The base removal runs before the index entry is dropped; if it throws, the key
                // stays in the index.
                Object v = super.dispatch(260923, obj2);
                this.entries.remove(obj2);
                return v;
            default:
                // Other operations are handled by the base map with the reduced code
                return super.dispatch(op, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchMapOp(i, objArr);
    }
}
