// Stand-in for the Google Mobile Ads SDK.
package com.google.android.gms.internal.ads;

public final class U7 {
    public static final U7 a = new U7();
    public static final U7 b = new U7();
    public boolean value; // off unless a test sets it

    public Object q() {
        return value;
    }
}
