/*
 * Keeps weak references to Cancellable3 objects and cancels them together on request, and
 * registers itself with the ActivityLauncher it wraps when constructed. A selector passed to
 * dispatch is reduced modulo a key-derived value: 1 adds an entry, 13 cancels every live entry and
 * empties the list, and any other result goes to ActivityDelegate.dispatch with the reduced value.
 * The list's own monitor guards both paths, so adding and cancelling never interleave.
 */
package app.core;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

@KeepMarker4
public class CancelableRegistry extends ActivityDelegate {
  @KeepMarker4
  public final List<WeakReference<Cancellable3<?>>> cancelables = new ArrayList<>();

  public CancelableRegistry(ActivityLauncher launcher) {
    super(launcher);
    ActivityLauncher delegate = super.delegate;
    int n = RandomSource3.nextInt();
    short s = (short)(~-9945 & n | ~n & ~0x26d8);
    int[] codes = new int["".length()];
    CharCursor charCursor = new CharCursor("");
    int index = 0;
    while (charCursor.hasNext()) {
      int c = charCursor.nextChar();
      CodePointCategory codePointCategory = CodePointCategory.of(c);
      int code = codePointCategory.byteLength(c);
      codes[index] = codePointCategory.toCodePoint(IntMath2.add(IntMath2.add(s + s, index), code));
      // Same as index + 1, because (a & 1) + (a | 1) equals a + 1 for any int.
      index = (index & 1) + (index | 1);
    }
    // Registers this instance with the delegate under the decoded key.
    delegate.dispatch(207691, new String(codes, 0, index), this);
  }

  private Object handle(int i, Object... object) {
    int id = i % (0x4f9f5f50 ^ KeyState.key());
    switch (id) {
      case 1:
        {
          Cancellable3<?> cancellable3 = (Cancellable3<?>)object[0];
          synchronized (this.cancelables) {
            this.cancelables.add(new WeakReference<Cancellable3<?>>(cancellable3));
            // This break leaves the switch, so adding never falls into the cancel-all case and the
            // method returns null.
            break;
          }
        }
      case 13:
        synchronized (this.cancelables) {
          for (WeakReference<Cancellable3<?>> weakReference : this.cancelables) {
            Cancellable3<?> cancellable3 = weakReference.get();
            if (cancellable3 != null) {
              cancellable3.cancel();
            }
          }
          // Clearing after the loop means each registered object is cancelled at most once; later
          // registrations start a new list.
          this.cancelables.clear();
          break;
        }
      default:
        return super.dispatch(id, object);
    }
    return null;
  }

  @Override
  public Object dispatch(int i, Object... object) {
    return handle(i, object);
  }
}
