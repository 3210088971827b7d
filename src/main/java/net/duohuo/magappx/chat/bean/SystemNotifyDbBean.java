package net.duohuo.magappx.chat.bean;

/**
 * A system notice kept on the device; its DhDB table holds the notices.
 */
public class SystemNotifyDbBean {
}
