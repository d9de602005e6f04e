/*
 * Declares an empty static connectTest method that takes no input and does nothing.
 */
package com.ixnorio.cykjapp.utils.GyMqtt;

public class NetUtils {

    public static void connectTest() {
    }
}
