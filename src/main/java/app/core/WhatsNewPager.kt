/*
 * Pager adapter that shows one WhatsNewFragment for each step of a WhatsNewConfig. By default the
 * config is parsed from an asset JSON file named by a string resource. getItem builds each
 * fragment and links it to the dialog. instantiateItem records each fragment's tag by position, so
 * getFragment can find it later through the fragment manager. The button helpers choose a colour
 * or label from the button, then the fallback button, then a given default.
 */
package app.core

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.fendaria.clarity.whatsnewlibrary.Configuration.ButtonConfig
import com.fendaria.clarity.whatsnewlibrary.Configuration.Step
import com.fendaria.clarity.whatsnewlibrary.Configuration.WhatsNewConfig
import com.fendaria.clarity.whatsnewlibrary.WhatsNewDialog
import com.fendaria.clarity.whatsnewlibrary.WhatsNewFragment
import app.core.WTi
import app.core.fM
import app.core.zll

class WhatsNewPager @JvmOverloads constructor(
    context: Context,
    var dialog: WhatsNewDialog,
    val fragmentManager: FragmentManager,
    private var config: WhatsNewConfig? = getFromJsonConfig(context, context.getString(R.string.whats_new_config_file))
) : FragmentPagerAdapter(fragmentManager) {
    private var context: Context = context

    // Fragment tags by page position, filled in when the pager instantiates a page.
    val fragmentTags: HashMap<Int, String?> = HashMap()

    override fun getCount(): Int {
        return if (config != null) {
            // A config whose steps list is null counts as zero pages.
            config!!.steps?.size ?: 0
        } else {
            0
        }
    }

    internal fun setConfig(config: WhatsNewConfig?) {
        this.config = config
    }

    internal fun getStep(pageNumber: Int): Step? {
        // Only a missing or empty steps list yields null; an index outside a non-empty list still
        // throws.
        return if (config != null && !config!!.steps.isNullOrEmpty()) {
            config!!.steps[pageNumber]
        } else {
            null
        }
    }

    // The button's own colour wins when set, then the fallback button's colour, else the given default.
    fun getButtonColor(button: ButtonConfig?, defaultButton: ButtonConfig?, defaultColor: Int): Int {
        var color = defaultColor
        // isNullOrBlank treats a whitespace-only colour as unset, while the fallback check below
        // uses isNullOrEmpty.
        val useFallback = button?.color.isNullOrBlank()
        // This prefix is put before the colour text before parsing, and Color.parseColor throws
        // IllegalArgumentException on text it cannot read.
        val prefix = WTi.B("", zll.O(fM.P(), 19074).toShort(), (fM.P() xor 0x76b).toShort())
        if (!useFallback) {
            color = Color.parseColor(prefix + button?.color)
        } else if (!defaultButton?.color.isNullOrEmpty()) {
            color = Color.parseColor(prefix + defaultButton?.color)
        }
        return color
    }

    fun getButtonLabel(button: ButtonConfig?, defaultButton: ButtonConfig?, defaultLabel: String?): String? {
        // An empty label counts as unset, so it falls through to the fallback button's label and
        // then to defaultLabel.
        if (!button?.label.isNullOrEmpty()) {
            return button?.label
        }
        return if (!defaultButton?.label.isNullOrEmpty()) {
            defaultButton?.label
        } else {
            defaultLabel
        }
    }

    override fun getItem(position: Int): Fragment {
        val config = this.config
        return if (config != null) {
            // Each fragment receives the step at this position and the config's token sentinels,
            // and is then given the dialog.
            val fragment = WhatsNewFragment.newInstance(config.steps[position], config.tokenStartSentinel, config.tokenEndSentinel)
            fragment.setParentDialog(dialog)
            fragment
        } else {
            // getCount is 0 without a config, so this branch only returns a plain Fragment.
            Fragment()
        }
    }

    fun getFragment(positionIndex: Int): WhatsNewFragment? {
        // Positions that were never instantiated have no tag and yield null. A tagged fragment
        // that is not a WhatsNewFragment makes the cast throw.
        val tag = fragmentTags[positionIndex]
        return if (tag != null) {
            fragmentManager.findFragmentByTag(tag) as WhatsNewFragment?
        } else {
            null
        }
    }

    override fun getPageTitle(position: Int): String {
        return ""
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        if (item is Fragment) {
            // The base class may return a fragment the manager already holds, so recording its tag
            // on every call keeps the map current.
            fragmentTags[position] = item.tag
        }
        return item
    }

    companion object {
        @JvmStatic
        fun readJson(context: Context, fileName: String?): String? {
            return WhatsNewUtil.readJSONFromAsset(context, fileName)
        }

        @JvmStatic
        fun parseConfig(json: String?): WhatsNewConfig {
            return WhatsNewUtil.parseConfig(json)
        }

        fun getFromJsonConfig(context: Context, fileName: String): WhatsNewConfig {
            return parseConfig(readJson(context, fileName))
        }
    }
}
