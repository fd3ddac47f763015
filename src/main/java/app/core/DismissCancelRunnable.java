/*
 * Runs a drawer-settling step for a DrawerSlideHelper, and also offers a static handler with two
 * separate branches. The Runnable path looks up the drawer on the helper's edge and, if it sits
 * short of the target offset, moves it there, marks it expanded and sends one cancel touch to
 * every child of the host. The static path either decodes Base64 or collects the first element of
 * a ValueStream that matches a predicate. That collection can suspend and resume through a
 * FirstMatchFrame, whose label records how far it got.
 */
package app.core;

import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;

import java.util.NoSuchElementException;

@Retained
public class DismissCancelRunnable implements Runnable {
  public final DrawerSlideHelper state;

  public DismissCancelRunnable(DrawerSlideHelper drawerSlideHelper) {
    this.state = drawerSlideHelper;
  }

  public static Object handleStatic(int i, Object... objArr) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 2: {
        String encoded = (String) objArr[0];
        // A null input returns null without decoding.
        if (encoded == null) {
          return null;
        }
        // URL-safe alphabet without line wrapping
        return Base64.decode(encoded, 10);
      }
      case 3: {
        ValueStream source = (ValueStream) objArr[0];
        ElementPredicate predicate = (ElementPredicate) objArr[1];
        ResumeHandle handle = (ResumeHandle) objArr[2];
        FirstMatchFrame frame;
        reuse: {
          // A frame with the high bit set in its label is being resumed
          if (handle instanceof FirstMatchFrame) {
            frame = (FirstMatchFrame) handle;
            int frameLabel = frame.label;
            if ((frameLabel & 0x80000000) != 0) {
              // Subtracting Integer.MIN_VALUE clears the high bit through overflow. For example,
              // 0x80000001 becomes 1, so the frame resumes at label 1.
              frame.label = frameLabel - Integer.MIN_VALUE;
              break reuse;
            }
          }
          frame = new FirstMatchFrame(handle);
        }
        Object result = frame.result;
        Object suspended = CallState.suspendedMarker;
        int label = frame.label;
        ValueRef found;
        CollectStopException stopped;
        // Label 0 means first entry and label 1 means resuming after a suspension. Any other label
        // throws IllegalStateException.
        if (label != 0) {
          if (label != 1) {
            short key = (short) KeyMixer.mix(KeyState.key(), 20636);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int n = 0;
            while (reader.hasNext()) {
              int c = reader.next();
              CharTransform transform = CharTransform.of(c);
              codes[n] = transform.fromCode(transform.toCode(c) - (key + key + n));
              n++;
            }
            throw new IllegalStateException(new String(codes, 0, n));
          }
          // On resume, the holder and predicate saved in the frame are restored. A
          // CollectStopException from the stored result ends collection early, and whatever was
          // already placed in the holder is kept.
          ValueStream resumedSource = (ValueStream) frame.flowRef;
          found = (ValueRef) frame.holder;
          predicate = (ElementPredicate) frame.predicateRef;
          ValueStream originalSource = (ValueStream) frame.sourceRef;
          try {
            ResultChecks.throwIfFailure(result);
          } catch (CollectStopException e) {
            stopped = e;
          }
        } else {
          ResultChecks.throwIfFailure(result);
          found = new ValueRef<>();
          // The holder starts at Sentinel.empty, so a matching element that is null can still be
          // told apart from no match at all.
          found.value = Sentinel.empty;
          try {
            FirstMatchCollector collector = new FirstMatchCollector(predicate, found);
            // These fields and label 1 are saved before dispatching, so that a resumed call can
            // pick up the same source, predicate and holder.
            frame.sourceRef = source;
            frame.predicateRef = predicate;
            frame.holder = found;
            frame.flowRef = source;
            frame.label = 1;
            if ((Object) source.dispatch(299901, collector, frame) == suspended) {
              // The suspended marker is passed back up so the caller suspends as well.
              return suspended;
            }
          } catch (CollectStopException e) {
            stopped = e;
          }
        }
        Object value = found.value;
        // Any value other than the sentinel is returned, including null.
        if (value != Sentinel.empty) {
          return value;
        }
        StringBuilder builder = new StringBuilder();
        short key = (short) (NoiseSource.nextInt() ^ 0xffffcf69);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
          int c = reader.next();
          CharTransform transform = CharTransform.of(c);
          codes[n] = transform.fromCode(transform.toCode(c) - (key + n));
          n++;
        }
        // When nothing matched, the message is the decoded text followed by the predicate's string
        // form.
        String message = builder.append(new String(codes, 0, n)).append(predicate).toString();
        throw new NoSuchElementException(message);
      }
      default:
        return null;
    }
  }

  private Object runInternal(int i, Object... objArr) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      case 3173: {
        int viewLeft;
        View nearestDrawer;
        DrawerSlideHelper drawerSlideHelper = this.state;
        // The offset comes from the callbacks and is used to compute the drawer's target left
        // edge.
        int i1 = drawerSlideHelper.callbacks.offset;
        int i2 = 0;
        // Gravity 3 and 5 match the Android Gravity.LEFT and Gravity.RIGHT constants, so each edge
        // looks up its own drawer.
        boolean z = drawerSlideHelper.edgeGravity == 3;
        if (z) {
          View view = (View) drawerSlideHelper.host.dispatch(222553, 3);
          if (view != null) {
            i2 = -view.getWidth();
          }
          nearestDrawer = view;
          // On the left edge the target is computed from the negated drawer width (0 when there is
          // no drawer) and the offset, through IntOps.divideOrClose.
          viewLeft = IntOps.divideOrClose(i2, i1);
        } else {
          View view2 = (View) drawerSlideHelper.host.dispatch(168835, 5);
          nearestDrawer = view2;
          // On the right edge the target is the host width minus the offset. For example, a host
          // 1080 wide with offset 64 gives 1016.
          viewLeft = drawerSlideHelper.host.getWidth() - i1;
        }
        if (nearestDrawer != null) {
          // Returns early when the drawer is already at or past the target. On the left edge it
          // needs getLeft() below the target to continue; on the right edge it needs getLeft()
          // above it.
          if ((!z || nearestDrawer.getLeft() >= viewLeft) && (z || nearestDrawer.getLeft() <= viewLeft)) {
            return null;
          }
          // A nonzero answer from the host about this drawer also stops the step.
          if (((Integer) drawerSlideHelper.host.dispatch(241743, nearestDrawer)).intValue() != 0) {
            return null;
          }
          WhatsNewLayoutParams layoutParams = (WhatsNewLayoutParams) nearestDrawer.getLayoutParams();
          DrawerCallbacks drawerCallbacks = drawerSlideHelper.callbacks;
          int top = nearestDrawer.getTop();
          ((Boolean) drawerCallbacks.dispatch(199543, nearestDrawer, Integer.valueOf(viewLeft), Integer.valueOf(top))).booleanValue();
          layoutParams.expanded = true;
          drawerSlideHelper.host.invalidate();
          DrawerSlideHelper.dispatchStatic(176518, drawerSlideHelper);
          DrawerHost drawerHost = drawerSlideHelper.host;
          // The cancelSent flag makes the cancel go out only while it is false, and it is set
          // right after sending.
          if (!drawerHost.cancelSent) {
            long uptimeMillis = SystemClock.uptimeMillis();
            // Action 3 is MotionEvent.ACTION_CANCEL. The event is recycled after every child has
            // received it.
            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
            int childCount = drawerHost.getChildCount();
            for (int i3 = 0; i3 < childCount; i3 = IntAdder.add(i3, 1)) {
              drawerHost.getChildAt(i3).dispatchTouchEvent(obtain);
            }
            obtain.recycle();
            drawerHost.cancelSent = true;
          }
        }
        return null;
      }
      default:
        return null;
    }
  }

  public Object dispatch(int i, Object... objArr) {
    return runInternal(i, objArr);
  }

  @Override
  public void run() {
    // run passes code 99098 with no arguments.
    runInternal(99098);
  }
}
