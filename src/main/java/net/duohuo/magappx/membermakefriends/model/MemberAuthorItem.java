package net.duohuo.magappx.membermakefriends.model;

/**
 * One member offer: its picture and the link where the member is bought.
 */
public class MemberAuthorItem {
    String picUrl;
    String buyMemberUrl;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getBuyMemberUrl() {
        return buyMemberUrl;
    }

    public void setBuyMemberUrl(String buyMemberUrl) {
        this.buyMemberUrl = buyMemberUrl;
    }
}
