/*
 * Abstract base that fixes an index at construction for its subclasses to read.
 */
package app.core;

public abstract class IndexedItem2 {
    public final int index;

    public IndexedItem2(int index) {
        this.index = index;
    }
}
