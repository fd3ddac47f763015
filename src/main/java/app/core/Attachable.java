/*
 * Marker interface that adds no members to Call2.
 */
package app.core;

public interface Attachable extends Call2 {}
