package com.pritator.tsb.network.progress;

/**
 * Told when the user cancels the progress dialog.
 */
public interface ProgressCancelListener {

    void onCancelProgress();
}
