package app.core

/** Two texts shown together: a header and its body, a title and its value. */
data class StringPair4(@JvmField val first: String, @JvmField val second: String)
