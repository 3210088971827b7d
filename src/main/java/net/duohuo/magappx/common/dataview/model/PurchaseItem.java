package net.duohuo.magappx.common.dataview.model;

import net.duohuo.magappx.common.pay.PayInfo;

/**
 * Paid content: the order that buys it (pay), the order that makes the user a VIP (vip_pay), the
 * link of its free preview (try_link) and of the content itself (link), whether the user is a VIP
 * already and the words about the VIP (vip_tip).
 */
public class PurchaseItem {
    private PayInfo pay;
    private PayInfo vip_pay;
    private String try_link;
    private String link;
    private boolean is_vip;
    private String vip_tip;

    public PayInfo getPay() {
        return pay;
    }

    public void setPay(PayInfo pay) {
        this.pay = pay;
    }

    public PayInfo getVip_pay() {
        return vip_pay;
    }

    public void setVip_pay(PayInfo vip_pay) {
        this.vip_pay = vip_pay;
    }

    public String getTry_link() {
        return try_link;
    }

    public void setTry_link(String try_link) {
        this.try_link = try_link;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public String getVip_tip() {
        return vip_tip;
    }

    public void setVip_tip(String vip_tip) {
        this.vip_tip = vip_tip;
    }
}
