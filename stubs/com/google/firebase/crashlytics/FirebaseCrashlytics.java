// Stand-in for Firebase Crashlytics: a no-op instance.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {
}
