/*
 * Non-final class with no members and no behavior of its own.
 */
package app.core;

public class EmptyMarker13 {
}
