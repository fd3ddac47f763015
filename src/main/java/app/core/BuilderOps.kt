package app.core

/** Ends the line of a string builder: appends the line separator and hands the builder back. */
@KeepMarker4
object BuilderOps {
    @JvmStatic
    fun process(builder: StringBuilder): StringBuilder = builder.append(System.lineSeparator())
}
