/*
 * Empty class whose private constructor blocks any instantiation.
 */
package app.core;

public final class NonInstantiable6 {
    private NonInstantiable6() {
    }
}
