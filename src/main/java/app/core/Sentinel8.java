/*
 * Subtype of Observer2 that declares no members of its own.
 */
package app.core;

public interface Sentinel8 extends Observer2 {}
