/*
 * Loads a what's-new configuration for a variant and localizes its labels in place. loadConfig
 * gets the file name through callStatic, which maps the variant to a string resource, and asks
 * WhatsNewPager.helper to read the config. It then passes every top-level button label and every
 * step's texts and button labels through StringResources.resolve. It requires at least one step
 * and finally resolves the last step's next button label once more. handle and dispatch expose
 * loadConfig; callStatic exposes getConfigFileName.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.whatsnewlibrary.Configuration.WhatsNewConfig
import java.util.NoSuchElementException

@KeepMarker4
object WhatsNewConfigLoader {

    @JvmStatic
    fun callStatic(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            4 -> {
                // The first argument must be a WhatsNewConfigLoader; any other type throws here.
                os[0] as WhatsNewConfigLoader
                getConfigFileName(os[1] as Context, os[2] as ConfigVariant)
            }
            else -> null
        }

    private fun handle(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> loadConfig(os[0] as Context, os[1] as ConfigVariant)
            else -> null
        }

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    private fun loadConfig(context: Context, configVariant: ConfigVariant): WhatsNewConfig {
        // The cast allows a null name, which is handed to the helper as is.
        val fileName = callStatic(353008, this, context, configVariant) as String?
        return (WhatsNewPager.helper.dispatch(241733, context, fileName) as WhatsNewConfig)
            .let {
                // With a safe-call assignment, a null button skips the whole assignment, so
                // resolve is not called for it.
                it.nextButton?.label = StringResources.resolve(188015, context, it.nextButton?.label) as String?
                it.previousButton?.label = StringResources.resolve(188015, context, it.previousButton?.label) as String?
                it.skipButton?.label = StringResources.resolve(188015, context, it.skipButton?.label) as String?

                for (step in it.steps) {
                    // Null entries in steps are left untouched; inside this block it refers to the
                    // step, not the config.
                    step?.let {
                        it.stepDescription = StringResources.resolve(188015, context, it.stepDescription) as String?
                        it.stepTitle = StringResources.resolve(188015, context, it.stepTitle) as String?
                        it.stepImageLabel = StringResources.resolve(188015, context, it.stepImageLabel) as String?
                        it.nextButton?.let { button ->
                            it.nextButton?.label = StringResources.resolve(188015, context, button.label) as String?
                        }
                        it.previousButton?.let { button ->
                            it.previousButton?.label = StringResources.resolve(188015, context, button.label) as String?
                        }
                        it.skipButton?.let { button ->
                            it.skipButton?.label = StringResources.resolve(188015, context, button.label) as String?
                        }
                    }
                }

                // Starting the iterator at steps.size makes previous() yield the last step; with
                // three steps it starts at index 3 and returns the step at index 2. An empty list
                // throws NoSuchElementException here.
                val steps = it.steps
                val iterator = steps.listIterator(steps.size)
                if (!iterator.hasPrevious()) {
                    throw NoSuchElementException(
                        TextDecoder4.decode(
                            "",
                            IntBlend.blend(MaskState.mask(), 1107).toShort(),
                            (MaskState.mask() xor 0x69db).toShort()
                        )
                    )
                }
                // That label has already been resolved in the loop, so it passes through resolve a
                // second time; a null last step or missing button leaves it unchanged.
                iterator.previous()?.nextButton?.let { button ->
                    button.label = StringResources.resolve(188015, context, button.label) as String?
                }

                it
            }
    }

    /**
     * Variants other than the three listed throw NoWhenBranchMatchedException.
     */
    private fun getConfigFileName(context: Context, configVariant: ConfigVariant) = when(configVariant) {
        ConfigVariant.Q2_2020 -> context.getString(R.string.q2_2020_config_file_name)
        ConfigVariant.Q2_2020_OUS -> context.getString(R.string.q2_2020_ous_config_file_name)
        ConfigVariant.Q3_2021_OUS -> context.getString(R.string.q3_2021_ous_config_file_name)
        else -> throw NoWhenBranchMatchedException()
    }
}
