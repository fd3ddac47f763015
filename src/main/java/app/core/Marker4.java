/*
 * Empty marker interface with no members; a type joins the group only by implementing it.
 */
package app.core;

public interface Marker4 {}
