/*
 * Adds one query parameter to a request builder for each non-null value, converting the value to a
 * String through the converter and passing the encode flag along. Its dispatcher handles one
 * reduced method number and passes every other number to AbstractDelegate2.
 */
package app.core;

@KeepMarker4
public final class QueryParameter<T> extends AbstractDelegate2<T> {
  @KeepMarker4
  public final Converter3<T, String> converter;
  public final boolean encode;

  @KeepMarker4
  public QueryParameter( Converter3<T, String> converter, boolean encode) {
    this.converter = converter;
    this.encode = encode;
  }

  public static Object dispatchStatic(int method, Object... args) {
    switch (method % (KeyState.key() ^ 0x4f9f5f50)) {
    case 6: {
      Object value = args[0];
      return null;
    }
    default:
      return null;
    }
  }

  private Object dispatchAddParam(int method, Object... args) {
      int reduced = method % (KeyState.key() ^ 0x4f9f5f50);
      switch (reduced) {
        case 1: {
           RequestBuilder6 builder = ( RequestBuilder6) args[0];
           Object value = args[1];
          // A null value adds nothing, and the builder is left untouched.
          if (value == null) {
            return null;
          }

          // The builder receives the converted string, then null, then the encode flag.
          builder.dispatch(337663, (String) converter.dispatch(357532, value), null, encode);
          return null;
        }
        default:
          // The parent receives the already-reduced number, not the original one.
          return super.dispatch(reduced, args);
      }
  }

  @Override
  public Object dispatch(int method, Object... args) {
    return dispatchAddParam(method, args);
  }
}
