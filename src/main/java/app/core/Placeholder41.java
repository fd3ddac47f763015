/*
 * Empty class with no members; it only declares the type.
 */
package app.core;

public class Placeholder41 {
}
