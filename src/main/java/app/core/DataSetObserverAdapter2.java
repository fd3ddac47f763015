/*
 * Turns adapter notifications into fixed dispatch calls on a PagerControl, and offers a static
 * collectAll routine. Its resumable branch takes a cursor from a PollableQueue and returns the
 * first element or fails. It can pause by saving its locals in a SuspendContinuation2 frame and
 * returning the marker Rr.k, then continue from label 1 when that frame is passed back.
 */
package app.core;

import android.database.DataSetObserver;

import java.util.NoSuchElementException;

/**
 * Forwards data set changes and invalidations to a PagerControl.
 */
@ys
public class DataSetObserverAdapter2 extends DataSetObserver {

  /**
   * Receives every change and invalidation forwarded by this observer.
   */
  public final PagerControl target;

  public DataSetObserverAdapter2(PagerControl target) {
    this.target = target;
  }

  /**
   * The code is reduced modulo a value derived from KeyState.key(); reduced codes 4 and 5 each
   * send one fixed code to target, and any other code does nothing and returns null.
   */
  private Object dispatchNotify(int _fc, Object... _args) {switch (_fc%(0x4f9f5f50 ^ KeyState.key())) {
case 4: target.dispatch(341514);
      break;
case 5: target.dispatch(257100);
      break;
}return null;}

  /**
   * Exceptions from either case, checked ones included, leave through rethrowUnchecked; codes
   * matching neither case return null.
   */
  public static Object collectAll(int _fc, Object... _args) {
    try {
      Object returnValue;
      switch (_fc % (0x4f9f5f50 ^ KeyState.key())) {
        case 2: {
          long start = (Long) _args[0];
          byte end = (Byte) _args[1];
          // end arrives as a byte and one is taken off as a long, e.g. start 10 and end 5 give
          // uv(10, 4).
          returnValue = new uv(start, end - 1L);
          break;
        }
        case 3: {
          PollableQueue source = (PollableQueue) _args[0];
          Dispatchable124 continuation = (Dispatchable124) _args[1];
          SuspendContinuation2 frame;
          // Reuse the resumed frame or start a new one.
          resolveFrame: {
            if (continuation instanceof SuspendContinuation2) {
              frame = (SuspendContinuation2) continuation;
              int label = frame.label;
              // A set top bit marks a frame handed back for resumption; clearing it restores the
              // saved label, e.g. 0x80000001 becomes 1.
              if ((label & 0x80000000) != 0) {
                frame.label = label - Integer.MIN_VALUE;
                break resolveFrame;
              }
            }
            // The new frame wraps the caller's continuation, so the caller is what gets resumed
            // later.
            frame = new SuspendContinuation2(continuation);
          }
          Object result = frame.result;
          // Rr.k is the pause marker; returning it tells the caller the result will arrive through
          // the frame.
          returnValue = Rr.k;
          int label = frame.label;
          Throwable failure;
          run: {
            ElementCursor iterator;
            Throwable cause;
            // Only labels 0 (first entry) and 1 (resumed after the cursor call) are valid;
            // anything else throws IllegalStateException.
            if (label != 0) {
              if (label != 1) {
                String message = MessageCodec.decode("", (short) BitFolder.fold(KeyState.key(), 4064));
                throw new IllegalStateException(message);
              }
              // Restores the locals saved just before the pause.
              iterator = (ElementCursor) frame.spilledO;
              PollableQueue spilledSource = (PollableQueue) frame.spilledQ;
              cause = (Throwable) frame.spilledP;
              source = (PollableQueue) frame.spilledI;
              PollableQueue owner = (PollableQueue) frame.spilledK;
              try {
                // The resumed result passes through mSl.h first; anything it throws takes the
                // failure path, which releases source.
                mSl.h(result);
              } catch (Throwable thrown) {
                failure = thrown;
                break run;
              }
            } else {
              mSl.h(result);
              cause = null;
              try {
                // The cursor's state is spilled into the frame and the label set to 1 before the
                // call, so a pause resumes in the branch above.
                iterator = (ElementCursor) source.dispatch(174452);
                frame.spilledK = source;
                frame.spilledI = source;
                frame.spilledP = null;
                frame.spilledQ = source;
                frame.spilledO = iterator;
                frame.label = 1;
                result = iterator.dispatch(208059, frame);
                // On the pause marker this break leaves the switch and returns the marker; source
                // stays open until the routine resumes.
                if (result == returnValue) {
                  break;
                }
              } catch (Throwable thrown) {
                failure = thrown;
                break run;
              }
            }
            empty: {
              try {
                // result is a Boolean: true means an element is there, which is returned after
                // source is released with no cause.
                if (!(Boolean) result) {
                  break empty;
                }
                returnValue = iterator.next();
              } catch (Throwable thrown) {
                failure = thrown;
                break run;
              }
              Closer2.release(source, cause);
              break;
            }
            // When no element exists, NoSuchElementException is thrown and caught here so it joins
            // the shared failure path.
            String message = StringCodec.decode("", (short) (KeyState.key() ^ 0x5f5d));
            try {
              throw new NoSuchElementException(message);
            } catch (Throwable thrown) {
              failure = thrown;
            }
          }
          // The failure is rethrown only after the finally block releases source with that failure
          // as the cause.
          try {
            throw failure;
          } finally {
            Closer2.release(source, failure);
          }
        }
        default:
          return null;
      }
      return returnValue;
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

public Object dispatch(int fc, java.lang.Object... args){return dispatchNotify(fc, args);}@Override
  public void onChanged() {
    dispatchNotify(111277);
  }

  @Override
  public void onInvalidated() {
    dispatchNotify(291617);
  }

  /**
   * Erasure lets the unchecked cast rethrow checked exceptions undeclared; the RuntimeException
   * return type lets callers write throw rethrowUnchecked(...).
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
