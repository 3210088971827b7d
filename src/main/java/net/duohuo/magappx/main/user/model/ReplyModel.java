package net.duohuo.magappx.main.user.model;

/**
 * One reply of the user, with the title of the thread it answers; its fields are a post's.
 */
public class ReplyModel extends FriendDynamicBean {
}
