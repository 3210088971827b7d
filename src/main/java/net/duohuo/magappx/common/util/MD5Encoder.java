package net.duohuo.magappx.common.util;

import net.duohuo.core.util.StrUtil;

/**
 * The MD5 of a text as 32 lower-case hex digits, e.g. to name a file after its URL.
 */
public class MD5Encoder {

    public static String encode(String text) throws Exception {
        return StrUtil.md5(text);
    }
}
