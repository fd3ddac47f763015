/*
 * Interface that adds no members to those of Initializable.
 */
package app.core;

public interface ChannelListener extends Initializable {
}
