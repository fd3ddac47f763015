package app.core

@KeepMarker4
class BytePayload protected constructor(@KeepMarker4 @JvmField var bytes: ByteArray) : PayloadBase() {

    // the arrays are compared by reference, the hash is taken from their content
    override fun equals(other: Any?): Boolean = this === other || (other is BytePayload && bytes == other.bytes)
    override fun hashCode(): Int = bytes.contentHashCode()
    override fun toString(): String = "" + bytes.contentToString() + ""
}
