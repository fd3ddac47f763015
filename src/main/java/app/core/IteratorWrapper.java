/*
 * Iterates the map behind an EntrySetView, routing next() and other operations through
 * integer-coded dispatch that hands unmatched codes to NodeIterator2.
 */
package app.core;

/**
 * Wraps the iterator of a {@link EntrySetView}.
 */
@Keep2
public class IteratorWrapper extends NodeIterator2 {

  public final EntrySetView wrapped;

  /**
   * @param wrapped A {@link EntrySetView} to wrap.
   */
  public IteratorWrapper(EntrySetView wrapped) {
    // The parent iterator walks the view's map, so iteration covers what the view exposes.
    super(wrapped.map);
    this.wrapped = wrapped;
  }

  public static Object dispatchStatic(int code, Object... args) {
    CharSequence extra;
    Boolean isDuration;
    // Only code 3 is handled: the first argument, as a CharSequence, goes to BuilderFinisher, and
    // FutureHandle2.xor combines the returned Boolean with true.
    switch (code % (0x4f9f5f50 ^ KeyState.get())) {
      case 3:
        extra = (CharSequence) args[0];
        isDuration = (Boolean) BuilderFinisher.dispatchStatic(57636, extra);
        return FutureHandle2.xor(isDuration, true);
    }
    return null;
  }

  @Override
  public Object next() {
    return (Object) dispatchPrivate(202132);
}

  private Object  dispatchPrivate(
          int code, Object... args) {
    int reducedCode = code % (0x4f9f5f50 ^ KeyState.get());
    switch (reducedCode) {
      case 2608:
        return (LinkedNode) this.dispatch(92089);
    }
    // Unmatched codes reach the parent already reduced.
    return super.dispatch(reducedCode, args);
  }

  @Override
  public Object  dispatch(int arg1, Object... args0) {
    return dispatchPrivate(arg1, args0);
  }
}
