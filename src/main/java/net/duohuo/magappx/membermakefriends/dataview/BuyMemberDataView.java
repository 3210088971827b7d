/*
 * Shows one item's picture as a tappable image and, on tap, opens that item's buy-member address
 * through UrlScheme. bindView hides the picture when there is no data or no picture address, and
 * picClick reads the bound item again through getData rather than keeping its own copy.
 */
package net.duohuo.magappx.membermakefriends.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.chat.util.OnClickUtil;
import net.duohuo.magappx.membermakefriends.model.MemberAuthorItem;

public class BuyMemberDataView extends DataView<MemberAuthorItem>{

    @BindView(R.id.pic)
    FrescoImageView frescoImageView;

    public BuyMemberDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.item_buy_member,null));
    }

    @Override
    public void bindView(MemberAuthorItem data) {
        // With no item, or with an empty picture address below, the image is hidden and nothing is
        // loaded.
        if(data == null){
            frescoImageView.setVisibility(View.GONE);
            return;
        }
        if(TextUtils.isEmpty(data.getPicUrl())){
            frescoImageView.setVisibility(View.GONE);
            return;
        }
        // Visibility is set back here because an earlier bind on this same view may have hidden
        // it.
        frescoImageView.setVisibility(View.VISIBLE);
        frescoImageView.loadView(data.getPicUrl(), R.color.image_def);
    }

    @OnClick(R.id.pic)
    public void picClick(){
        if(getData() == null){
            return;
        }
        // Returns without navigating when OnClickUtil reports a fast double click, so repeated
        // taps do not open the page twice.
        if(OnClickUtil.isFastDoubleClick()){
            return;
        }
        UrlScheme.toUrl(context,getData().getBuyMemberUrl());
    }

}
