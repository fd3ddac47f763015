/*
 * Runnable that holds a MessageSink2 and a ReportContext and, when run, can pass both to
 * MessageSink2.deliver through its coded dispatcher. A separate static coded helper builds a
 * String from a char range or looks up a long in an array.
 */
package app.core;

@KeepMarker4
public class DeferredTask10 implements Runnable {
    public final MessageSink2 owner;
    public final ReportContext callback;
    public DeferredTask10(MessageSink2 owner, ReportContext callback) {
        this.owner = owner;
        this.callback = callback;
    }

    private Object dispatchRun(int cipher, Object... args) {
        int key = KeyState.key();
        int mask = 0x4f9f5f50;
        int label = mask ^ key;
        Object result = null;
        // Only the one matching remainder triggers delivery. The result stays null for every code.
        if ((cipher % label) == 3173) {
            MessageSink2.deliver(owner, callback);
        }
        return result;
    }

    public Object dispatch(int cipher, Object... args) {
        return dispatchRun(cipher, args);
    }

    @Override
    public void run() {
        // run reuses the instance dispatcher with a fixed code and throws away the result.
        dispatchRun(210371);
    }

    public static Object dispatchCompute(int cipher, Object... args) {
        int key = KeyState.key();
        int mask = 0x4f9f5f50;
        int label = mask ^ key;
        Object result = null;
        switch (cipher % label) {
            case 3:
                char[] chars = (char[]) args[0];
                int offset = (Integer) args[1];
                int count = (Integer) args[2];
                // new String(char[], offset, count) throws IndexOutOfBoundsException when the
                // range leaves the array. For example, a 5-char array with offset 3 and count 2
                // gives its last two chars.
                String s = new String(chars, offset, count);
                result = s;
                break;
            case 2:
                long[] values = (long[]) args[0];
                long target = (Long) args[1];
                // args[1] must be a Long. The lookup is done by IntegerResources.indexOfLong, and
                // its Integer result is returned.
                result = ((Integer) IntegerResources.indexOfLong(230222, values, target)).intValue();
        }
        return result;
    }
}
