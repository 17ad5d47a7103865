/*
 * Callback that reports transfer progress as the bytes handled so far out of the total.
 */
package com.beldenex.app.common.io;

public interface IProgress {
    void onProgress(long currentBytes, long totalBytes);
}
