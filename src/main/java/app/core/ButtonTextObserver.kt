/*
 * Copies observed values onto a Button's text. onChanged casts each value to String and passes it
 * to updateText, so a non-String value throws ClassCastException. The companion's fillMap builds
 * entries in a map the caller supplies, using two Dispatchable16 mappers over a LongArray.
 */
package app.core

import android.widget.Button
import androidx.lifecycle.Observer

class ButtonTextObserver<T>(@JvmField val button: Button) : Observer<T> {
    override fun onChanged(value: T) {
        updateText(value as String)
    }

    private fun updateText(text: String) {
        button.setText(text)
    }

    // Code 2723 sets the button text
    operator fun invoke(index: Int, vararg args: Any?): Any? {
        return when (index % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                updateText(args[0] as String)
                null
            }
            else -> null
        }
    }

    companion object {
        // Puts the mapped key and value of every long into result
        @JvmStatic
        fun fillMap(
            tMappers: LongArray, 
            result: MutableMap<Any?, Any?>, 
            keyMapper: Dispatchable16<*, *>, 
            valueMapper: Dispatchable16<*, *>
        ): MutableMap<Any?, Any?> {
            val size = tMappers.size
            var cnt = 0
            while (cnt < size) {
                val kv = tMappers[cnt]
                // If two longs map to the same key, the later value overwrites the earlier one. An
                // empty array returns result unchanged.
                result.put(keyMapper.dispatch(97223, kv), valueMapper.dispatch(204659, kv))
                cnt++
            }
            return result
        }
    }
}
