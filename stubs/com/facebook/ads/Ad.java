// Stand-in for the Meta Audience Network SDK, which is not served: what the listeners are handed.
package com.facebook.ads;

public interface Ad {
}
