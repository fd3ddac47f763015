/*
 * Marker54 declares nothing of its own and serves only as a subtype of ValueDispatch.
 */
package app.core;

public interface Marker54 extends ValueDispatch {}
