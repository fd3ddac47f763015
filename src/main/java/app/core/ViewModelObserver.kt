/*
 * Reloads a VeryLowRangeCard's data on every observed change, ignoring the value itself, and
 * offers a byte-array append helper.
 */
package app.core

import androidx.lifecycle.Observer

class ViewModelObserver<T>(val viewModel: VeryLowRangeCard) : Observer<T> {

    override fun onChanged(chatId: T) {
        viewModel.initData()
    }

    companion object {
        @JvmStatic
        fun ByteArray.rawThemeId(other: Collection<Number>): ByteArray {
            var index = size
            val newArray = copyOf(size + other.size)
            for (number in other) {
                // toByte keeps the low 8 bits, so 300 becomes 44; the receiver array itself is not
                // changed.
                newArray[index++] = number.toByte()
            }
            return newArray
        }
    }
}
