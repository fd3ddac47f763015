package app.core

import android.os.Parcel

/** Una envolvente sobre un [ByteArray] que permite recorrer sus bytes. */
class ByteArrayWrapper(val data: ByteArray) : Iterable<Byte>, Tag2 {
    override fun iterator(): Iterator<Byte> = data.iterator()

    companion object {
        /** Escribe [bytes] en [parcel]; si es null solo escribe una cabecera vacía cuando [reportNullToGraph] es true. */
        fun writeBytesToParcel(parcel: Parcel, flags: Int, bytes: ByteArray?, reportNullToGraph: Boolean) {
            if (bytes != null) {
                val base = ParcelHelper.readPosition(parcel, flags)
                parcel.writeByteArray(bytes)
                ParcelSizeWriter.writeSize(parcel, base)
            } else if (reportNullToGraph) {
                ParcelHeaderWriter.writeHeader(parcel, flags, 0)
            }
        }
    }
}
