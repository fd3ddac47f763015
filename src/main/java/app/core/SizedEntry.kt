package app.core

/** An item that carries an amount, which ValueMap's merged static sums over a sequence. */
interface SizedEntry {
    val amount: Long
}
