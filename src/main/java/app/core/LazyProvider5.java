/*
 * Holds a value that is either given up front or computed once from a supplier, using the
 * UNINITIALIZED sentinel to tell the two states apart.
 */
package app.core;

@KeepMarker4
public class LazyProvider5<T> implements Supplier3<T> {
  /**
   * Because the sentinel is a unique object, a null returned by the supplier still counts as
   * loaded.
   */
  public static final Object UNINITIALIZED = new Object();

  // 'value' = initialized to the result of 'provider' get() method
  public volatile Object value = UNINITIALIZED;

  // 'provider' = the supplier for 'value'
  @KeepMarker4
  public volatile Supplier3<T> provider;

  @KeepMarker4
  public LazyProvider5(T storedValue) {
    this.value = storedValue;
  }

  @KeepMarker4
  public LazyProvider5(Supplier3<T> loader) {
    this.provider = loader;
  }

  private Object resolve(int systemCode, Object... args) {
    Object go=null;
    int key=0x4f9f5f50^KeyState.key();
    switch (systemCode%key){
      case 1:
        go=value != UNINITIALIZED;
        break;
      case 1870:
        go=value;
        // Double-checked locking: the volatile read skips the lock once the value is loaded, and
        // the second read inside the lock stops two threads from both running the supplier.
        if (go == UNINITIALIZED) {
          synchronized (this) {
            go=value;
            if (go == UNINITIALIZED) {
              go=provider.get();
              // The value is stored before the loader is dropped, so later readers find it without
              // touching provider.
              value = go;

              // Release the loader
              provider = null;
            }
          }
        }

    }
    return go;
  }

  @Override
  @SuppressWarnings("unchecked")
  public Object dispatch(int systemCode, Object... args){
    return resolve(systemCode,args);
  }

  @KeepMarker4
  @Override
  public T get() {
    return (T) resolve(366385);
  }
}
