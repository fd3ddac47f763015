/*
 * Marker interface extending Dispatchable16 with the same two type parameters, adding no members.
 */
package app.core;

@Keep2
public interface MappingFunction<P, R> extends Dispatchable16<P, R> {
}
