/*
 * A continuation class: invokeSuspend stores the resumed value, sets the top bit of config and
 * returns a Class3 built from itself. A static helper keeps each char whose selector key has not
 * been seen before, in input order.
 */
package app.core

import java.util.ArrayList
import java.util.HashSet

class SuspendingSearch(completion: HouseboatState) : Continuation7(completion) {
    var state: Any? = null
    var result: Any? = null
    var entryVariable: Any? = null
    var suspension: Any? = null
    var coroutineState: Any? = null
    var inputData: Any? = null
    var config: Int = 0
    var savedState: Any? = null
    var callback: Any? = null
    var eventHandler: Any? = null
    var timeout: Any? = null
    var version: Any? = null

	override fun invokeSuspend(value: Any?): Any? {
		state = value
		// flag the continuation as resumed
		config = config or Int.MIN_VALUE
		return Class3(null, null, null, this)
	}

	companion object {
		@JvmStatic
		fun dispatchDistinct(chars: CharArray, selector: Dispatchable16<*, *>): List<Char> {
			val seen = HashSet<Any?>()

			val distinctChars = ArrayList<Char>()

			for (c in chars) {
				// HashSet.add returns false for a repeated key. So for 'a', 'A', 'b' and a
				// selector that maps letters to lower case, the result is 'a', 'b'.
				if (seen.add(selector.invoke(c))) {
					distinctChars.add(c)
				}
			}

			return distinctChars
		}
	}
}
