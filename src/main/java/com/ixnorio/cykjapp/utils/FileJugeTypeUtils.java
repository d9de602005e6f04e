/*
 * Classifies a file path by testing its lowercased text for extension keywords, and returns int
 * codes instead of booleans. Most checks return 1 for no match and -1 for a match. jugePicType
 * adds -2 for an empty path or a path without a dot, and jugeOnBim reverses the codes so that 1
 * means a match. jugeCompressedFile requires the extension to end the path, while the other checks
 * accept the keyword anywhere in it.
 */
package com.ixnorio.cykjapp.utils;

import android.util.Log;

/**
 * 判断文件类别
 */

public class FileJugeTypeUtils {
    /**
     * 判断其是否压缩文件
     * @param paramString 文件路径
     * @return 不是压缩文件返回1，是压缩文件返回-1
     */
    public static int jugeCompressedFile(String paramString) {
        // The keywords match only as the extension at the end of the lowercased path.
        String tempStr=paramString.toLowerCase();
        int rarIndex=tempStr.endsWith(".rar")?0:-1;
        int zipIndex=tempStr.endsWith(".zip")?0:-1;
        int gzipIndex=tempStr.endsWith(".gzip")?0:-1;
        int zIndex=tempStr.endsWith(".7z")?0:-1;
        // For example, "Backup.ZIP" lowercases to "backup.zip" and returns -1, while
        // "backup.zip.bak" returns 1.
        if (rarIndex==-1&&zipIndex==-1&&gzipIndex==-1&&zIndex==-1)
        {
            return 1;
        }else {
            return -1;
        }
    }

    /**
     * 判断其是否流媒体文件
     * @param paramString 文件路径
     * @return 不是流媒体文件返回1，是流媒体文件返回-1
     */
    public static int jugeOnViduo(String paramString) {
        String tempStr=paramString.toLowerCase();
        Log.v("info",tempStr);
        // indexOf finds a keyword anywhere in the path, so "clip.mp4.txt" counts as a match, and
        // ".rm" also matches every ".rmvb" path.
        int aviIndex = tempStr.indexOf(".avi");
        int wmaIndex = tempStr.indexOf(".wma");
        int rmvbIndex = tempStr.indexOf(".rmvb");
        int rmIndex = tempStr.indexOf(".rm");
        int flashIndex = tempStr.indexOf(".flash");
        int mp4Index = tempStr.indexOf(".mp4");
        int tgpIndex = tempStr.indexOf(".3gp");
        int mpegIndex=tempStr.indexOf(".mpeg");
        int flvIndex=tempStr.indexOf(".flv");

        // Audio extensions also return -1, so this check covers sound files as well as video.
        int mp3Index = tempStr.indexOf(".mp3");
        int wavIndex=tempStr.indexOf(".wav");
        int m4aIndex=tempStr.indexOf(".m4a");

        if (aviIndex==-1&&wmaIndex==-1&&rmvbIndex==-1&&rmIndex==-1&&flashIndex==-1&&mp4Index==-1&&tgpIndex==-1&&mpegIndex==-1&&flvIndex==-1&&mp3Index==-1&&wavIndex==-1&&m4aIndex==-1)
        {
            return 1;
        }else {
            return -1;
        }
    }


    /**
     * 根据后缀来判断其否CAD文件
     * @param paramString 文件路径
     * @return 不是CAD文件返回1，是CAD文件返回-1
     */
    public static int jugeOnCad(String paramString) {
        String tempStr=paramString.toLowerCase();
        int dwgIndex = tempStr.indexOf(".dwg");
        int dwsIndex = tempStr.indexOf(".dws");
        int dxfIndex = tempStr.indexOf(".dxf");
        int dwtIndex = tempStr.indexOf(".dwt");

        if (dwgIndex==-1&&dwsIndex==-1&&dxfIndex==-1&&dwtIndex==-1)
        {
            return 1;
        }else {
            return -1;
        }

    }
    /**
     * 根据后缀来判断其否是图片
     * @param paramString 文件路径
     * @return 为空或无后缀返回-2，不是图片返回1，是图片返回-1
     */
    public static int jugePicType(String paramString) {
        String tempStr = paramString.toLowerCase();
        if (AppUtility.isEmpty(tempStr))
            return -2;
        // A path such as "readme" has no dot and returns -2 before any extension is tested.
        if (tempStr.indexOf(".")==-1) return -2;

        int jpgIndex = tempStr.indexOf(".jpg");
        int jpegIndex = tempStr.indexOf(".jpeg");
        int bmpIndex = tempStr.indexOf(".bmp");
        int pngIndex = tempStr.indexOf(".png");
        int gifIndex = tempStr.indexOf(".gif");
        if (jpgIndex == -1 && jpegIndex == -1 && bmpIndex == -1 && pngIndex== -1  && gifIndex== -1) {
            return 1;
        } else {
            return -1;
        }
    }

    /**
     *  根据后缀来判断其否是BIM文件
     * @param paramString 文件路径
     * @return 是BIM文件返回1，否则返回-1
     */
    public static int jugeOnBim(String paramString) {
        String tempStr = paramString.toLowerCase();
        int rvtIndex = tempStr.indexOf(".rvt");
        // Here 1 means a match, which is the opposite of the other checks in this class.
        if (rvtIndex != -1 ) {
            return 1;
        } else {
            return -1;
        }
    }

    public static int jugeOnPdf(String dir) {
        // The result comes straight from AnalogDataUtils.getWpsList, with the path passed
        // unchanged.
        return AnalogDataUtils.getWpsList(dir);
    }

}
