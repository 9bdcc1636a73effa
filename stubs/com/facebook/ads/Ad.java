// Plain stand-in for Audience Network, an ad service: an ad.
package com.facebook.ads;

public interface Ad {
}
