package net.duohuo.magappx.common.pay;

/**
 * An order to pay in the pay window: its title and money, the order numbers the pay server knows
 * it by, the kind of goods (type), and which pay ways the site offers for it (1 = offered).
 */
public class PayInfo {
    private String title;
    private float money;
    private String orderNum;
    private String unionOrderNum;
    private String type;
    private PayWay payWay;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public float getMoney() {
        return money;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public String getUnionOrderNum() {
        return unionOrderNum;
    }

    public void setUnionOrderNum(String unionOrderNum) {
        this.unionOrderNum = unionOrderNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public PayWay getPayWay() {
        return payWay;
    }

    public void setPayWay(PayWay payWay) {
        this.payWay = payWay;
    }

    public static class PayWay {
        private int wallet;
        private int weixin;
        private int alipay;

        public int getWallet() {
            return wallet;
        }

        public void setWallet(int wallet) {
            this.wallet = wallet;
        }

        public int getWeixin() {
            return weixin;
        }

        public void setWeixin(int weixin) {
            this.weixin = weixin;
        }

        public int getAlipay() {
            return alipay;
        }

        public void setAlipay(int alipay) {
            this.alipay = alipay;
        }
    }
}
