/*
 * Collects twelve settings through chained setters and turns them into a Settings4 with build().
 * Each setter stores its argument in the matching public field and returns this, so calls can come
 * in any order and a repeated call overwrites the earlier value. The String setters throw
 * NullPointerException on null, while the Int and Boolean setters take non-null values. build()
 * must come after all twelve are set; until then it throws instead of building.
 */
package app.core

/**
 * Mutable builder for [Settings4] instances.
 */
class ConfigBuilder4 : HeaderCard() {

    /**
     * A null field means the value has not been given yet, and build() rejects it; because the
     * fields are public vars, callers can also assign them directly, including back to null.
     */
    var title: String? = null
    var kind: String? = null
    var host: String? = null
    var label: String? = null
    var width: Int? = null
    var height: Int? = null
    var offsetX: Int? = null
    var offsetY: Int? = null
    var depth: Int? = null
    var visible: Boolean? = null
    var locked: Boolean? = null
    var enabled: Boolean? = null

    /**
     * The null check runs before the assignment, so a rejected call leaves any earlier title in
     * place.
     */
    fun title(title: String?): ConfigBuilder4 {
        if (title == null) throw NullPointerException("")
        this.title = title
        return this
    }

    fun kind(kind: String?): ConfigBuilder4 {
        if (kind == null) throw NullPointerException("")
        this.kind = kind
        return this
    }

    fun host(host: String?): ConfigBuilder4 {
        if (host == null) throw NullPointerException("")
        this.host = host
        return this
    }

    fun label(label: String?): ConfigBuilder4 {
        if (label == null) throw NullPointerException("")
        this.label = label
        return this
    }

    /**
     * The parameter is a non-null Int, so no check is needed; zero and negative values are stored
     * as given.
     */
    fun width(width: Int): ConfigBuilder4 {
        this.width = width
        return this
    }

    fun height(height: Int): ConfigBuilder4 {
        this.height = height
        return this
    }

    fun offsetX(offsetX: Int): ConfigBuilder4 {
        this.offsetX = offsetX
        return this
    }

    fun offsetY(offsetY: Int): ConfigBuilder4 {
        this.offsetY = offsetY
        return this
    }

    fun depth(depth: Int): ConfigBuilder4 {
        this.depth = depth
        return this
    }

    fun visible(visible: Boolean): ConfigBuilder4 {
        this.visible = visible
        return this
    }

    fun locked(locked: Boolean): ConfigBuilder4 {
        this.locked = locked
        return this
    }

    fun enabled(enabled: Boolean): ConfigBuilder4 {
        this.enabled = enabled
        return this
    }

    fun build(): Settings4 {
        // Collects the names of the properties that are still unset
        var missing = ""
        if (title == null) missing += ""
        if (kind == null) missing += ""
        if (host == null) missing += ""
        if (label == null) missing += ""
        if (width == null) missing += ""
        if (height == null) missing += ""
        if (offsetX == null) missing += ""
        if (offsetY == null) missing += ""
        if (depth == null) missing += ""
        if (visible == null) missing += ""
        if (locked == null) missing += ""
        if (enabled == null) missing += ""
        // The !! assertions are reached only on this branch, after every field was checked against
        // null in this same call.
        if (missing.isEmpty()) {
            return Settings4(
                title = title!!,
                kind = kind!!,
                host = host!!,
                label = label!!,
                width = width!!,
                height = height!!,
                offsetX = offsetX!!,
                offsetY = offsetY!!,
                depth = depth!!,
                visible = visible!!,
                locked = locked!!,
                enabled = enabled!!,
            )
        }
        // Throwing leaves the builder's fields untouched, so a caller can set what is unset and
        // call build() again.
        throw IllegalStateException("" + missing)
    }
}
