/*
 * Stand-in for the Meta Audience Network SDK, which this build cannot use. It keeps only the
 * members that the app calls. There is no ad server: every load reports no fill.
 */
package com.facebook.ads;

public interface Ad {
}
