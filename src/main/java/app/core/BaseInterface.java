/*
 * A marker subtype of LayoutItem that adds no members.
 */
package app.core;

public interface BaseInterface extends LayoutItem {

}
