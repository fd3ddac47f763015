/*
 * Holds a mutable name and value pair whose equality and hashing depend only on those two strings,
 * and gives it a custom string form.
 */
package app.core

@KeepMarker4
data class NamedValue3 (@KeepMarker4 var name: String, @KeepMarker4 var value: String) {
    @KeepMarker4
    override fun toString(): String {
        val num: Int = SeedProvider.nextInt()
        val builder: StringBuilder = StringBuilder()
        val withName: StringBuilder = builder.append(
            ProviderHolder9.decode(
                "",
                (num xor -24169).toShort(),
                (SeedProvider.nextInt() xor 0xFFFFB958.toInt()).toShort()
            )
        )
            .append(name)
        val withValue: StringBuilder = withName.append("")
            .append(value)
        val complete: StringBuilder = withValue.append("")
        return complete.toString()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NamedValue3) return false
        return name == other.name && value == other.value
    }

    override fun hashCode(): Int {
        // Hashes as 31 times the name hash plus the value hash, so hashes 1 and 2 give 33.
        // Mutating either property changes the hash.
        var result: Int = name.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }
}
