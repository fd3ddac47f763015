package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.reports.SelectReportsVm
import java.util.Arrays

@KeepMarker4
class SelectReportsProvider(
    private val repo: ViewModelRouter,
    private val scope: ViewHost2
) : LambdaBase<SelectReportsVm>(0), Invoker13<SelectReportsVm> {

    fun invoke(): SelectReportsVm = SelectReportsVm(owner = scope, repository = repo.repo)

    // 948 is the function's invocation (as GenericViewModelFactory calls it)
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return if (code == 948) invoke() else super.dispatch(code, *os)
    }

    companion object {
        // Checks the end index against the array size, then copies the range.
        @JvmStatic
        fun rangeCheckArray(arr: IntArray, off: Int, end: Int): IntArray {
            val size = arr.size
            RangeChecks2.checkRange(218711, end, size)
            return Arrays.copyOfRange(arr, off, end)
        }
    }
}
