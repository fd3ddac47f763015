/*
 * Joins MutableMap, TypedMap and ServiceApi, restating dispatch as an abstract override.
 */
package app.core

@Keep4
public interface TypedMap2<K, V> : MutableMap<K, V>, TypedMap<K, V>,
        ServiceApi {
    public override fun dispatch(operationId: Int, vararg args: Any?): Any?
}
