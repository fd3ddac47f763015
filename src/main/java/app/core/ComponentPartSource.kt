/*
 * Builds an ElementCardSection for a NavFragment holder. On remainder 948 it fetches the app's
 * Components through dispatch code 122788, decodes a key string and looks up the matching
 * component part. It then wraps that part with the holder in a new section. The companion scans a
 * ShortArray from its end for the last value that a dispatched predicate accepts.
 */
package app.core

import com.fendaria.clarity.mobile.Components

class ComponentPartSource(@JvmField val holder: NavFragment) :
    LambdaBase<ElementCardSection>(0),
    Invoker13<ElementCardSection> {
    override fun dispatch(i: Int, vararg objects: Any?): Any? {
        return getComponentPart(i, *objects)
    }

    private fun getComponentPart(i: Int, vararg objects: Any?): Any? {
        val i1 = i % (KeyState.key() xor 0x4f9f5f50)
        return when (i1) {
            948 -> {
                val s = holder.app.dispatch(122788) as Components
                // Decode the component key
                val k = (SeedSource.seed() xor 0xfffff80f.toInt()).toShort().toInt()
                val doubled = k + k
                val codes = IntArray("".length)
                val cursor = CodeCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val cp = cursor.next()
                    val mapper = CodeMapper.of(cp)
                    val value = mapper.toIndex(cp)
                    // The offset mixes doubled and k with the position n, so each character's
                    // shift depends on where it sits.
                    codes[n] = mapper.toCode(IntBlend.blend(IntSum.add(doubled, k) + n, value))
                    n += 1
                }
                val s1 = String(codes, 0, n)
                val component = s.findComponentPartForKey(s1)
                // This returns straight from the branch, so the holder is paired with whatever
                // part findComponentPartForKey found for the decoded key.
                return ElementCardSection(holder, component)
            }

            else -> super.dispatch(i1, *objects)
        }

    }

    companion object {
        @JvmStatic
        fun findLastShortMatching(i: Int, vararg objects: Any?): Any? {
            when (i % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    val ss = objects[0] as ShortArray
                    val bk = objects[1] as Dispatchable16<Any?, Any?>
                    // length starts one past the last index and is decremented before each read,
                    // so an empty array returns null without calling the predicate.
                    var length = ss.size
                    var shortValue: Short
                    do {
                        length--
                        if (length < 0) {
                            return null
                        }
                        shortValue = ss[length]
                    } while (!(bk.dispatch(97223, shortValue) as Boolean))

                    return shortValue
                }
                else -> return null
            }
        }
    }
}
