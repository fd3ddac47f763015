package app.core

/**
 * The reader a [BaseTask] keeps as its holder, made once for that task
 * (GlucoseRangeCreator.holderFor hands back the task's own or a new one).
 */
class CardHolder2(@JvmField val task: BaseTask) {
    init {
        task.holder = this
    }
}
