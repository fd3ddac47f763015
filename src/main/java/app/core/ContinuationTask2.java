/*
 * Chains a continuation onto a task and forwards outcomes to a CompletableTask through an
 * integer-coded handleResult switch. An exception or a result passed in is forwarded to taskSource
 * under its own code. A finished BaseTask2 is handed to the executor wrapped in a LoadTask, so the
 * continuation runs on the executor's thread rather than the caller's. cancel also routes through
 * handleResult. The static buildBitMatrix copies a grid of bytes into a bordered BitMatrix.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

@KeepMarker4
public final class ContinuationTask2<TResult, TContinuationResult> implements OnCompleteListener, Dispatcher18, ResultDispatcher2<TContinuationResult>, Cancellable3<TResult> {
    public final Executor executor;
    @KeepMarker4
    public final Continuation2<TResult, BaseTask2<TContinuationResult>> continuation;
    @KeepMarker4
    public final CompletableTask<TContinuationResult> taskSource;

    @KeepMarker4
    public ContinuationTask2(@KeepMarker4 @NonNull Executor executor, @KeepMarker4 @NonNull Continuation2<TResult, BaseTask2<TContinuationResult>> continuation, @KeepMarker4 @NonNull CompletableTask<TContinuationResult> completableTask) {
        this.executor = executor;
        this.continuation = continuation;
        this.taskSource = completableTask;
    }

private Object handleResult(int operation, Object... args) {
        BaseTask2 baseTask;
        switch (operation % (0x4f9f5f50 ^ KeyState.key())) {
            case 619:
                Exception exc = (Exception) args[0];
                this.taskSource.invoke(349192, exc);
                return null;
            case 892:
                Object result = (Object) args[0];
                this.taskSource.invoke(218735, result);
                return null;
            case 1511:
                throw new UnsupportedOperationException();
            case 1520:
                // The Boolean is unboxed and discarded, so a non-Boolean reply throws
                // ClassCastException and a null reply throws NullPointerException.
                Object obj = this.taskSource.invoke(368381);
                ((Boolean) obj).booleanValue();
                return null;
            case 2493:
                baseTask = (BaseTask2) args[0];
                // The LoadTask gets this instance and the finished task and runs later on the
                // executor.
                this.executor.execute(new LoadTask(this, baseTask));
                return null;
            default:
                return null;
        }
    }

    /**
     * Any cell equal to 1 sets a point in the matrix; an empty values array throws
     * ArrayIndexOutOfBoundsException at values[0].
     */
    public static Object buildBitMatrix(int operation, Object... args) {
        switch (operation % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                byte[][] values = (byte[][]) args[0];
                int border = ((Integer) args[1]).intValue();
                int pad = border * 2;
// The height argument is values.length + 2 * border, so 3 rows with border 1 give 5.
BitMatrix matrix = new BitMatrix(CacheLoadTask.add(values[0].length, pad), values.length + pad);
                matrix.dispatch(176503);
// Rows are laid out bottom-up: y starts border rows above the bottom edge and moves down by one
// per source row, so with height 5 and border 1 rows 0, 1, 2 land at y = 3, 2, 1.
int y = matrix.height - border - 1;
                for (int row = 0; row < values.length; row++) {
                    for (int col = 0; col < values[0].length; col = CacheLoadTask.add(col, 1)) {
                        if (values[row][col] == 1) {
                            // (col & border) + (col | border) equals col + border; for col 3 and
                            // border 2 that is 2 + 3 = 5, which shifts each column right past the
                            // left border.
                            matrix.dispatch(368361, (col & border) + (col | border), y);
                        }
                    }
                    y = CacheLoadTask.add(y, -1);
                }
                return matrix;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int operation, Object... args) {
        return handleResult(operation, args);
    }

    @Override
    public final void cancel() {
        handleResult(296960);
    }
}
