/*
 * Routes a three-argument call to the channel. A command equal to a decoded string sends
 * Card.INSTANCE under code 47342; any other command is wrapped with its code and argument into a
 * ScreenViewModelFilter and sent under code 342791.
 */
package app.core

class ChannelMessageHandler(
    /** 通道存放区  */
    val channel: Dispatchable16<Any?, Any?>
) : Invoker13<Unit>(3), ThreeArgFunction<String, String, Int, Unit> {

    /**
     * 调用方法
     */
    override fun dispatchCall(command: String, argument: String, code: Int): Unit {
        if (command == KeyedStringDecoder.decode(
                "",
                (StringSeed.value() xor 0xa42).toShort(),
                (StringSeed.value() xor 0x1db9).toShort()
            )
        ) {
            channel.dispatch(47342, Card.INSTANCE)
        } else {
            channel.dispatch(342791, ScreenViewModelFilter(code, argument, command))
        }
    }
}
