/*
 * Wraps one pending activity launch as a dispatchable action. dispatch reduces its code modulo a
 * key-derived divisor. On remainder 1 it makes a reflective static call with argument 30 and then
 * asks the ActivityLauncher to start the intent for a result. A null intent skips both steps, and
 * other remainders go to BaseAction. The companion's keyed helper either returns an IntArray
 * argument or builds a map from a sequence.
 */
package app.core

import android.content.Intent
import java.lang.reflect.InvocationTargetException

class ActivityLauncher5(@JvmField val intent: Intent?,
                        @JvmField val activity: ActivityLauncher,
                        @JvmField val requestCode: Int)
    : BaseAction() {
    override fun dispatch(i: Int, vararg objects: Any?): Any? {
        return launchForResult(i, *objects)
    }

    private fun launchForResult(i: Int, vararg objects: Any?): Any? {
        // The remainder, not the raw code, picks the branch and is what gets passed on to
        // BaseAction.
        val i1 = i % (KeyState.key() xor 0x4f9f5f50)
        return when (i1) {
            1 -> {
                this@ActivityLauncher5.intent?.let { intentVal ->
                    // Resolve the reflective target before launching
                    val s = (SeedSource.seed() xor -22910).toShort().toInt()
                    val codes = IntArray("".length)
                    val cursor = CodeCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val cp = cursor.next()
                        val mapper = CodeMapper.of(cp)
                        val value = mapper.toIndex(cp)
                        // Each code point is shifted by a seed-derived offset plus its position n,
                        // so the same character maps differently at each position.
                        codes[n] = mapper.toCode(IntSum.add(IntBlend.blend(IntBlend.blend(s, s), s) + n, value))
                        n = IntStep.add(n, 1)
                    }
                    val target = Class.forName(String(codes, 0, n))
                    val method = target.getDeclaredMethod(
                        NameCodec.decode("", IntKey.derive(SeedSource.seed(), -11084).toShort()),
                        Int::class.javaPrimitiveType
                    )
                    try {
                        method.isAccessible = true
                        method.invoke(null, 30)
                    } catch (e: InvocationTargetException) {
                        // This rethrows the exception raised inside the invoked method, so a
                        // failing call stops before the hooks and the launch run.
                        throw e.cause!!
                    }
                    // The hooks and the trace run only after the reflective call returns, and
                    // always before startActivityForResult.
                    LaunchHooks.before()
                    LaunchTrace.record()
                    activity.startActivityForResult(intentVal, requestCode)
                }

                null
            }

            else -> super.dispatch(i1, *objects)
        }
    }

    companion object {
        @JvmStatic
        fun buildMap(i: Int, vararg objects: Any?): Any? {
            return when (i % (KeyState.key() xor 0x4f9f5f50)) {
                4 -> objects[0] as IntArray

                5 -> {
                    // LinkedHashMap keeps the sequence's order. A repeated element keeps its first
                    // position, but its value is replaced by the later dispatch result.
                    LinkedHashMap<Any?, Any?>().apply {
                        for (element in objects[0] as ItemSequence<*>) {
                            put(element, (objects[1] as Dispatchable16<*, *>).dispatch(89549, element))
                        }
                    }
                }

                else -> null
            }
        }
    }
}
