package app.core

/* Divisor that maps dispatch ids onto their operations. */
private const val DISPATCH_MODULUS = 3837

class IntFilter: Handler4
{
	/* Values for which the predicate does not hold, in their original order. */
	fun excluding(values: IntArray, predicate: Dispatchable16<*, *>): List<Int> =
		values.filterNot { predicate.matches(it) }
	
	/* Every operation is a no-op; only the arguments of one are type-checked. */
	override fun dispatch(key: Int, vararg params: Any?): Any?
	{
		when (key % DISPATCH_MODULUS)
		{
			3622 ->
			{
				params[0] as Long
				params[1] as String
			}
		}
		return null
	}
}
