/*
 * Interface joining ExtraComponent and TaggedMarker, with no members of its own.
 */
package app.core;

@ys
public interface CompositeListener3 extends ExtraComponent, TaggedMarker {
}
