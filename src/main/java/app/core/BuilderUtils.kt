package app.core

/** The line end that appendLine puts after what its caller appended. */
object BuilderUtils {
    @JvmStatic
    fun complete(builder: StringBuilder): StringBuilder = builder.append('\n')

    @JvmStatic
    fun finish(builder: StringBuilder): StringBuilder = builder.append('\n')
}
