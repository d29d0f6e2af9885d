// Stand-in for Google Mobile Ads InitializationStatus: a plain status object.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
