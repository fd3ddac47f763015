/*
 * Abstract view-model layer that, at construction, pairs a component taken from the owner with the
 * owner's table, bundles them with the settings and a callback to itself, and keeps the owner. Its
 * dispatch hands out that bundle, builds the content scope once from the kept owner and a
 * ScopeRequest, and returns the scope; other codes fall through to BaseLayer. The scope must be
 * built before it is read, and only once per instance.
 */
package app.core

abstract class BaseViewModel(options: Category, presenter: Dispatchable145, state: ExtendedDispatchable2, owner: OwnerData, settings: Dispatcher114, stateHandler: Dispatcher3?)
    : BaseLayer(options, presenter, state) {
    @JvmField val settings: Dispatcher114
    /**
     * Set only by the ScopeRequest case; reading it through its dispatch case before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelKey: ContentScope
    @JvmField val stateHandler: Dispatcher3?
    @KeepMarker4
    @JvmField val components: ComponentPair
    @KeepMarker4
    @JvmField val bundle: ComponentBundle
    /**
     * Non-null from construction until the first scope is built, then cleared; null means the
     * scope already exists.
     */
    @JvmField var owner: OwnerData?
    init {
        this.settings = settings
        this.stateHandler = stateHandler
        val zfp = owner.dispatch(176511) as PrimaryComponent
        val fp = owner.table
        components = ComponentPair(zfp, fp)

        val hi = OwnerCallback(this)
        this.bundle = ComponentBundle(owner, components, this.settings, hi)
        this.owner = owner
    }

    /**
     * Unmatched codes go to BaseLayer already reduced by the modulus, not as the caller's original
     * code.
     */
    override fun dispatch(i: Int, vararg o: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchSeed.value())
        when (code) {
            1 -> return bundle
            3 -> {
                val request = o[0] as ScopeRequest
                val current = owner
                if (current != null) {
                    // Clearing before building makes this case one-shot: a second ScopeRequest
                    // finds null and ends in IllegalStateException.
                    owner = null
                    val section = current.section
                    val callback = ScopeCallback(this)
                    viewModelKey = DefaultContentScope(this, section, components, settings, stateHandler, request, callback)
                    return null
                }
                val seed1 = SecondarySeed.value()
                val s1 = (((-2966).inv() and seed1) or (seed1.inv() and 0xb95.inv())).toShort()
                val seed2 = SecondarySeed.value()
                val s2 = ((seed2 or 0xffffa2f4.toInt()) and (seed2.inv() or (-23820).inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var n = 0
                while (reader.hasNext()) {
                    val cp = reader.next()
                    val mapper = CharMapper.of(cp)
                    codes[n] = mapper.fromInt(mapper.toInt(cp) - (s1 + n) - s2)
                    n++
                }
                throw IllegalStateException(String(codes, 0, n).toString())
            }
            1500 -> return viewModelKey
            else -> return super.dispatch(code, *o)
        }
    }
}
