package app.core;

/**
 * 功能：核心调用接口（函数式接口）
 * 说明：提供统一的方法调用入口，通过操作码分发不同功能
 */
public interface Invokable8 {

    /**
     * 统一调用入口
     * <p>
     * 功能：通过操作码分发不同功能，实现多功能复用方法
     *
     * @param opCode 操作码，用于区分不同功能
     * @param args   可变参数列表，传递各种参数
     * @return 调用结果，类型根据操作码而定
     */
    Object dispatch(int opCode, Object... args);
}
