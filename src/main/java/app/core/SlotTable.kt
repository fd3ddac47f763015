package app.core

import java.util.Arrays

@KeepName
internal class SlotTable(@JvmField val scope: CompositeFlow) : LambdaBase<Array<Any?>>(arity = 0), ValueFactory {
    override fun invoke(): Array<Any?> = arrayOfNulls(scope.stages.size)

    companion object {
        // Maps a symbol to its codeword, or -1 when the symbol is not in the table.
        @JvmStatic
        fun getCodeword(symbol: Int): Int {
            val index = Arrays.binarySearch(SymbolTables.SYMBOLS, symbol and 262143)
            return if (index < 0) -1 else (SymbolTables.CODEWORDS[index] - 1) % 929
        }
    }
}
