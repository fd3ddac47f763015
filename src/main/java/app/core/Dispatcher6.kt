package app.core

/**
 * 코드 번호로 호출을 전달하는 인터페이스입니다.
 */
@Retained
interface Dispatcher6 {

    /**
     * 코드 번호에 해당하는 함수를 호출합니다.
     */
    fun dispatch(code: Int, vararg args: Any?): Any?
}
