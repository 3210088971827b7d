package net.duohuo.magappx.chat.bean;

/**
 * A system reminder kept on the device; its DhDB table holds the reminders.
 */
public class SystemRemindDbBean {
}
