package net.duohuo.magappx.common.util;

/**
 * Request codes of the screens started for a result.
 */
public class IntentUtils {
    public static final int code_image_zoom = 4100;
    public static final int code_bg_came = 4101;
    public static final int code_bg_pick = 4102;
    public static final int code_choice_country = 4103;
    public static final int code_magwallet_verify_phonecode = 4104;
}
