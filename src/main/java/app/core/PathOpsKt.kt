/*
 * Adds boolean-operation helpers on Path that return a new path, plus a conversion to curve
 * segments. A single entry picks one of them from the id's remainder and casts its arguments.
 */
package app.core

import android.graphics.Path
import android.os.Build
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.KITKAT)
fun Path.intersect(fileTransfer: Path): Path = Path().apply { op(this@intersect, fileTransfer, Path.Op.INTERSECT) }

@RequiresApi(Build.VERSION_CODES.KITKAT)
fun Path.image2(fileTransfer: Path): Path = Path(this).apply { op(fileTransfer, Path.Op.DIFFERENCE) }

@RequiresApi(Build.VERSION_CODES.KITKAT)
fun Path.union(fileTransfer: Path): Path = Path(this).apply { op(fileTransfer, Path.Op.UNION) }

/**
 * Returns a new path with copy of [fileTransfer]
 * added. This path is not modified.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
fun Path.unionCopy(fileTransfer: Path): Path = Path(this).apply { op(fileTransfer, Path.Op.UNION) }

@RequiresApi(Build.VERSION_CODES.KITKAT)
fun Path.xor(fileTransfer: Path): Path = Path(this).apply { op(fileTransfer, Path.Op.XOR) }

@RequiresApi(Build.VERSION_CODES.O)
fun Path.toCurves(conicError: Float = 0.5f): Iterable<*> = PathSegments.of(this, conicError)

// Selects the path operation for the given id.
fun pathOp(id: Int, vararg args: Any?): Any? {
    val result: Any?
    when (id % (0x4f9f5f50 xor DispatchKey.value())) {
        1 -> result = (args[0] as Path).intersect(args[1] as Path)
        2 -> {
            val path = args[0] as Path
            val conicError = args[1] as Float
            val mask = args[2] as Int
            // When bit 0 of mask is set, the default conic error of 0.5 replaces the given value;
            // for example, mask 1 ignores conicError.
            result = path.toCurves(if ((mask and 1) != 0) 0.5f else conicError)
        }
        3 -> result = (args[0] as Path).image2(args[1] as Path)
        4 -> result = (args[0] as Path).union(args[1] as Path)
        5 -> result = (args[0] as Path).unionCopy(args[1] as Path)
        6 -> result = (args[0] as Path).xor(args[1] as Path)
        else -> return null
    }
    return result
}
