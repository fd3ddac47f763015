package app.core;

@ys
public interface ResultCallback6<TResult> {
  public Object dispatch(int fc, java.lang.Object... args);
}
