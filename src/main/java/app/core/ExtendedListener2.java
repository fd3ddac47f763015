/*
 * Subinterface of Endpoint that declares no members of its own.
 */
package app.core;

public interface ExtendedListener2 extends Endpoint {}
