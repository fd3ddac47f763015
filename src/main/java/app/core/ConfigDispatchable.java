/*
 * Declares an ordinal-keyed dispatch method plus two integer constants, 1 and 2.
 */
package app.core;

@AttrResolverUtils6
public interface ConfigDispatchable {
    Object dispatch(int ordinal, Object... args);

    int VALUE_ONE = 0x1;
    int VALUE_TWO = 0x2;
}
