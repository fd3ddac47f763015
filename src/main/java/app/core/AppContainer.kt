/*
 * Builds and holds six per-context components (label host, date store, screen config, string
 * loader, resource loader, app resources) and routes integer codes to setters and bulk actions on
 * them. Every code is first reduced modulo a value mixed with KeyState.key(), and only then
 * matched against small case numbers. The instance entry point only stores a dispatcher or a
 * handler. The companion's case 4 compares a new token with the stored one and, when they differ,
 * runs its own case 9 on the container before recording the token.
 */
package app.core

import android.content.Context
import java.util.Date

@Preserved
public class AppContainer(
    @Preserved context: Context,
    @Preserved config: ConfigBuilder4,
    @Preserved target: DispatchTarget15,
    @Preserved inputHolder: Dispatchable39
) {
    @JvmField public var valueWrapper: AutoValueWrapper? = null
    @JvmField public var handler: Dispatchable63? = null
    @JvmField public var date: Date? = null
    @JvmField public var dispatcher: Dispatcher6? = null
    @JvmField public var token: Any? = null
    @JvmField public val labelHost: LabelHost
    @JvmField public val dateStore: DateStore
    @JvmField public val screenConfig: ScreenConfig
    @JvmField public val stringLoader: StringResourceLoader
    @JvmField public val resourceLoader: ResourceLoader2
    @JvmField public val appResources: AppResources

    /**
     * ForwardingSink and ReportingHolder receive this container before any val field below is
     * assigned, so they must not read those fields while being constructed; the same reporting
     * holder is then shared by four components.
     */
    init {
        val forwardingSink = ForwardingSink(this)
        val reportingHolder = ReportingHolder(this)
        labelHost = LabelHost(context, config)
        dateStore = DateStore(context, target)
        screenConfig = ScreenConfig(context, inputHolder, forwardingSink, reportingHolder)
        stringLoader = StringResourceLoader(context, inputHolder, reportingHolder)
        resourceLoader = ResourceLoader2(context, inputHolder, reportingHolder)
        appResources = AppResources(context, inputHolder, reportingHolder)
    }

    /**
     * Both matched cases and every unmatched code return null; a wrong argument type fails at the
     * cast with ClassCastException.
     */
    private fun set(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val dispatcher = args[0] as Dispatcher6
                this.dispatcher = dispatcher
            }
            2 -> {
                val handler = args[0] as Dispatchable63
                this.handler = handler
            }
            else -> return null
        }
        return null
    }

    public fun call(code: Int, vararg args: Any?): Any? = set(code, *args)

    public companion object {
        @JvmStatic
        public fun dispatch(code: Int, vararg args: Any?): Any? {
            var result: Any? = null
            // Case 4 uses reference identity, so an equal but distinct token object still counts
            // as a change and triggers the refresh.
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val container = args[0] as AppContainer
                    val token = args[1]
                    val changed: Boolean
                    if (token !== container.token) {
                        changed = true
                    } else {
                        changed = false
                    }
                    // Case 9 runs while container.token still holds the previous value; the new
                    // token is stored only afterwards.
                    if (changed) {
                        dispatch(9, container)
                    }
                    container.token = token
                    // Case 4 returns a Boolean, true only when the token reference differed.
                    result = changed
                }
                5 -> {
                    val longValue = args[0] as Long
                    val longValue1 = args[1] as Long
                    // The two longs are forwarded together with -1 as the last argument, and the
                    // result is cast to a nullable progression.
                    result = UnsignedLongProgression.COMPANION.call(341494, longValue, longValue1, -1L) as UnsignedLongProgression?
                }
                6 -> {
                    val property = args[0] as Property2
                    result = ResponseConverterFactory(property)
                }
                // Cases 7 and 8 match the instance setter but accept null, so they can clear the
                // dispatcher or handler.
                7 -> (args[0] as AppContainer).dispatcher = args[1] as Dispatcher6?
                8 -> (args[0] as AppContainer).handler = args[1] as Dispatchable63?
                9 -> {
                    // Case 9 leaves result null and makes one fixed call on a member of each of
                    // the six components, in field order.
                    val container = args[0] as AppContainer
                    val labelHost = container.labelHost
                    labelHost.loader.call(172402)
                    labelHost.store.call(314635)
                    val dateStore = container.dateStore
                    dateStore.settings.call(43548)
                    dateStore.dateHolder.call(57556)
                    container.screenConfig.valuesLoader.call(334854)
                    container.stringLoader.scheduler.call(307995)
                    container.resourceLoader.config.call(27894)
                    container.appResources.dispatcher.dispatch(258114)
                }
                else -> return null
            }
            return result
        }
    }
}
