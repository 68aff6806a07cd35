// Stand-in for the Adjust attribution SDK (service, not rebuilt): log levels.
package com.adjust.sdk;

public enum LogLevel {
    /**
     * Only SUPRESS here; Adjust's LogLevel also has levels such as VERBOSE and ERROR.
     */
    SUPRESS
}
