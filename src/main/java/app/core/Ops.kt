/*
 * Routes numbered calls to one dispatcher that either pairs an int array with an object array or
 * splits a character sequence in two by a test. Each stub passes a fixed code with no arguments
 * and drops the result. Only remainders 1 and 2 produce a value; every other remainder yields
 * null.
 */
package app.core

@Keep
object Ops {

    /**
     * Called with no arguments, so if the code reduces to 1 or 2, the args[0] read throws
     * ArrayIndexOutOfBoundsException.
     */
    @Keep
    @JvmStatic
    fun stub165000() {
        ops(165000)
    }

    @Keep
    @JvmStatic
    fun stub111290() {
        ops(111290)
    }

    @Keep
    @JvmStatic
    fun stub349175() {
        ops(349175)
    }

    @Keep
    @JvmStatic
    fun stub42213() {
        ops(42213)
    }

    @Keep
    @JvmStatic
    fun stub138139() {
        ops(138139)
    }

    @Keep
    @JvmStatic
    fun stub226393() {
        ops(226393)
    }

    @Keep
    @JvmStatic
    fun stub53732() {
        ops(53732)
    }

    @Keep
    @JvmStatic
    fun stub184187() {
        ops(184187)
    }

    @Keep
    @JvmStatic
    fun stub7690() {
        ops(7690)
    }

    @Keep
    @JvmStatic
    fun stub111278() {
        ops(111278)
    }

    @JvmStatic
    fun ops(code: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (code % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                val ints = args[0] as IntArray
                val values = args[1] as Array<*>
                // Pairing stops at the shorter array, so ints of size 3 with values of size 2
                // gives two pairs.
                val min = Math.min(ints.size, values.size)
                val list = ArrayList<Any?>(min)
                result = list
                var index = 0
                while (index < min) {
                    val element = IntArrayAccess.get(ints, index)
                    val other = values[index]
                    list.add(ValueHolder7.createPair(333821, Boxing.boxInt(element), other) as ValuePair)
                    index = IntMath.add(index, 1)
                }
            }
            2 -> {
                val sequence = args[0] as CharSequence
                val test = args[1] as Dispatchable16<Any?, Any?>
                // Splits the characters by the test result
                val matching = StringBuilder()
                val rest = StringBuilder()
                var index = 0
                while (index < sequence.length) {
                    val ch = sequence[index]
                    // The test's reply must be a Boolean or the cast throws; true sends the
                    // character to the first builder.
                    if (test.dispatch(346628, ch) as Boolean) {
                        matching.append(ch)
                    } else {
                        rest.append(ch)
                    }
                    // Adds one, since (a and b) plus (a or b) equals a plus b: index 4 gives 0 + 5
                    // = 5.
                    index = (index and 1) + (index or 1)
                }
                result = ValuePair(matching, rest)
            }
            in 3..17 -> {
            }
            else -> return null
        }
        return result
    }

    @Keep
    @JvmStatic
    fun stub126625() {
        ops(126625)
    }

    @Keep
    @JvmStatic
    fun stub180342() {
        ops(180342)
    }

    @Keep
    @JvmStatic
    fun stub333834() {
        ops(333834)
    }

    @Keep
    @JvmStatic
    fun stub341505() {
        ops(341505)
    }

    @Keep
    @JvmStatic
    fun stub80590() {
        ops(80590)
    }
}
