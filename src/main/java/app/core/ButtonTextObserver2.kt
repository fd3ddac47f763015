/*
 * Bridges an observed value onto a button's label, and hosts static helpers chosen by a numeric
 * id. Each entry point takes its id modulo a value derived from DispatchKey and branches on the
 * remainder. One instance branch casts the first argument to a nullable String and assigns it to
 * the button text, and onChanged forwards every observed value into the handler. The static
 * branches either gather a reflected class's non-static members that pass a CallableChecks test,
 * or walk a message in bounded pieces.
 */
package app.core

import android.widget.Button
import androidx.lifecycle.Observer
import java.util.ArrayList

class ButtonTextObserver2<T>(@JvmField val view: Button) : Observer<Any?>
{
	private fun handle(id: Int, vararg args: Any?): Any? =
		when (id % (0x4f9f5f50 xor DispatchKey.get()))
		{
			2723 -> {
				// A non-String argument fails here with ClassCastException, while a null value
				// passes the cast and is assigned as it is.
				val text = args[0] as String?
				view.text = text
				null
			}
			else -> null
		}

	fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

	override fun onChanged(value: Any?) { handle(102485, value) }

	companion object
	{
		@JvmStatic
		fun dispatchStatic(id: Int, vararg args: Any?): Any?
		{
			var collection: MutableCollection<Any?>? = null
			when (id % (0x4f9f5f50 xor DispatchKey.get()))
			{
				2 -> {
					val type = args[0] as ReflectedClass
					val members: Iterable<*> = ((type as ReflectedClassImpl).data.dispatch(306963) as ReflectedClassImpl.MemberData)
						.getAllNonStaticMembers()
					val matches = ArrayList<Any?>()
					collection = matches
					// Every member is cast to ReflectedCallable before the check, so any other
					// member type throws, and matches keep the order of the member iteration.
					for (member in members) {
						val callable = member as ReflectedCallable
						if ((CallableChecks.dispatchStatic(61394, callable) as Boolean) && callable is TwoReceiverProperty) {
							matches.add(member)
						}
					}
				}
				3 -> {
					args[0] as Int
					var message = args[1] as String
					val error = args[2] as Throwable?
					if (error != null) {
						message = message + PairDecoder.decode("", (DispatchKey.get() xor 0x506a).toShort(), KeyMix.of(DispatchKey.get(), 17463).toShort()) + String()
					}
					// Walks the message in pieces of at most 4000 characters, breaking at newlines.
					var start = 0
					val length = message.length
					while (start < length) {
						var newline = TextSearch.dispatchStatic(199603, message, '\n', start, false, 4, null) as Int
						if (newline == -1) {
							newline = length
						}
						while (true) {
							// Example: with start 0 and the first newline at 9000, pieces end at
							// 4000, 8000 and 9000, and the walk then resumes after the newline.
							val end = Math.min(newline, 4000 + start)
							message.substring(start, end)
							SeedDecoder.decode("", (StringSeed.get() xor 0x559f).toShort())
							if (end >= newline) {
								start = IntSum.of(end, 1)
								break
							}
							start = end
						}
					}
				}
				else -> return null
			}
			return collection
		}
	}
}
