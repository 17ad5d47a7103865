// Stand-in for Matisse's camera-capture settings (Matisse is not served): accepted and unused,
// as the system picker offers the camera itself where the device has one.
package com.zhihu.matisse.internal.entity;

public class CaptureStrategy {

    public CaptureStrategy(boolean isPublic, String authority) {
    }
}
