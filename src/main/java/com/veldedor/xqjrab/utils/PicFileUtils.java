/*
 * Returns the fixed path pic.jpg in the app's internal files directory without creating the file.
 */
package com.veldedor.xqjrab.utils;

import android.content.Context;

import java.io.File;

public class PicFileUtils {
    public static File getPicFile(Context context){
        File outputImage=new File(context.getFilesDir(),"pic.jpg");
        return outputImage;
    }
}
