package app.core

import android.content.Context

/**
 * CardView2 - 提供卡片 ID 的 HeaderCard
 *
 * 继承 HeaderCard，增加了：
 * - 代码 1903：返回卡片 ID
 *
 * @param ctx Android 上下文
 */
@Keep2
class CardView2(@Keep2 ctx: Context) : HeaderCard(ctx) {
    @Keep2
    @JvmField
    val cardIdValue: String = ""

    /**
     * 内部合并操作
     * 1903 - 返回卡片 ID
     * 其他代码委托给父类
     * @param code 行为代码
     * @return 字符串 id 或父类处理结果
     */
    private fun dispatchCard(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor KeyState.key())
        when (key) {
            1903 -> return cardIdValue
            else -> return super.dispatch(key, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        return dispatchCard(code, *args)
    }

    @Keep2
    override val cardId: String
        get() {
        return dispatch(228286) as String
    }

    companion object {
        @Keep2
        @JvmField
        val TAG = ""

        @JvmField
        val EMPTY = NoInstanceHolder2(null)
    }

}
