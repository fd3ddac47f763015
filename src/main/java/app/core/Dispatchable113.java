/*
 * Declares one ordinal-keyed dispatch method, generic over a CastTarget subtype.
 */
package app.core;

@AttrResolverUtils6
public interface Dispatchable113<T extends CastTarget> {
    Object dispatch(int ordinal, Object... args);
}
