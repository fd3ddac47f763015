/*
 * Runs one step for an ExecutorForwarder. It dispatches to context.executor.delegate, and when
 * that returns true it reports a new IOException to the context's delegate. Otherwise it forwards
 * the stored listener envelope to that delegate. The executor is passed along in both cases.
 */
package app.core;

import java.io.IOException;

/** Runnable that forwards either an IOException or the wrapped envelope to the context's delegate. */
@Keep2
public class IoErrorTask implements Runnable {
  public final ExecutorForwarder context;

  public final Envelope listener;

  public IoErrorTask(ExecutorForwarder context, Envelope listener) {
    this.context = context;
    this.listener = listener;
  }

  private Object handleTask(int fixed, Object... keys) {
    switch (fixed % (KeyState.key() ^ 0x4f9f5f50)) {
    case 3173:
      // The result is cast to Boolean, so a null or non-Boolean answer throws instead of choosing
      // a branch.
      if ((Boolean) this.context.executor.delegate.dispatch(263426)) {
        DispatchTarget2 target = this.context.delegate;
        ExecutorContinuation executor = this.context.executor;
        int key = KeyState.key();
        short seed = (short) ForwardingCollection.xor(key, 22266);
        int[] codePoints = new int[ "".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;

        // Decodes the message one character at a time.
        while (cursor.hasNext()) {
          int ch = cursor.nextChar();
          CodePointCategory category = CodePointCategory.of(ch);
          int value = category.byteLength(ch);
          // Each code point is seed plus its position plus the encoded value, with the last
          // addition done by the carry loop.
          int sum = seed + count;
          while (value != 0) {
            int partial = sum ^ value;
            value = (sum & value) << 1;
            sum = partial;
          }
          codePoints[count] = category.toCodePoint(sum);
          count++;
        }

        String message = new String(codePoints, 0, count);
        target.dispatch(72798, executor, new IOException(message));
      } else {
        this.context.delegate.dispatch(252735, this.context.executor, this.listener);
      }
      break;
    }

    return null;
  }

  public Object dispatch(int fixed, Object... keys) {
    return this.handleTask(fixed, keys);
  }

  @Override
  public void run() {
    handleTask(306296);
  }
}
