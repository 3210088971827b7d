package net.duohuo.magappx.main.user;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "contactsList" route opens.
 */
public class ContactsListActivity extends MagBaseActivity {
}
