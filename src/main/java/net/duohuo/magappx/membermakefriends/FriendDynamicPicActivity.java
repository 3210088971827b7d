/*
 * Pages through the pictures passed in the "picList" extra. A black, code-built horizontal list
 * snaps to one item per swipe, reads each item's picture from its "tburl" field, and opens at the
 * "position" extra, or at the first item when that extra is absent.
 */
package net.duohuo.magappx.membermakefriends;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;

import java.util.List;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Shows the "picList" pictures one screen wide, from the one at "position"; a swipe goes to the
 * next.
 */
public class FriendDynamicPicActivity extends MagBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setBackgroundResource(R.color.black);
        setContentView(recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        IndexRunIntoSbActivity.CardAdapter adapter = new IndexRunIntoSbActivity.CardAdapter("tburl");
        // A missing extra gives null, which setCards turns into an empty list.
        adapter.setCards((List<?>) getIntent().getSerializableExtra("picList"));
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
    }

    @Override
    public void finish() {
        super.finish();
        // Set right after finish so that closing uses the alpha_in and zoomout animations.
        overridePendingTransition(R.anim.alpha_in, R.anim.zoomout);
    }
}
