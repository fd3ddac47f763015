/*
 * A class with only a private constructor, so no other class can create instances.
 */
package app.core;

@Keep2
public class NonInstantiable {
    private NonInstantiable() {}
}
