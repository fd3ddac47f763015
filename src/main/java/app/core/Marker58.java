/*
 * Declares no members of its own and only extends Initializable.
 */
package app.core;

public interface Marker58 extends Initializable
{
}
