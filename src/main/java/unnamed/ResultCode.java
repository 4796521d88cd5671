/*
 * Three outcome values, success, failure and error, used as result codes.
 */
package unnamed;

/**
 * 返回码管理
 */

public enum ResultCode {
    SUCCESS,
    FAIL,
    ERROR
}
