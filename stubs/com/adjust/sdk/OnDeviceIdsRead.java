// Stand-in for the Adjust attribution SDK (service, not rebuilt): hears the advertising id.
package com.adjust.sdk;

public interface OnDeviceIdsRead {
    void onGoogleAdIdRead(String googleAdId);
}
