/*
 * Walks a LinkedCollection backwards: it starts at header.prev, follows prev links and stops on
 * returning to the header node. It records the list's modCount at creation and throws
 * ConcurrentModificationException when the list changes through anything other than this
 * iterator's own remove.
 */
package app.core;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

@KeepMarker4
public abstract class NodeIterator2<T> implements Iterator<T> {
    public final LinkedCollection list;
    @KeepMarker4
    public LinkedNode next;
    public int expectedModCount;
    @KeepMarker4
    public LinkedNode lastReturned;

    /**
     * On an empty list header.prev is the header itself, so hasNext is false right away.
     */
    public NodeIterator2(LinkedCollection list) {
        this.list = list;
        this.next = this.list.header.prev;
        this.lastReturned = null;
        this.expectedModCount = this.list.modCount;
    }

    @Override
    public final boolean hasNext() {
        return (Boolean) dispatchIterator(259247);
    }

    @Override
    public final void remove() {
        dispatchIterator(87529);
    }

    private Object dispatchIterator(int key, Object... parameters) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            // Checks for the end before the mod count, so an exhausted iterator throws
            // NoSuchElementException even after an outside change.
            case 1:
                LinkedNode lastNode = this.next;
                if (lastNode == this.list.header) {
                    throw new NoSuchElementException();
                } else if (this.list.modCount != this.expectedModCount) {
                    throw new ConcurrentModificationException();
                } else {
                    this.next = lastNode.prev;
                    this.lastReturned = lastNode;
                    return lastNode;
                }
            // Allowed once per returned node, because lastReturned is cleared. Re-reading modCount
            // after the collection's own removal stops the next advance from throwing.
            case 3115:
                if (this.lastReturned != null) {
                    LinkedCollection linkedHashTableCollection = this.list;
                    linkedHashTableCollection.invoke(353008, this.lastReturned, true);
                    this.lastReturned = null;
                    this.expectedModCount = this.list.modCount;
                    return null;
                }
                throw new IllegalStateException();
            case 2168:
                return Boolean.valueOf(this.next != this.list.header);
            default:
                return null;
        }
    }

    public Object invoke(int key, Object... parameters) {
        return dispatchIterator(key, parameters);
    }
}
