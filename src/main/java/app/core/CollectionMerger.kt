package app.core

/**
 * Joins the two MergeableList arguments when the reduced selector hits its only branch. If either
 * input is empty, the other is returned unchanged; otherwise both are wrapped in a
 * CompositeMergeableList.
 */
@KeepMarker4
internal object CollectionMerger {
    @JvmStatic
    fun merge(i:Int, vararg args:Any?):Any?{
        return when(i%(0x4f9f5f50 xor KeySource.key())){
          3-> {
            val l:MergeableList = args[0] as MergeableList
            val l1:MergeableList = args[1] as MergeableList

            return if (l.isEmpty()) l1 else if (l1.isEmpty()) l else CompositeMergeableList(l, l1)
          }
          else->null
        }
    }
}
