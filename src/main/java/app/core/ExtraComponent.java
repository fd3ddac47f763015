/*
 * Declares no members; implementing it only adds this type on top of Marker49.
 */
package app.core;

@Keep2
public interface ExtraComponent extends Marker49 {
}
