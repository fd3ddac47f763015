/*
 * Single-instance converter that passes a String to StringTransforms' shared instance and returns
 * the String result. Unmatched codes fall back to LambdaBase with the reduced code.
 */
package app.core

object StringConverter : LambdaBase<String>(1), Dispatchable16<String, String> {
    private fun convert(value: String): String =
        StringTransforms.dispatch(165004, StringTransforms.instance, value) as String

    override fun invoke(i: Int, vararg p0: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor DispatchKey.value())
        return when (reduced) {
            1298 -> convert(
                value = p0[0] as String,
            )

            else -> super<LambdaBase>.invoke(reduced, *p0)
        }
    }
}
