package app.core

/** The empty list ([EmptyList]) under each name its callers read it by. */
object EmptyListHolder {
    @JvmField val INSTANCE: List<Nothing> = EmptyList
    @JvmField val instance: List<Nothing> = EmptyList
    @JvmField val EMPTY: List<Nothing> = EmptyList
    @JvmField val empty: List<Nothing> = EmptyList
    @JvmField val list: List<Nothing> = EmptyList
    @JvmField val value: List<Nothing> = EmptyList
    @JvmField val LIST: List<Nothing> = EmptyList
    @JvmField val VALUE: List<Nothing> = EmptyList
}
