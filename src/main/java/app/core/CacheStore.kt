package app.core

import java.io.File
import okhttp3.Cache

/** The HTTP response cache in [directory], at most [maxSize] bytes: okhttp's [Cache]. */
open class CacheStore(directory: File, maxSize: Long) {
    constructor(directory: File, maxSize: Int) : this(directory, maxSize.toLong())

    @JvmField
    val cache: Cache = Cache(directory, maxSize)
}
