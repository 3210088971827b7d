package net.duohuo.magappx.chat.bean;

/**
 * A push message kept on the device; its DhDB table holds the push records.
 */
public class PushRecordBean {
}
