// Stand-in for the Google Mobile Ads SDK.
package adlogging;

public final class AdDebugLoggingState {
    public static final Object lock = new Object();
    public static boolean enabled;
    public static boolean checked;
}
