/*
 * Walks a file tree from config.root using a stack of per-directory stores, and yields files one
 * at a time through StatefulIterator. A directory root is pushed as a directory store and a plain
 * file as a single CheckedFile; a root that is neither gets a dispatch call and no stack entry.
 * Each step peeks at the top store, asks it for its next file, pops exhausted stores, and goes
 * into subdirectories only while the stack depth is below config.maxDepth.
 */
package app.core

import java.io.File
import java.util.ArrayDeque

@Keep2
internal class FileTreeIterator @Keep2 constructor(@JvmField val config: FileTreeWalk) : StatefulIterator<File>() {
    @Keep2
    @JvmField
    val pending = ArrayDeque<FileBackedStore>()

    init { if(config.root.isDirectory ) pending.push(advance(199531,config.root)as DirectoryBackedStore) else if(config.root.isFile)pending.push(CheckedFile(this,config.root))else dispatch(376028) }

    companion object {
                @JvmStatic
                public fun wrapFile(slot: Int, vararg args: Any?): Any? {
            return when (slot % (0x4f9f5f50 xor KeyState.key())) {
                6 -> run{val operation=args[0] as BinaryOp<Any?, Any?, Any?>; ListIterable(operation)}
                else -> null    } }
    }

    private fun advance(slot: Int, vararg args: Any?): Any? {
        val caseIndex = slot % (0x4f9f5f50 xor KeyState.key())
        return when (caseIndex) {
            // A found file and the end of the walk are reported through two different dispatch
            // calls.
            1 -> run{val next=advance(15356)as File?; if(next!=null) dispatch(176505,next) else dispatch(180341); null}
            // FORWARD and BACKWARD choose different directory store types, and any other direction
            // throws NoBranchMatchedException.
            7 -> run{val file=args[0] as File; when(config.direction){ WalkDirection.FORWARD -> FileIterator(this,file); WalkDirection.BACKWARD -> FileWalkIterator(this,file); else -> throw NoBranchMatchedException() }}
            // The loop stops on a store's own directory or on a non-directory, and that file is
            // returned. At the depth limit a subdirectory is returned without being entered: with
            // maxDepth 1 and only the root stacked, size 1 is not below 1, so root's
            // subdirectories are never pushed. An empty stack yields null.
            8 -> run { var current:File?=null; while(pending.peek()!=null){val state=pending.peek()!! as FileBackedStore;val next=(state.dispatch(241732))as File?; current=next; if(current==null){pending.pop()} else {if(current==(state.file)||!current.isDirectory)break; if(pending.size<config.maxDepth){pending.push(advance(199531,current)as DirectoryBackedStore)}else break}}; current }
            else -> super.dispatch(caseIndex, *args)
        } }

    override fun dispatch(slot: Int, vararg params: Any?): Any? = advance(slot, *params)
}
