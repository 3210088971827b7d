/*
 * Fills an existing title row from a TitleMoreItem. The constructor finds the title, more and line
 * views once and sets the click on more. bindView then sets their text and visibility for each
 * item.
 */
package net.duohuo.magappx.common.dataview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import net.duohuo.core.dataview.DataView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.dataview.model.TitleMoreItem;

/**
 * The title row above a list item (layout common_title_more). A tap on "more" opens the more
 * link; the row hides when it shows neither title nor "more".
 */
public class TitleMoreDataView extends DataView<TitleMoreItem> {
    TextView titleV;
    View moreV;
    View lineV;

    public TitleMoreDataView(Context context, View view) {
        super(context, view);
        titleV = view.findViewById(R.id.title_more_title);
        moreV = view.findViewById(R.id.title_more_more);
        lineV = view.findViewById(R.id.title_more_line);
        moreV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the data when the tap happens, so the link opened is that of the item
                // bound last.
                UrlScheme.toUrl(getContext(), getData().getMoreLink());
            }
        });
    }

    @Override
    public void bindView(TitleMoreItem item) {
        // The whole row collapses when neither the title nor more is shown, whatever lineShow
        // says.
        getRootView().setVisibility(item.isTitleShow() || item.isMoreShow() ? View.VISIBLE : View.GONE);
        titleV.setText(item.getTitle());
        // INVISIBLE, unlike the GONE used for the other views, keeps the title's space, so a row
        // showing only more keeps its height.
        titleV.setVisibility(item.isTitleShow() ? View.VISIBLE : View.INVISIBLE);
        moreV.setVisibility(item.isMoreShow() ? View.VISIBLE : View.GONE);
        lineV.setVisibility(item.isLineShow() ? View.VISIBLE : View.GONE);
    }
}
