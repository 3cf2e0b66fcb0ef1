// Stand-in for Google Play services (not served by any registry here): Play services are missing.
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
}
