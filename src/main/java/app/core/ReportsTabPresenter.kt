/*
 * Creates a ReportsTabVm from the tab and its app container when invoked. It also offers two
 * static helpers: one attaches a HostBinding to a host that is still open, and one pairs
 * neighbouring characters.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.reports.ReportsTab
import com.fendaria.clarity.mobile.mvvm.tabs.reports.ReportsTabVm

@Preserve
class ReportsTabPresenter(val tab: ReportsTab) : () -> ReportsTabVm {
    override fun invoke(): ReportsTabVm {
        return ReportsTabVm(tab, tab.app.appContainer)
    }

    companion object {
        // Binds the source to the host; the host must not be closed yet.
        @JvmStatic
        fun bind(host: Host, source: Source): Any {
            val isOpen = !host.state.isClosed
            val message = ""
            // The check runs before the binding is built, so nothing is created or attached for a
            // closed host.
            Requirements.checkState(isOpen, message)
            val binding = HostBinding(source, host)
            binding.attach(host)
            return binding
        }

        // Pairs every character with the one that follows it.
        @JvmStatic
        fun adjacentPairs(sequence: CharSequence): List<*> {
            // There is one pair fewer than the number of characters; for example, "abc" gives size
            // 2 and the pairs (a,b), (b,c), while length 0 or 1 returns EmptyList.
            val size = sequence.length - 1
            if (size < 1) {
                return EmptyList
            }
            val list = ArrayList<ValuePair>(size)
            var index = 0
            while (index < size) {
                val current = sequence[index]
                // Advancing between the two reads keeps next at index+1, which always stays within
                // bounds.
                index++
                val next = sequence[index]
                list.add(Pairs.of(current, next))
            }
            return list
        }
    }
}
