/* Stand-in for the Baidu map SDK (not served; a map renderer): a plain map view that keeps its markers, info window and map status and draws them on a blank background. Written from the project's callers. */
package com.baidu.mapapi.map;

/** What an overlay is built from. */
public abstract class OverlayOptions {
    abstract Overlay createOverlay(BaiduMap map);
}
