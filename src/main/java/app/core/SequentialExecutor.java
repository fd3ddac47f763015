/*
 * Runs submitted work in sequence on a shared ExecutorService by keeping the most recent task as
 * tail and attaching each new callable after it. Submissions take lock, chain the new task after
 * tail and replace tail, so submission order fixes execution order. A thread-local flag lets one
 * check reject calls made without that flag set. The constructor submits a CompletionTask right
 * away. dispatchStatic holds a separate node-creation routine using the same id scheme.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class SequentialExecutor {

    public final ExecutorService executor;

    @KeepMarker4
    public BaseTask2<Void> tail;

    /**
     * Guards every read-and-replace of tail.
     */
    public final Object lock = new Object();

    @KeepMarker4
    public ThreadLocal<Boolean> threadFlag;

    public SequentialExecutor(ExecutorService executor) {
        threadFlag = new ThreadLocal<>();
        this.tail = (BaseTask2) SuspendState2.newBox(337664, new Object[]{null});
        this.executor = executor;
        // The CompletionTask is queued before the constructor returns, while the object is still
        // being built.
        executor.submit(new CompletionTask(this));
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 6:
                {
                    DeclarationNode element = (DeclarationNodeImpl) args[0];
                    TypeNode first = (TypeNode) args[1];
                    TypeNode second = (TypeNode) args[2];
                    boolean firstFlag = (Boolean) args[3];
                    boolean secondFlag = (Boolean) args[4];
                    boolean thirdFlag = (Boolean) args[5];
                    NodeOrigin origin = (NodeOrigin) args[6];
                    // Each null operand is reported with its own position code; the scope is then
                    // read from element and passed with the rest to NodeFactory.
                    if (element == null) {
                        NullArgumentReporter.report(207199, 3);
                    }
                    if (first == null) {
                        NullArgumentReporter.report(207199, 4);
                    }
                    if (second == null) {
                        NullArgumentReporter.report(207199, 5);
                    }
                    if (origin == null) {
                        NullArgumentReporter.report(207199, 6);
                    }
                    NodeScope scope = (NodeScope) element.dispatch(302803);
                    return (CreatedNode) NodeFactory.create(372192, element, first, second, firstFlag, secondFlag, thirdFlag, scope, origin);
                }
            default:
                return null;
        }
    }

    private Object handle(int id, Object... args) {
        Object result = null;
        BaseTask2 task;
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Boolean.TRUE.equals treats both false and an unset flag as failure, throwing
                // IllegalStateException.
                if (!Boolean.TRUE.equals(threadFlag.get())) {
                    throw new IllegalStateException(StringDecoder6.decodeString("",
                            (short) ForwardingCollection.xor(SeedProvider.nextInt(), -13923)));
                }
                break;
            case 2:
                {
                    Runnable runnable = (Runnable) args[0];
                    // A Runnable is wrapped so it goes through the same callable path and chaining
                    // as other work.
                    result = (BaseTask2) dispatch(145809, new RunnableWrapper(this, runnable));
                    break;
                }
            case 3:
                {
                    Callable callable = (Callable) args[0];
                    // Holding lock across reading tail, attaching the task and replacing tail
                    // keeps two submissions from chaining onto the same predecessor; the break
                    // leaves the block and releases the lock.
                    synchronized (lock) {
                        task = (BaseTask2) tail.dispatch(326159, executor, new CallableWrapper(this, callable));
                        result = task;
                        tail = chain(task);
                        break;
                    }
                }
            case 4:
                {
                    Callable callable = (Callable) args[0];
                    synchronized (lock) {
                        // Differs from the previous case only in the id passed to tail, which
                        // selects another way of attaching the task.
                        task = (BaseTask2) tail.dispatch(130474, executor, new CallableWrapper(this, callable));
                        result = task;
                        tail = chain(task);
                        break;
                    }
                }
            case 7:
                // Attaches an IterableConsumer bound to this object to run on executor after the
                // given task, returning the resulting task.
                result = (BaseTask2) ((BaseTask2) args[0]).ensureCapacity(272441, executor, new IterableConsumer(this));
                break;
            case 8:
                {
                    Callable callable = (Callable) args[0];
                    result = new CallableWrapper(this, callable);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @KeepMarker4
    private <T> Continuation2<Void, T> schedule(Callable<T> callable) {
        return (Continuation2) handle(118955, callable);
    }

    @KeepMarker4
    private <T> BaseTask2<Void> chain(BaseTask2<T> continuation) {
        return (BaseTask2) handle(3844, continuation);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
