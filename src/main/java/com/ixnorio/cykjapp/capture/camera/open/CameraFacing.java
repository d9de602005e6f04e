/*
 * Two-value enum telling whether a camera is the back or the front one.
 */
package com.ixnorio.cykjapp.capture.camera.open;

public enum CameraFacing {
    BACK,
    FRONT,
}
