/*
 * Holds one configuration entry with an id, title, body and url, and answers equality, hashing,
 * text and field reads through one private dispatcher keyed by action code. equals, hashCode and
 * toString each pass a fixed code to that dispatcher and cast its result, so each code must reduce
 * to a branch of the matching type. The companion builds a copy of an entry under a bit mask, or
 * finds the first float in an array that passes a predicate.
 */
package app.core

/** 配置条目 */
@KeepMarker4
class ConfigEntry4(@JvmField val id: Int, @JvmField val title: String, @JvmField val body: String, @JvmField val url: String) {
    // Action codes are reduced by the runtime dispatch key before matching.
    private fun dispatchMember(action: Int, vararg a: Any?): Any? = when (action % (0x4f9f5f50 xor DispatchKey.value())) {
        1 -> id; 2 -> title; 3 -> body; 4 -> url
        // Hash combines the fields with multiplier 31 and wraps on overflow; for id 1 and field
        // hashes 2, 3, 4: 1*31+2=33, 33*31+3=1026, 1026*31+4=31810.
        2175 -> { var r = id; r = r * 31 + title.hashCode(); r = r * 31 + (body?.hashCode() ?: 0); r * 31 + (url?.hashCode() ?: 0) }
        // Equal when it is the same reference, or another ConfigEntry4 whose four fields all
        // match, which keeps it consistent with the hash above.
        1749 -> (this === a[0] || (a[0] is ConfigEntry4 && id == (a[0] as ConfigEntry4).id && title == (a[0] as ConfigEntry4).title && body == (a[0] as ConfigEntry4).body && url == (a[0] as ConfigEntry4).url))
        // Text joins id, title, body and url in that order with the appended literals between
        // them.
        3460 -> StringBuilder().append("").append(id).append("").append(title).append("").append(body).append("").append(url).append("").toString()
        else -> null
    }

    /**
     * Public entry point to the private dispatcher; an unmatched code yields null.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchMember(i, *os)

    @KeepMarker4
    override fun equals(other: Any?): Boolean = dispatchMember(86163, other) as Boolean

    override fun hashCode(): Int = dispatchMember(240069) as Int

    @KeepMarker4
    override fun toString(): String = dispatchMember(383323) as String

    companion object {
        /**
         * Unmatched codes return null.
         */
        @JvmStatic
        fun createOrFind(action: Int, vararg a: Any?): Any? = when (action % (0x4f9f5f50 xor DispatchKey.value())) {
            7 -> {
                // Copy with defaults: each bit of the mask takes the value from the source entry.
                val source = a[0] as ConfigEntry4
                var id = a[1] as Int
                var title = a[2] as String?
                var body = a[3] as String?
                var url = a[4] as String?
                val mask = a[5] as Int
                if ((mask and 1) != 0) id = source.id
                if ((mask and 2) != 0) title = source.title
                if ((mask and 4) != 0) body = source.body
                if ((mask and 8) != 0) url = source.url
                // A field whose mask bit is clear keeps the passed value, so a null title, body or
                // url there throws here; mask 5 takes id and body from the source and the rest
                // from the arguments.
                ConfigEntry4(id, title!!, body!!, url!!)
            }
            // first throws NoSuchElementException when no element passes the predicate, and the
            // predicate's result must be a Boolean.
            6 -> (a[0] as FloatArray).first { (a[1] as Dispatchable16<*, *>).dispatch(62690, it) as Boolean }
            else -> null
        }
    }
}
