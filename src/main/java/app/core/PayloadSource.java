/*
 * Abstract GenericDispatcher specialized to DispatchPayload, with no members of its own.
 */
package app.core;

@KeepMarker4
public abstract class PayloadSource extends GenericDispatcher<DispatchPayload> {
}
