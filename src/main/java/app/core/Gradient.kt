package app.core

import androidx.annotation.ColorInt
import androidx.annotation.NonNull

import java.util.ArrayList

/**
 * Представляет градиент с массивом цветов и их позиций.
 *
 * @property colors IntArray, содержащий цвета градиента.
 * @property positions FloatArray, содержащий позиции цветов в градиенте (от 0.0 до 1.0).
 */
@KeepMarker4
class Gradient {
    val colors: IntArray
    val positions: FloatArray

    @KeepMarker4
    constructor(@ColorInt start: Int, @ColorInt end: Int) {
        colors = intArrayOf(start, end)
        positions = floatArrayOf(0f, 1f)
    }

    @KeepMarker4
    constructor(@ColorInt start: Int, @ColorInt middle: Int, @ColorInt end: Int) {
        colors = intArrayOf(start, middle, end)
        positions = floatArrayOf(0f, 0.5f, 1f)
    }

    /**
     * Вторичный конструктор для Java-совместимого создания градиента на основе списков цветов и позиций.
     * Цвета и позиции копируются в соответствующие массивы.
     * Длина массивов равна размеру списка цветов.
     * Предполагается, что элементы списков соответствуют валидным значениям ARGB и диапазону 0.0 до 1.0.
     *
     * @param colors Список [Int] цветов градиента.
     * @param positions Список [Float] позиций цветов в диапазоне 0.0 до 1.0.
     */
    @KeepMarker4
    constructor(
        @NonNull colors: List<Int>,
        @NonNull positions: List<Float>
    ) {
        val size = colors.size
        this.colors = IntArray(size)
        this.positions = FloatArray(size)
        for (i in 0 until size) {
            this.colors[i] = colors[i]
            this.positions[i] = positions[i]
        }
    }

    companion object {
        fun CharSequence.toCharList(): List<Char> =
            toCollection(ArrayList<Char>(length))
    }

}
