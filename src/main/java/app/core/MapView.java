/*
 * A Map built on CallbackMap whose collection views are created lazily and cached. The Map methods
 * and call all route opcodes into one private dispatch. Opcodes it does not handle go to
 * CallbackMap.call with the reduced code. The view holder is created on first request as a
 * MapWrapper over this map, and the views stored on that holder are likewise built once and
 * reused.
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@KeepMarker4
public class MapView<K, V> extends CallbackMap<K, V> implements Map<K, V> {

    @KeepMarker4
    @Nullable
    public ArrayBackedCollection2<K, V> viewHolder;

    public MapView() {
        super();
    }

    public MapView(int inc) {
        super(inc);
    }

    public MapView(CallbackMap map) {
        super(map);
    }

    private Object dispatch(int opcode, Object...objects) {

        int code = opcode % (0x4F9F5F50 ^ KeyState.key());

        switch (code) {

            case 15:
                if (viewHolder == null) {
                    viewHolder = new MapWrapper<K, V>(this);
                }

                return viewHolder;

            case 2991:
                Map t = (Map)objects[0];

                // The sum of this map's size and t's size is passed to another opcode before any
                // entry from t is inserted.
                call(69069, super.mapSize + t.size());

                Iterator<Entry<? extends K, ? extends V>> it = t.entrySet().iterator();

                // Copies each entry through put, in the iteration order of t's entry set.
                while (it.hasNext()) {

                    Entry<? extends K, ? extends V> e = it.next();
                    put(e.getKey(), e.getValue());
                }

                return null;

            case 1746: {

                ArrayBackedCollection2<K, V> collections = viewHolder();

                // Built once and stored on the holder, so later requests return the same view
                // instance.
                if (collections.readOnlySetView == null) {
                    collections.readOnlySetView = new ReadOnlySetView((ArrayBackedCollection2) collections);
                }

                return collections.readOnlySetView;
            }

            case 2414:

              return (Set<K>) viewHolder().dispatch(360688);

            // Cases 1 and 2 delegate to KeysContainAll and KeysRemoveAll with this map and
            // args[0], unboxing their Boolean results.
            case 1:

                return ((Boolean) KeysContainAll.dispatch(360688, this , (Collection)objects[0])).booleanValue();

            case 2:

                return ((Boolean) KeysRemoveAll.dispatch(299290, this , (Collection)objects[0])).booleanValue();

            case 3579: {

                ArrayBackedCollection2<K, V> collections = viewHolder();

                // Cached on the holder in the same way as the set view above, so it is created
                // only once.
                if (collections.listAdapterCollection == null) {
                    collections.listAdapterCollection = new ListAdapterCollection<K, V>(collections);
                }

                return collections.listAdapterCollection;
            }
            default:

                return super.call(code, objects);
        }
    }

    @KeepMarker4
    private ArrayBackedCollection2<K, V> viewHolder() {

        return (ArrayBackedCollection2<K, V>)dispatch(276279);
    }

    @Override
    public Object call(int opcode, Object... objects) {

        return dispatch(opcode, objects);
    }


    @Override
    @KeepMarker4
    public Set<Entry<K, V>> entrySet() {

        return (Set<Entry<K, V>>)dispatch(132204);

    }

    @Override
    @KeepMarker4
    public Set<K> keySet() {

        return (Set<K>) dispatch(213449);
    }

    @Override
    @KeepMarker4
    public void putAll(Map<? extends K, ? extends V> t) {

        dispatch(260070, t);
    }

    @Override
    @KeepMarker4
    public Collection<V> values() {

        return (Collection<V>) dispatch(368094);
    }

}
