/*
 * An empty class with no members, usable only as a base type.
 */
package app.core;

public class EmptyBase2 {
}
