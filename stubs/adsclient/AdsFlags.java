// Stand-in for the Google Mobile Ads SDK.
package adsclient;

import com.google.android.gms.internal.ads.U7;

public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();
    public final Reader reader = new Reader();

    public static final class Reader {
        public Object read(U7 flag) {
            return flag.q();
        }
    }
}
