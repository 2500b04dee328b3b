// Stand-in for the ad SDK's extra prepare options; the stand-in ad takes none.
package com.anythink.nativead.api;

public class ATNativePrepareExInfo {
}
