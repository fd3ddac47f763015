/*
 * Final HolderBase subclass that declares no members and inherits everything unchanged.
 */
package app.core;

public final class EmptyHolder17 extends HolderBase {
}
