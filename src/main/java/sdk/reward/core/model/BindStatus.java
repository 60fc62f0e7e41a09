/*
 * Binding flags for two payment accounts, where only the exact value 1 reads as bound; 0 or any
 * other value reads as unbound.
 */
package sdk.reward.core.model;

public class BindStatus {
    public int alipay;
    public int wechat;

    public static int placeholderInt(float bias) {
        return -343675169;
    }

    public boolean isBindAliPay() {
        return this.alipay == 1;
    }

    public boolean isBindWechat() {
        return this.wechat == 1;
    }
}
