/*
 * Iterator over a KeySetView's map that yields keys. next goes through the handler, which takes
 * the TreeNode from the superclass's advance code and returns its key. A static helper either
 * wraps a Runnable through an optional TimeLoop or builds a StepRange from a short and a byte.
 */
package app.core;

/** Internal implementation of iterator. */
@KeepMarker4
public class WrappingExecutor extends LinkedNodeIterator2 {
  public final KeySetView base;

  public WrappingExecutor(KeySetView keySetView) {
    // The superclass iterates the view's map, while base keeps the view itself.
    super(keySetView.map);
    base = keySetView;
  }

  private Object getFieldValue(int i, Object... args) {
      int op = i % (KeyState.key() ^ 0x4f9f5f50);
    // Only reduced code 2608 is handled here: it fetches the next TreeNode through invoke and
    // returns its key. Other codes pass to the superclass.
    return op != 2608 ? super.invoke(op, args) : ((TreeNode) invoke(92089)).key;
  }

  @KeepMarker4
  @Override
  public Object next() {
    return getFieldValue(298057);
  }

  @Override
  public Object invoke(int i, Object... args) {
    return getFieldValue(i, args);
    }

    public static Object wrapTask(int i, Object... args) {
        Object result;
        int op = i % (KeyState.key() ^ 0x4f9f5f50);
        if (op == 3) {
            Runnable runnable = (Runnable) args[0];
            result = runnable;
            TimeLoop taskWrapper = (TimeLoop) ContinuationDelegate.currentTimeMillisOrDelegate(226385);
            // Without a TimeLoop, or when wrapTask returns null, the original runnable is returned
            // unchanged.
            if (taskWrapper != null) {
                Runnable wrapped = taskWrapper.wrapTask(runnable);
                if (wrapped != null) {
                    result = wrapped;
                }
            }
        } else if (op != 4) {
            return null;
        } else {
            short shortValue = (Short) args[0];
            byte byteValue = (Byte) args[1];
            // Both values are widened to int and passed with -1 to the StepRange companion.
            result = (StepRange) StepRange.Companion.dispatch(188014, (int) shortValue, (int) byteValue, -1);
        }
        return result;
    }
}
