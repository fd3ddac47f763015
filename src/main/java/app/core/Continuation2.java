/*
 * Generic callback contract whose single dispatch method may throw IOException or
 * ApiErrorException.
 */
package app.core;

import java.io.IOException;

@ys
public interface Continuation2<TResult, TContinuationResult> {
  Object dispatch(int fc, java.lang.Object... args) throws IOException, ApiErrorException;
}
