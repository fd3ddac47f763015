/*
 * Abstract base for tasks that keep a capacity, a holder, a position, a limit and a stopped flag,
 * and answer selector-keyed calls through dispatch.
 */
package app.core;

public abstract class BaseTask {
    public int capacity;

    public CardHolder2 holder;

    private int limit;

    public int position;

    private boolean stopped;

    private BaseTask() {
        // The defaults are a capacity of 100 and a limit of Integer.MAX_VALUE (2147483647), and
        // every instance starts with stopped set to false.
        this.capacity = 100;
        this.limit = 2147483647;
        this.stopped = false;
    }

    public abstract Object dispatch(int b, Object... args);

}
