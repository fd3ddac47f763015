/*
 * Passes incoming intents on to a sync service and provides two small helpers. One returns the
 * lower of two bytes, compared as unsigned values. The other finds how many bits can express an
 * array's largest index.
 */
package app.core

import android.content.Intent

open class IntentHandler3(val service:BaseSyncService):IntentCallback{
    override fun handleIntent(intent: Intent?) = BaseSyncService.processIntent(service, intent)

    companion object{
        // Compares as unsigned, so a = -1 (255) and b = 1 returns b.
        fun compareBytes(a:Byte,b:Byte) = if ((a.toUByte().toInt()) > (b.toUByte().toInt())) b else a

        // Number of bits needed to address every index of the array
        fun indexBitCount(values: Array<*>?): Int {
            if (values == null) {
                throw IllegalArgumentException(String.format("", "", "", ""))
            }
            var bits = 1
            val maxIndex = values.size - 1
            // A one-element array has maxIndex 0 and keeps 1 bit.
            if (maxIndex != 0) {
                var bit = 31
                while (true) {
                    if (bit < 0) {
                        throw IllegalStateException("" + values.javaClass)
                    }
                    // Scans from the top bit down for the highest set bit. Size 5 gives maxIndex 4
                    // (binary 100) and returns 3. An empty array gives maxIndex -1, where bit 31
                    // is set, so it returns 32.
                    if (((1 shl bit) and maxIndex) != 0) {
                        bits = bit + 1
                        break
                    }
                    bit--
                }
            }
            return bits
        }
    }

}
