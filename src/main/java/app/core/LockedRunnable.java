/*
 * Pairs a completion listener with a task, so that running it forwards a value taken from the task
 * to the listener under the listener's lock. The static dispatcher holds two unrelated helpers.
 * One runs a supplier and turns a failure recorded on a completion target into a thrown error. The
 * other partitions an int range in place around its middle element. Anything thrown inside the
 * static helpers is passed on unchanged through rethrow.
 */
package app.core;

public final class LockedRunnable implements Runnable {
    public final TaskCompletionListener listener;
    public final BaseTask2 task;

    public LockedRunnable(TaskCompletionListener listener, BaseTask2 task) {
        this.listener = listener;
        this.task = task;
    }

    /**
     * Checked and unchecked throwables both leave through rethrow, so callers see the original
     * exception type although no throws clause is declared.
     */
    public static Object invokeStatic(int selector, Object... args) {
        try {
            Object result;
            switch (selector % (0x4f9f5f50 ^ Constants3.key())) {
                case 2:
                    {
                        // Runs the supplier and rethrows a failure recorded on the target.
                        CompletionTarget target = (CompletionTargetImpl) args[0];
                        ExceptionFilter filter = (ExceptionFilter) args[1];
                        ResultSupplier supplier = (ResultSupplier) args[2];
                        // A throw from the supplier is captured as a FailedResult instead of
                        // propagating, so it can still be offered to the target.
                        try {
                            result = supplier.dispatch(258027);
                        } catch (Throwable e) {
                            result = new FailedResult(e, false, 2, null);
                        }
                        // If the supplier produced the NONE marker, or the target refused the
                        // value, NONE is returned.
                        if (result == Markers.NONE || !(Boolean) target.dispatch(283956, result, 4)) {
                            result = Markers.NONE;
                            break;
                        }
                        // After the target accepted the value, its stored state decides the
                        // outcome. A failure that the filter accepts is thrown. Otherwise a
                        // failure from the supplier itself is thrown. Otherwise the supplier's
                        // result is returned as is. A non-failure state is unwrapped instead.
                        Object state = target.dispatch(115121);
                        if (state instanceof FailedResult) {
                            FailedResult failed = (FailedResult) state;
                            if ((Boolean) filter.dispatch(189311, failed.cause)) {
                                throw (Throwable) ErrorFactory.invokeStatic(283945, target, failed.cause);
                            }
                            if (result instanceof FailedResult) {
                                throw (Throwable) ErrorFactory.invokeStatic(283945, target, ((FailedResult) result).cause);
                            }
                            break;
                        }
                        result = ResultUnwrapper.unwrap(state);
                        break;
                    }
                case 3:
                    {
                        // Partitions the range around its middle element and returns the new left index.
                        int[] values = (int[]) args[0];
                        int left = (Integer) args[1];
                        int right = (Integer) args[2];
                        // The pivot is the value at the midpoint: left 0 and right 4 pick index 2.
                        // The scans stop on elements not below and not above the pivot, swap them
                        // and move both bounds inward. On exit, everything from the returned left
                        // onward compares at least the pivot.
                        int pivot = IntArrays.get(values, IntMath.plus(left, right) / 2);
                        while (left <= right) {
                            for (; ((Integer) Comparisons.invokeStatic(207209, IntArrays.get(values, left), pivot)).intValue() < 0; left++) {}
                            for (; ((Integer) Comparisons.invokeStatic(207209, IntArrays.get(values, right), pivot)).intValue() > 0; right--) {}
                            if (left <= right) {
                                int swap = IntArrays.get(values, left);
                                values[left] = IntArrays.get(values, right);
                                values[right] = swap;
                                left++;
                                // Decrements right by one, mirroring left++ after the swap.
                                right = IntMath2.add(right, -1);
                            }
                        }
                        result = left;
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ Constants3.key())) {
            case 3173:
                // Synchronizes on the listener's own lock field. The task value is fetched only
                // when an inner listener is present; a null inner listener drops the event.
                synchronized (listener.lock) {
                    if (listener.listener != null) {
                        listener.listener.dispatch(196579, task.ensureCapacity(268608));
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }

    @Override
    public final void run() {
        // Passes a fixed selector with no arguments to handle, which acts only when that selector
        // reduces to 3173.
        handle(53054);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
