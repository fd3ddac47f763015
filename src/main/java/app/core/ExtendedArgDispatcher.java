/*
 * Interface adding the id-and-arguments dispatch method to the Marker28 contract.
 */
package app.core;

public interface ExtendedArgDispatcher extends Marker28 {
   Object dispatch(int methodId, Object... args);
}
