/*
 * Iterator over a tree's rows. It starts from the holder's root node through the linked-node base
 * class and keeps the holder. next goes through handle, which returns the TreeNode obtained from a
 * further dispatch call; codes that handle does not match go to the base class invoke. The static
 * helper reads one element of a short array at the given index.
 */
package app.core;

@KeepMarker4
public class RowIterator extends LinkedNodeIterator {
    public final TreeHolder source;

    public RowIterator(TreeHolder source) {
        // The root is read once at construction, and the base class walks from that node.
        super(source.root);
        this.source = source;
    }

    public static Object call(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                // The array and int index are passed to ShortArrayAccess, and the boxed Short it
                // returns is unboxed and boxed again.
                return ((Short) ShortArrayAccess.dispatchStatic(291614, (short[]) args[0], ((Integer) args[1]).intValue())).shortValue();
            default:
                return null;
        }
    }

    private Object handle(int code, Object... args) {
        int selector = code % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 2608:
                return (TreeNode) this.dispatch(237895);
            default:
                return super.invoke(selector, args);
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }

    @Override
    public Object next() {
        return handle(347938);
    }
}
