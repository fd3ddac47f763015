package app.core

/**
 * The type Key value holder
 *
 * @param K the key type
 * @param V the type of the provided value
 * @property key the key
 * @property value the provider of the value
 * @constructor Create a key value holder
 */
@KeepMarker4
open class KeyValueHolder<K : Any, out V>
@KeepMarker4
constructor (
    /**The key. */
    @KeepMarker4
    @JvmField val key: K,
    /**The value provider. */
    @KeepMarker4
    @JvmField val value: ValueProvider<out V>
) {
    /**This method gets object's hashcode based on the stored key
     * @return hashcode
     */
    @Override
    override fun hashCode() = key.hashCode()

    /**Method used to compare if 2 objects are equal based on the keys
     * @param other the other object
     * @return boolean
     */
    @Override
    override fun equals(other: Any?): Boolean {
        return this === other ||
                (
                (other != null
                        && KeyValueHolder::class.java == other.javaClass)
                        &&
                            (this.key == (other as KeyValueHolder<*, *>).key)
                )
    }

    /**
     * Holder companion object
     */
    companion object {
        /**
         * Delegate accessor returning the value of the given lazy value
         * @param thisRef the object owning the delegated property
         * @param property the delegated property
         * @return V
         **/
        @JvmStatic
        operator fun <V> LazyValue<V>.getValue(thisRef: Any?, property: PropertyRef?): V {
            return value
        }
    }
}
