/*
 * Forwards the outcome of a completed task to the TaskSource2 held in task, and holds static
 * helpers for reading a pointer's x coordinate and for mapping the items of a PollableQueue into a
 * collection. dispatch reduces its code by the shared key. On a match it reads a flag from the
 * completed task and passes either a value or an Exception to task under separate codes. The
 * static mapping helper closes the queue on every exit and passes along the failure when there is
 * one.
 */
package app.core;

import android.view.MotionEvent;

import java.util.Collection;

@KeepMarker4
public class TaskListener implements Continuation2 {
    public final TaskSource2 task;

    public TaskListener(TaskSource2 task) {
        this.task = task;
    }

    public static Object iterateAndMap(int id, Object... args) {
        try {
            Object result = null;
            switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            // Returns the x coordinate of the pointer at the given index, boxed as a Float.
            case 2:
                float result2 = ((MotionEvent) args[0])
                        .getX(((Integer) args[1]).intValue());
                result = result2;
                break;
            case 3: {
                // adds mapper(index, item) for every item to the destination, then closes the queue
                PollableQueue queue = (PollableQueue) args[0];
                Collection destination = (Collection) args[1];
                result = destination;
                BinaryOp mapper = (BinaryOp) args[2];
                Dispatchable124 filter = (Dispatchable124) args[3];
                Throwable throwable;
                // A failure while opening the cursor skips the loop and goes straight to the
                // rethrow below, which still closes the queue.
                failed: {
                    Dispatchable31 cursor;
                    int index;
                    try {
                        cursor = (Dispatchable31) queue.dispatch(28646);
                        index = 0;
                    } catch (Throwable throwable2) {
                        throwable = throwable2;
                        break failed;
                    }
                    while (true) {
                        Object item;
                        fetched: {
                            try {
                                // The cursor is asked, with filter, whether another item exists.
                                // False ends the loop normally, closing the queue with no cause
                                // and returning destination.
                                if ((Boolean) cursor.dispatch(346191, filter)) {
                                    item = cursor.next();
                                    break fetched;
                                }
                                UnitValue instance = UnitValue.INSTANCE;
                            } catch (Throwable throwable2) {
                                throwable = throwable2;
                                break;
                            }
                            Closer2.close(queue, null);
                            return result;
                        }
                        // The mapper receives the index from before the update, and the new index
                        // is kept only after the add succeeds.
                        int nextIndex = IntMath2.subtract(index, 1);
                        try {
                            destination.add(mapper.invoke(index, item));
                            index = nextIndex;
                        } catch (Throwable throwable2) {
                            throwable = throwable2;
                            break;
                        }
                    }
                }
                try {
                    // throwable is always assigned on this path, and the finally closes the queue
                    // with it before it reaches the outer catch.
                    throw throwable;
                } finally {
                    Closer2.close(queue, throwable);
                }
            }
            default:
                return null;
            }

            return result;
        } catch (Throwable undeclared) {
            // rethrows checked exceptions without declaring them
            throw rethrow(undeclared);
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
        default:
            return null;

        case 2418:
            BaseTask2 completed = (BaseTask2) args[0];
            // The completed task's answer under code 65251 chooses the branch: true forwards a
            // value read under 107454, false forwards the Exception read under 218726. The boolean
            // replies are not used.
            if ((Boolean) completed.ensureCapacity(65251)) {
                boolean done = (Boolean) this.task
                        .execute(168832, (Object) completed.ensureCapacity(107454));
            } else {
                boolean done = (Boolean) this.task
                        .execute(65232, (Exception) completed.ensureCapacity(218726));
            }
            return null;

        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type only lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
