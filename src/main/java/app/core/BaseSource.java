/*
 * Abstract base that only ties its subclasses to Marker6 and adds no members of its own.
 */
package app.core;

public abstract class BaseSource implements Marker6 {

}
