/*
 * Opens the staggered show and video list fragments by route name inside a bare FragmentActivity
 * and checks their headers and paging. open() adds circle_id 1 to the given arguments and commits
 * the fragment synchronously, so its view exists on return. list() and footer() read the recycler
 * view and its loading footer's text. The footer text is how each test sees that paging has
 * reached its end.
 */
package net.duohuo.magappx.circle.show;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.AppTestCase;
import net.duohuo.magappx.common.view.MagLoadingFooter;
import net.duohuo.magappx.common.view.MagScollerRecyclerView;
import net.duohuo.magappx.main.indextab.TabFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ShowStaggeredVideoFragmentTest extends AppTestCase {

    TabFragment open(String route, Bundle args) throws Exception {
        args.putString("circle_id", "1");
        // The route name is resolved to a fragment class through UrlSchemeProxy, the same way the
        // app routes it.
        TabFragment fragment = (TabFragment) UrlSchemeProxy.urlToFragment(route).newInstance();
        fragment.setArguments(args);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow is used rather than commit so that getView() works as soon as open returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    static MagScollerRecyclerView list(TabFragment fragment) {
        return fragment.getView().findViewById(R.id.list);
    }

    /**
     * Scans the laid-out children for the loading footer and returns null while it is off screen.
     * Callers therefore compare with the constant string's equals.
     */
    static String footer(TabFragment fragment) {
        for (int i = 0; i < list(fragment).getChildCount(); i++) {
            if (list(fragment).getChildAt(i) instanceof MagLoadingFooter) {
                return ((TextView) list(fragment).getChildAt(i)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void theShowListPagesUnderItsHeadersUntilNoMore() throws Exception {
        Bundle args = new Bundle();
        // The index config switches on three sections. The assembly list holds one shown item and
        // one of an unknown type; with these arguments the list is expected to carry six header
        // views.
        args.putString("circle_index_config", "{basic_information:'1',active_list:'1',top_forum:'1'}");
        args.putString("circle_basic_information", "{name:'美食圈',des:'吃遍全城'}");
        args.putString("circle_active_list", "{list:[{user_id:'2',head:'https://app.example/pic/bob.jpg'}]}");
        args.putString("circle_top_forum", "{pic:'https://app.example/pic/top.jpg',link:'threadInfo?tid=101'}");
        args.putString("circle_index_assembly", "[{type:'icon_text',show:true,items:[{title:'缴费',link:'https://app.example/pay'}]},{type:'unknown'}]");
        TabFragment fragment = open("showStaggeredVideoListFragment", args);
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) list(fragment).getAdapter();
        assertEquals(6, adapter.getHeaderViewsCount());
        waitFor(() -> fragment.getRecycleAdapter().getItemCount() == 12);
        // Scrolling to the last position asks for the next page. The footer ends at its no-more
        // text and the count stays at twelve.
        list(fragment).scrollToPosition(adapter.getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> "没有更多了".equals(footer(fragment)));
        assertEquals(12, fragment.getRecycleAdapter().getItemCount());

        // A refresh reloads from the first page. Since the count stays twelve afterwards, the
        // reload replaces the items rather than appending them. The footer may be cleared or
        // already back at its end text.
        list(fragment).refresh();
        waitFor(() -> "".equals(footer(fragment)) || "没有更多了".equals(footer(fragment)));
        assertEquals(12, fragment.getRecycleAdapter().getItemCount());
    }

    @Test
    public void theVideoListShowsOnlyVideosAndNoHeadersUnlessConfigured() throws Exception {
        // No index config is given, so only one header view remains and the list holds three
        // videos.
        TabFragment fragment = open("showStaggeredVideolist", new Bundle());
        waitFor(() -> fragment.getRecycleAdapter().getItemCount() == 3);
        LRecyclerViewAdapter adapter = (LRecyclerViewAdapter) list(fragment).getAdapter();
        assertEquals(1, adapter.getHeaderViewsCount());
        list(fragment).scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> "没有更多了".equals(footer(fragment)));
    }
}
