package net.duohuo.magappx.chat.bean;

import net.duohuo.magappx.main.user.model.LabelSearchUserItem;

/**
 * One blocked user of the blacklist, sent as any user row.
 */
public class BlackAlls extends LabelSearchUserItem {
}
