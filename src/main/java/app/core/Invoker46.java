package app.core;

@KeepMarker
public interface Invoker46 {

  Object dispatch(int n, Object... objArr);
}
