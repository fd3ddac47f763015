/*
 * Supplies random by reading a Random from randomRef on each access.
 */
package app.core

import java.util.Random

@KeepMarker4
internal class RandomHolder2 : RandomSource2() {

    val randomRef = RandomThreadLocal()
    override val random: Random get() = randomRef.get() as Random
}
