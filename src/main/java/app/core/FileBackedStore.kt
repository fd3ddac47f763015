/*
 * Abstract base that holds a file and leaves every dispatch code to its subclasses.
 */
package app.core

import java.io.File

@KeepMarker4
abstract class FileBackedStore(val file: File) {
    abstract fun dispatch(i: Int, vararg os: Any?): Any?
}
