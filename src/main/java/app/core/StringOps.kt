/*
 * Builds strings and string collections from a prefix or names, mostly by joining them with
 * decoded fragments. The work runs through a key-selected router exposed as invokeMember, and one
 * static branch is reached through invokeStatic. Several branches call back into invokeMember or
 * invokeStatic, so a result can pass through more than one branch before it returns.
 */
package app.core

object StringOps {

    // Runs the member body selected by the key; unknown keys give null
    private fun route(key: Int, vararg args: Any?): Any? {
        var result: Any? = null
        // Only the remainder of the key selects a branch. Unmatched remainders return null, so
        // callers that cast the result, such as as String, fail on a wrong key.
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val names = args[0] as Array<String>
                // The output array has one entry per input name, in the same order. Duplicates are
                // kept, unlike in the set branches.
                val collection = ArrayList<String>(names.size)
                for (name in names) {
                    val prefix = CharDecoder.decode("", (MaskState.mask() xor -21529).toShort())
                    collection.add(prefix + name + StringDecoder.decode("", (SaltState.salt() xor 0x1533).toShort()))
                }
                result = collection.toTypedArray()
            }
            2 -> {
                val prefix = args[0] as String
                val names = args[1] as Array<String>
                // LinkedHashSet keeps first-insertion order and drops repeats. For example, names
                // [a, b, a] give two entries, a first and then b.
                val set = LinkedHashSet<String>()
                result = set
                for (name in names) {
                    set.add(prefix + "" + name)
                }
            }
            3 -> {
                val prefix = args[0] as String
                val names = args[1] as Array<String>
                // The prefix is first transformed by another member. It is then passed, with a
                // copy of names, to a set-building member, so the caller's array is not handed on.
                result = invokeMember(92090, invokeMember(329988, prefix) as String, names.copyOf()) as LinkedHashSet<*>
            }
            4 -> {
                val prefix = args[0] as String
                val names = args[1] as Array<String>
                // Same shape as the previous branch, but with two different member keys.
                result = invokeMember(153482, invokeMember(249412, prefix) as String, names.copyOf()) as LinkedHashSet<*>
            }
            5 -> {
                val name = args[0] as String
                val builder = StringBuilder()
                val keyA = KeyFold.fold(KeyState.key(), 30859).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    val shift = IntPlus.plus(keyA, keyA)
                    // Each character code is lowered by IntPlus.plus(keyA, keyA) plus its
                    // position. The decoded text then goes in front of name.
                    codes[count] = codec.charFor(codec.codeOf(ch) - (shift + count))
                    count++
                }
                result = builder.append(String(codes, 0, count)).append(name).toString()
            }
            6 -> {
                val name = args[0] as String
                result = StringDecoder.decode("", (SaltState.salt() xor 0x5b51).toShort()) + name
            }
            7 -> {
                val name = args[0] as String
                val builder = StringBuilder()
                val keyA = KeyBlend.blend(SeedState.seed(), 22097).toShort().toInt()
                val keyB = KeyFold.fold(SeedState.seed(), 459).toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var count = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.forChar(ch)
                    // Each character code is combined with keyA plus its position through
                    // IntSummer, and then keyB is added. The decoded text goes in front of name.
                    val shifted = IntSummer.sum(keyA + count, codec.codeOf(ch))
                    codes[count] = codec.charFor(shifted + keyB)
                    count++
                }
                result = builder.append(String(codes, 0, count)).append(name).toString()
            }
            8 -> {
                val name = args[0] as String
                val items = args[1] as List<*>
                val suffix = args[2] as String
                val transform = ItemTransform.INSTANCE
                // ListUtils joins the items with ItemTransform applied to each one. The suffix
                // passes through invokeStatic before it is appended.
                result = name + "" +
                        (ListUtils.dispatch(237914, items, "", null, null, 0, null, transform, 30, null) as String) +
                        "" + (invokeStatic(165004, this, suffix) as String)
            }
            9 -> {
                val first = args[0] as String
                val second = args[1] as String
                result = first + "" + second
            }
            10 -> {
                val definition = args[0] as Definition
                val text = args[1] as String
                // DefinitionSupport turns the Definition into text, which another member then
                // combines with text. The cast fails if that member returns anything but a String.
                result = invokeMember(341502, DefinitionSupport.callStatic(310800, definition) as String, text) as String
            }
            else -> return null
        }
        return result
    }

    @JvmStatic
    fun invokeStatic(key: Int, vararg args: Any?): Any? {
        // Uses the same remainder selection as route, and unmatched keys give null.
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            13 -> {
                val owner = args[0] as StringOps
                val text = args[1] as String
                // Text of length 0 or 1 comes back unchanged, and only longer text goes through
                // the concatenation.
                return if (text.length > 1) "" + text + "" else text
            }
            else -> return null
        }
    }

    fun invokeMember(key: Int, vararg args: Any?): Any? = route(key, *args)
}
