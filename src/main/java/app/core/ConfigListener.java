/*
 * A marker interface that adds no members to Attachable.
 */
package app.core;

public interface ConfigListener extends Attachable {

}
