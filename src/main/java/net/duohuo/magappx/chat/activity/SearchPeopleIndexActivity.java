package net.duohuo.magappx.chat.activity;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "contactIndex" route opens.
 */
public class SearchPeopleIndexActivity extends MagBaseActivity {
}
