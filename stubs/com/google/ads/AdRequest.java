/*
 * Stand-in for the Google ads SDK's AdRequest. There is no ad network here, so a request asks
 * for nothing.
 */
package com.google.ads;

public class AdRequest {
}
