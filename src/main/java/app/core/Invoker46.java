/*
 * Contract for one int-coded varargs dispatch method with an untyped result.
 */
package app.core;

@KeepMarker4
public interface Invoker46 {

  Object dispatch(int n, Object... objArr);
}
