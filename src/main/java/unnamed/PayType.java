/*
 * Two payment type constants, PAY_TYPE_WECHAT and PAY_TYPE_ALI, with no fields.
 */
package unnamed;

public enum PayType {
    PAY_TYPE_WECHAT, PAY_TYPE_ALI
}
