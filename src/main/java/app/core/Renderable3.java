/*
 * Interface that adds no members beyond those inherited from Initializable.
 */
package app.core;

public interface Renderable3 extends Initializable {
}
