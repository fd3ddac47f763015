/*
 * Contract for objects that can be connected and that answer numbered operation calls.
 */
package app.core;

public interface Connectable {
  void connect();

  Object invoke(int id,Object... args);
}
