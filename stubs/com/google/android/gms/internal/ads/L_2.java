// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.internal.ads;

public final class L_2 {
    /** The HDMI audio plug state: 0 unknown, 1 unplugged, 2 plugged. */
    public static int c_3;
}
