package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "usersearch" route opens.
 */
public class SearchPeopleActivity extends MagBaseActivity {
}
