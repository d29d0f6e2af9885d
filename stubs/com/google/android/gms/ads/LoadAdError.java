// Stand-in for Google Mobile Ads LoadAdError: what a "no fill" load hands to its failure callback.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
