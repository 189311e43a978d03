// Stand-in for the Google Mobile Ads SDK.
package adsconfig;

public final class RequestSettings {
}
