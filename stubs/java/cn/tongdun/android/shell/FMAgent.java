/*
 * Stand-in for the device fingerprint library: see README. It gives the app's device id.
 */
package cn.tongdun.android.shell;

import android.content.Context;

import com.ta.utdid2.device.UTDevice;

public class FMAgent {

    /**
     * The fingerprint that a request sends as its "auth" field.
     */
    public static String onEvent(Context context) {
        return UTDevice.getUtdid(context);
    }
}
