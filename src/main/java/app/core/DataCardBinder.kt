/*
 * Supplies a SettingsPresenter built from the store's baseCard and the handler when create() runs;
 * classOf returns the runtime class of its argument.
 */
package app.core

class DataCardBinder(val store: RecordStore2, val handler: CompositeHandler) :
    LambdaBase<SettingsPresenter>(0), Invoker13<SettingsPresenter> {
    override fun create(): SettingsPresenter {
        return SettingsPresenter(store.baseCard, handler)
    }

    companion object {
        @JvmStatic
        fun classOf(value: Entity): Class<Entity> {
            return value.javaClass
        }
    }
}
