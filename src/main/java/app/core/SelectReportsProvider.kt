package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.reports.SelectReportsVm
import java.util.Arrays

@KeepMarker4
class SelectReportsProvider(
    private val repo: ViewModelRouter,
    private val scope: ViewHost2
) : LambdaBase<SelectReportsVm>(0), Invoker13<SelectReportsVm> {

    override fun invoke(): SelectReportsVm = SelectReportsVm(owner = scope, repository = repo.repo)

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
