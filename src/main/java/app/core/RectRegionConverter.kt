/*
 * Adapts a RegionMapper into a one-argument function. Code 1298 passes a RegionRequest to
 * RegionMapper's static dispatch and casts the answer to RegionResult. The companion converts a
 * RectF to a Region by rounding it out to integer bounds.
 */
package app.core

import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region

@Keep2
class RectRegionConverter(private val regionMapper: RegionMapper) :
    LambdaBase<RegionResult>(1), Dispatchable16<RegionRequest, RegionResult> {

    // Routes numbered calls; the divisor comes from RuntimeSeed.
    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor RuntimeSeed.current())
        return when (reduced) {
            1298 -> RegionMapper.dispatchStatic(84418, regionMapper, args[0] as RegionRequest) as RegionResult
            else -> super<LambdaBase>.dispatch(reduced, *args)
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor RuntimeSeed.current())) {
                2 -> (args[0] as RectF).toRegion()
                else -> null
            }
        }

        private fun RectF.toRegion(): Region {
            val rect = Rect()
            // roundOut floors left and top and ceils right and bottom, so the Region covers the
            // whole float rectangle; for example, 0.2, 0.2, 9.5, 9.5 becomes 0, 0, 10, 10.
            roundOut(rect)
            return Region(rect)
        }
    }
}
