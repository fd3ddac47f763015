/*
 * Marker interface with no members that ties an Initializable to an ExtendableMessage type.
 */
package app.core;

@KeepMarker4
public interface TypedMessage<MessageType extends ExtendableMessage> extends Initializable {
}
