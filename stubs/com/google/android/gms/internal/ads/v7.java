// Stand-in for the Google Mobile Ads SDK.
// No flag service here: loading leaves the flags as tests set them.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class v7 {
    public static final U7 ha = new U7();

    public static void a(Context context) {
    }
}
