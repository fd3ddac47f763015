/*
 * Empty abstract base class that carries the Retained annotation and declares no members.
 */
package app.core;

@Retained
public abstract class BaseComponent {
}
