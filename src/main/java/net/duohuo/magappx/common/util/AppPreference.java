package net.duohuo.magappx.common.util;

import android.content.Context;

import net.duohuo.core.db.Preference;

/**
 * The app's display settings, kept on the device.
 */
public class AppPreference extends Preference {
    /**
     * Eye protection mode, switched on the settings screen.
     */
    public boolean isProtectEye;
    /**
     * Font size step picked on TextSizeShowActivity, 0 (small) to 3 (largest); 1 is standard.
     */
    public int textSize = 1;

    public AppPreference(Context context) {
        super(context);
    }
}
