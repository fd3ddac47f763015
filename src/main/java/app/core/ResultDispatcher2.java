/*
 * Generic dispatcher contract. Its single method does not use the TResult type in its signature.
 */
package app.core;

@KeepMarker4
public interface ResultDispatcher2<TResult> {
  Object dispatch(int i, Object... o);
}
