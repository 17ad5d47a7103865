package com.beldenex.app.common.widget.photoview;

/**
 * Callback when the photo is rotated (any angle) by the user.
 */
interface OnRotateListener {
    /**
     * Receives the rotation in degrees and the gesture focus coordinates.
     */
    void onRotate(float degree, float focusX, float focusY);
}
