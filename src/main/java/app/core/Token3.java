/*
 * Empty marker interface that declares no members at all.
 */
package app.core;

public interface Token3 {
}
