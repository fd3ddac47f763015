/*
 * Holds a message value lazily: it keeps a source, fills cached from it on first read, and bases
 * size and equality on these. The read branch uses double-checked locking on this with volatile
 * fields, so only one thread converts the source and later readers see the result without locking.
 * Storing a new source clears value and cached and hands back the old source. equals compares
 * sources when both holders have one and serialized bytes when neither does.
 */
package app.core;

public class LazyHolder {
  private static final ExtensionRegistry2 EXTENSION_REGISTRY = (ExtensionRegistry2) ExtensionRegistry2.getInstance(84419);
  public volatile Dispatchable87 source;
  public volatile ByteString cached;
  /**
   * Cleared together with cached whenever a new source is stored.
   */
  public ByteString value;

  private Object handle(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 1: {
        Dispatchable87 newSource = (Dispatchable87) args[0];
        // The old source is captured before being replaced so the caller gets it back.
        Object previous = source;
        value = null;
        // Clearing cached forces the next read to rebuild from the new source instead of returning
        // bytes made from the old one.
        cached = null;
        source = newSource;
        return previous;
      }
      case 3:
        // Unlocked fast path; because cached is volatile, a value published by another thread is
        // seen here.
        if (cached != null) {
          return cached;
        }

        synchronized (this) {

          // Rechecked under the lock because another thread may have filled cached while this one
          // waited.
          if (cached != null) {
            return cached;
          } else {

            // A holder with no source reads as ByteString.EMPTY.
            cached = source == null
                ? ByteString.EMPTY
                : (ByteString) source.invoke(144378);
            return cached;
          }
        }
      case 2:

        // The size comes from the cached bytes when present, otherwise from the source, and is 0
        // when both are null.
        return cached != null
            ? ((Integer) cached.dispatch(161158)).intValue()
            : source != null ? ((Integer) source.invoke(301516)).intValue() : 0;
      case 7: {
        Dispatchable87 initial = (Dispatchable87) args[0];
        // Stores the argument only if no source is set yet; a holder that already has one keeps
        // it, and the result is always the stored source.
        if (source == null) {
          synchronized (this) {
            if (source == null) {

              try {
                if (false) {
                  throw (StreamException) null;
                }
                source = initial;
                cached = ByteString.EMPTY;
              } catch (StreamException ignored) {

                source = initial;
                cached = ByteString.EMPTY;
              }
            }
          }
        }
        return source;
      }
      case 1749: {
        Object other = args[0];
        if (this == other) {
          return true;
        }
        if (!(other instanceof LazyHolder)) {
          return false;
        }
        LazyHolder holder = (LazyHolder) other;
        Invoker32 mine = source;
        Invoker32 theirs = holder.source;
        // With no source on either side, the two byte forms are compared with ByteString.equals.
        if (mine == null && theirs == null) {
          return ((ByteString) dispatch(322311)).equals((ByteString) holder.dispatch(333822));
        } else if (mine != null && theirs != null) {
          return mine.equals(theirs);
        } else if (mine != null) {
          // compare against the other holder initialised with this value's default instance
          return mine.equals((Dispatchable87) holder.handle(103606, (Dispatchable87) mine.invoke(288861)));
        } else {
          return ((Dispatchable87) handle(103606, (Dispatchable87) theirs.invoke(39456))).equals(theirs);
        }
      }
      case 2175:
        // This branch returns the constant 1 regardless of contents.
        return 1;
      default:

    }


    return null;
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }

  @Override
  public int hashCode() {
    return (Integer) handle(343668);
  }

  @Override
  public boolean equals(Object other) {
    return ((Boolean) handle(320220, other));
  }
}
