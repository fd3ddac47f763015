package app.core

import java.util.zip.Deflater

import app.core.Xei
import app.core.ys
import app.core.yci

@ys
class DeflateSinkFactory {
    companion object {
        // Bit 0 of [level] marks [deflater] as omitted, so a new Deflater is used instead.
        @ys
        fun createDeflateSinkWith(
            sink: Xei, deflater: Deflater, level: Int, `break`: Any?
        ): yci {
            return yci(sink, if ((level and 1) != 0) Deflater() else deflater)
        }
    }
}
