package net.duohuo.magappx.common.base;

import android.support.v4.app.FragmentActivity;

/**
 * The plainest screen of the app: it binds and injects nothing by itself.
 */
public class LyeahActivity extends FragmentActivity {
}
