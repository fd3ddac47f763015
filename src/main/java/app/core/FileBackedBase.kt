package app.core

import java.io.File

/**
 * Base for file-backed types; with assertions enabled the file must be a directory.
 */
@ConfigSystemMarker
abstract class FileBackedBase(@ConfigSystemMarker file: File) : FileResource(file) {

    init {
        assert(file.isDirectory) { "" }
    }
}
