/*
 * Generic supplier pairing a selector dispatch with a typed get method.
 */
package app.core;

@Keep2
public interface Supplier2<T> {
    Object dispatch(int sel,Object... args);
    
  @Keep2
  T get();
}
