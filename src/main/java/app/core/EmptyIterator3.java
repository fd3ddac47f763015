/*
 * Iterator that never yields an element and is shared as the single INSTANCE. hasNext, next and
 * remove each pass their own fixed key into dispatchIterator. The remainder of that key picks
 * between returning false, throwing NoSuchElementException, throwing IllegalStateException, or
 * returning null.
 */
package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

@KeepMarker4
public class EmptyIterator3<T> implements Iterator<T> {
    public static final EmptyIterator3 INSTANCE = new EmptyIterator3();

    private EmptyIterator3() {
    }

    /**
     * Returns INSTANCE only when the reduced key equals 3 and null otherwise, so getInstance
     * depends on its key reducing to 3.
     */
    public static Object dispatchStatic(int key,Object ...args){
        if (key % (KeyState.key() ^ 0x4f9f5f50) != 3) {
            return null;
        }
        return INSTANCE;
    }


    @KeepMarker4
    public static <T> EmptyIterator3<T> getInstance() {
        return (EmptyIterator3) dispatchStatic(34536);
    }

    private Object dispatchIterator(int key,Object ...args){
        switch (key % (KeyState.key() ^ 0x4f9f5f50)) {
            default:
                return null;
            case 2168:
                return Boolean.valueOf(false);
            case 2608:
                throw new NoSuchElementException();
            case 3115:
                throw new IllegalStateException();
        }
    }
    public Object dispatch(int key,Object ...args){
        return dispatchIterator(key,args);
    }

    @Override
    public boolean hasNext(){
        return ((Boolean) dispatchIterator(29027)).booleanValue();
    }

    @Override
    @KeepMarker4
    public T next(){
        return (T) dispatchIterator(133066);
    }

    @Override
    public void remove(){
        dispatchIterator(118225);
    }
}
