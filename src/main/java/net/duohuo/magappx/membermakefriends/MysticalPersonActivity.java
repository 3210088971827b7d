package net.duohuo.magappx.membermakefriends;

import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * The screen that the "mysticalPerson" route opens.
 */
public class MysticalPersonActivity extends MagBaseActivity {
}
