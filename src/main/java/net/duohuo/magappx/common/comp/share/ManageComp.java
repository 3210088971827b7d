package net.duohuo.magappx.common.comp.share;

import android.content.Context;

import net.duohuo.magappx.API;
import net.duohuo.magappx.UrlScheme;

/**
 * The manager's tools for a piece of content, on the site's manage page.
 */
public class ManageComp {

    /**
     * Opens the manage page for the content of the user.
     */
    public static void manageShow(Context context, String userId) {
        UrlScheme.toUrl(context, API.Common.wapManage + "?user_id=" + userId);
    }
}
