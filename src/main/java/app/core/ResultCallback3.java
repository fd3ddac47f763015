/*
 * Fixes the TypedDispatcher9 type argument to Event and adds no members.
 */
package app.core;

@ExportMarker
public interface ResultCallback3 extends TypedDispatcher9<Event> {
}
