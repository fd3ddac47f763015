/*
 * Interface that extends Attachable and adds no members of its own.
 */
package app.core;

public interface ServiceCallback extends Attachable {}
