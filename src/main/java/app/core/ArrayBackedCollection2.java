/*
 * Base class that routes integer-coded requests through one dispatcher. One branch lazily creates
 * and caches a set view bound to this instance. Two others copy elements into an array, either a
 * new Object array or one the caller supplies. The element count and each element value come from
 * further dispatch calls with other codes, so any overriding dispatch decides them.
 */
package app.core;

import androidx.annotation.Nullable;

import java.lang.reflect.Array;

@KeepMarker4
public abstract class ArrayBackedCollection2<K, V> {
    @KeepMarker4
    @Nullable
    public DelegatingSet delegatingSet;
    @KeepMarker4
    @Nullable
    public ReadOnlySetView readOnlySetView;
    @KeepMarker4
    @Nullable
    public ListAdapterCollection listAdapterCollection;

    /**
     * The selector is reduced modulo a value derived from KeyState.key(), and the remainder picks
     * the branch; any remainder without a branch yields null.
     */
    private Object handle(int i, Object... args) {
        int code = i % (0x4f9f5f50 ^ KeyState.key());
        if (code == 10) {
            DelegatingSet set = this.delegatingSet;
            // Reuses the existing view, and the assignment below stores it, so repeated calls
            // return one and the same DelegatingSet.
            if (set == null) {
                set = new DelegatingSet((ArrayBackedCollection2) this);
            }
            this.delegatingSet = set;
            return set;
        } else if (code == 11) {
            int offset = (Integer) args[0];
            // The array length comes from one dispatch call, and each slot is filled by another
            // call that receives the index and the caller's offset.
            Object[] result = new Object[((Integer) dispatch(364519, new Object[0])).intValue()];
            for (int index = 0; index < result.length; index++) {
                result[index] = dispatch(65231, Integer.valueOf(index), Integer.valueOf(offset));
            }
            return result;
        } else if (code != 12) {
            return null;
        } else {
            Object[] array = (Object[]) args[0];
            int offset = (Integer) args[1];
            int size = (Integer) dispatch(253246, new Object[0]);
            // Follows the typed toArray rule: an array that is too small is replaced by a new one
            // of the same component type, so a String[2] with size 5 becomes a new String[5].
            if (array.length < size) {
                array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
            }
            for (int index = 0; index < size; index = CacheLoadTask.add(index, 1)) {
                array[index] = dispatch(276266, Integer.valueOf(index), Integer.valueOf(offset));
            }
            // A larger array gets null just past the last element, so with length 8 and size 5,
            // index 5 becomes null.
            if (array.length > size) {
                array[size] = null;
            }
            return array;
        }
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
