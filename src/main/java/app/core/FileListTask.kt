/*
 * Runnable that, when run, asks the runner to list its files through a FileNameFilter and removes
 * their children recursively; childRemover is open, so a subclass can replace that step.
 */
package app.core

import java.io.File

@Keep
open class FileListTask(
    val runner: RequestContext
) : Runnable {

    override fun run() {
        this.childRemover()
    }

    open fun childRemover() {
        runner.removeChildrenRecursively(runner.listFiles(FileNameFilter()))
    }

    companion object {
        fun isEmptyChars(cs: CharArray): Boolean {
            return cs.isEmpty()
        }
    }
}
