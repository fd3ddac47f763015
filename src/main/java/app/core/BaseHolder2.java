/*
 * Abstract base that keeps a ByteGrid context, fixed at construction, for subclasses that answer
 * an integer selector with arguments.
 */
package app.core;

public abstract class BaseHolder2 {

    public final ByteGrid context;

    protected BaseHolder2(ByteGrid context) {
        this.context = context;
    }

    public abstract Object dispatch(int selector, Object... params);
}
