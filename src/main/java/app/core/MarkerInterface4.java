/*
 * Declares no members of its own. Implementing types are Initializable.
 */
package app.core;

public interface MarkerInterface4 extends Initializable {

}
