/*
 * Holds an executor, a listener, a reporter and a task factory, and sends invoke codes to runTask.
 * runTask asks a BitMatrix2 for a Boolean. If it is true, it fetches a record from the executor,
 * turns it into a log through the reporter, and gives that to the listener. If it is false, it has
 * the factory build an ApiErrorException and gives that to the listener instead. The static
 * computePenalty scores a ByteGrid2 line by line.
 */
package app.core;

import java.util.concurrent.TimeUnit;

public final class TimedTaskRunner implements Dispatcher88 {
  public final ResultHolder4 executor;

  public final TaskSource2 listener;

  public final Invoker38 reporter;

  public final Dispatchable121 taskFactory;

  public TimedTaskRunner(ResultHolder4 executor, TaskSource2 listener, Invoker38 reporter, Dispatchable121 taskFactory) {
    this.executor = executor;
    this.listener = listener;
    this.reporter = reporter;
    this.taskFactory = taskFactory;
  }
  @Override
  public Object invoke(int code, Object... args) {
      return runTask(code,args);
  }

  // Sums the penalty for runs of five or more equal cells along rows or columns
  public static Object computePenalty(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        ByteGrid2 matrix = (ByteGrid2)args[0];
        boolean isHorizontal = ((Boolean)args[1]).booleanValue();
        // maxDim is the number of lines scanned and minDim the number of cells per line.
        // Horizontal mode reads array[i][j] and vertical mode reads array[j][i].
        int maxDim = isHorizontal ? matrix.rows : matrix.columns;
        int minDim = isHorizontal ? matrix.columns : matrix.rows;
        byte[][] array = matrix.cells;
        int penalty = 0;
        for (int i = 0; i < maxDim; i = IntAdder.add(i, 1)) {
          // If the first cell holds -1, count goes from 0 to 1, which matches the effect of
          // starting a new run.
          byte adjacent = -1;
          int j = 0;
          int count = 0;
          while (j < minDim) {
            byte b;
            if (isHorizontal) {
              b = array[i][j];
            } else {
              b = array[j][i];
            }
            if (b == adjacent) {
              // (count & 1) + (count | 1) equals count + 1.
              count = (count & 1) + (count | 1);
            } else {
              if (count >= 5) {
                // A finished run of n cells with n of 5 or more adds n - 5 + 3: 3 for five cells,
                // 4 for six.
                penalty += IntAdder.add(count - 5, 3);
              }
              count = 1;
              adjacent = b;
            }
            // The carry loop adds 1 to j.
            int carry = 1;
            while (carry != 0) {
              int sum = j ^ carry;
              carry = (j & carry) << 1;
              j = sum;
            }
          }
          // A run still open at the end of a line is scored the same way. The loop with -5 takes 5
          // from count, and the loop below adds count + 3 to penalty, so a trailing run of 7 adds
          // 5.
          if (count >= 5) {
            int carry = -5;
            while (carry != 0) {
              int sum = count ^ carry;
              carry = (count & carry) << 1;
              count = sum;
            }
            int extra = IntAdder.add(count, 3);
            while (extra != 0) {
              int sum = penalty ^ extra;
              extra = (penalty & extra) << 1;
              penalty = sum;
            }
          }
        }
        return Integer.valueOf(penalty);
      }
    } 
    return null;
  }

  private Object runTask(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 1140:
        BitMatrix2 input = (BitMatrix2) args[0];
        if (((Boolean) input.dispatch(46049))) {
          // The executor receives 0 with TimeUnit.MILLISECONDS, and its result is cast to
          // Dispatchable94.
          Dispatchable94 logRecord = (Dispatchable94) this.executor.dispatch(226396, 0L, TimeUnit.MILLISECONDS);
          Object log = this.reporter.dispatch(204009, logRecord);
          this.listener.execute(234059, log);
        } else {
          // The two outcomes reach the listener under different codes.
          ApiErrorException exception = (ApiErrorException) this.taskFactory.invoke(372913, input);
          this.listener.execute(95926, exception);
        }
        break;
      default:
        return null;
    }
    return null;
  }
}
