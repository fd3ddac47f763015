/*
 * Handles a load failure with three arguments: a message, a second string and a number. It marks
 * the view model's loading indicator idle, posts the message as the error and asks the view model
 * to show a network error dialog with decoded text. Only the message is used; the other two are
 * cast and dropped, so a wrongly typed argument still throws. The companion wraps a BiCallback in
 * an adapter and splits a File's path into a root File plus one File per remaining part.
 */
package app.core

import java.io.File

@Keep2
class LoadErrorPresenter(@JvmField val viewModel: CameraPermissionViewModel) : LambdaBase<Unit>(3), ThreeArgFunction<String, String, Int, Unit> {

    private fun handle(id: Int, vararg args: Any?): Any? {
        val code = id % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            513 -> {
                val message = args[0] as String
                args[1] as String
                (args[2] as Number).toInt()
                viewModel.loadingIndicator.postValue(LiveValue.IDLE)
                viewModel.error.postValue(message)
                // Builds the dialog text char by char: each char's category value is added to the
                // key and its position, then re-encoded, with count serving as write index and
                // length.
                val key = (KeySalt.value() xor 0x7f0).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val category = CodePointCategory.of(ch)
                    val value = category.byteLength(ch)
                    codes[count] = category.encode(Adder.add(Adder.add(key, count), value))
                    count = count + 1
                }
                viewModel.showNetworkErrorDialog(String(codes, 0, count))
                return Unit
            }
            else -> return super.dispatch(code, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    companion object {
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            val result: Any?
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val action = args[0] as BiCallback
                    result = BiCallbackAdapter(action)
                }
                3 -> {
                    val file = args[0] as File
                    val path = file.path
                    // Root is the first rootLength chars and rest is everything after. For
                    // example, if PathRoots returns 1 for "/a/b", root is "/" and rest is "a/b".
                    val rootLength = PathRoots.staticDispatch(92091, path) as Int
                    val root = path.substring(0, rootLength)
                    val rest: CharSequence = path.substring(rootLength)
                    val segments: List<File>
                    // An empty rest, such as a path that is only its root, gives the shared empty
                    // list without calling TextSplit.
                    if (rest.length == 0) {
                        segments = EmptyListHolder.INSTANCE
                    } else {
                        val parts = TextSplit.staticDispatch(188102, rest, charArrayOf(File.separatorChar), false, 0, 6, null) as List<*>
                        val files = ArrayList<File>(CollectionSize.estimate(parts, 10))
                        for (part in parts) {
                            files.add(File(part as String))
                        }
                        segments = files
                    }
                    result = FileGroup(File(root), segments)
                }
                else -> return null
            }
            return result
        }
    }

}
