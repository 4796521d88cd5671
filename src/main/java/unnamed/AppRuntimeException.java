/*
 * Unchecked exception that carries only a message, so callers need not declare it.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {

    public static final long serialVersionUID = 8517344746016032542L;

    /**
     * 构造一个抛出 运行时崩溃 提示错误信息实例
     */
    public AppRuntimeException(String msg) {
        super(msg);
    }
}
