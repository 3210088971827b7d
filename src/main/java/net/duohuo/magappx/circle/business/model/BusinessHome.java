package net.duohuo.magappx.circle.business.model;

import java.util.List;

import net.duohuo.magappx.common.dataview.model.Pic;

/**
 * A merchant's business home: its shop, level, likes, hours, coupons, pictures, phone, shops,
 * tags, its circle and the page of its details, and for a take-away shop its score and prices.
 */
public class BusinessHome {
    public String userId;
    public String circleId;
    public String pic;
    public String name;
    public String levelPic;
    public boolean isLike;
    public int click;
    public String shopTime;
    public List<String> coupons;
    public List<Pic> pics;
    public String phone;
    public String title;
    public String content;
    public int shopCount;
    public boolean isAttention;
    public List<AllMerchantBean.Tags> tags;
    public String detailUrl;
    public String shopPic;
    public String shopName;
    public float score;
    public String startingPrice;
    public String distributionPrice;
    public boolean discount;
    /**
     * Whether the shop takes coupons, runs promotions and takes pay, in that order.
     */
    public boolean[] labels;
    public String orderLink;
}
