package app.core

/** A store looked up by [StoreKey]: code 6 tells whether it holds a key, code 5 hands its value back. */
interface KeyedStore {
    fun dispatch(id: Int, vararg args: Any?): Any?
}
