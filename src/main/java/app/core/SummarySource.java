/*
 * Marker interface that extends TypedMessage without adding any members.
 */
package app.core;

public interface SummarySource extends TypedMessage {
}
