/*
 * Response body that forwards a long value, the body type and close to a delegate. Reads go
 * through a source built once at construction, by wrapping the delegate's source in a LongReader
 * tied to this object.
 */
package app.core;

import java.io.IOException;

import javax.annotation.Nullable;

@Preserved
public final class WrappingStream extends ResponseContent {

  @Nullable
  @Preserved
  public  IOException error;

  public final ResponseContent delegate;

  public final BinaryChannel source;

  @Override
  public Object dispatch(int opcode, Object... __o__) {
    return handleStream(opcode, __o__);
  }

  private Object handleStream(int opcode, Object... __o__) {
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 5:
        return ((Long) delegate.dispatch(287780)).longValue();

      case 6:
        return (BodyType) delegate.dispatch(176508);

      case 7:
        return source;

      case 1549:
        delegate.close();
        return null;

      default:
        return super.dispatch(opcode % (0x4f9f5f50 ^ KeyState.key()), __o__);
    }
  }

  public WrappingStream(final ResponseContent delegate) {
    this.delegate = delegate;
    // Built eagerly, so the delegate's source is requested once here and every later call returns
    // the same object.
    this.source = (BinaryChannel)FileNameFilter.create(157319, new LongReader(this, (BinaryChannel) delegate.dispatch(303130)));
  }

  @Override
  public void close() {
    handleStream(224095);
  }
}
