package com.valtelor.remover.bg.eraser.photo.editor.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.valtelor.remover.bg.eraser.photo.editor.application.BackgroundRemoverApplication;

import java.io.File;

public class FileUtils {
    public static final String FOLDER_NAME_WALLPAPER = "Backgrounds";

    /**
     * Returns the folder str nested inside the private app directory that getDir creates for str.
     * If that folder cannot be made, it falls back to the external storage root.
     */
    public static File createFolders(String str, Context context) {
        Context applicationContext = BackgroundRemoverApplication.cw;
        File file = applicationContext.getDir(str, Context.MODE_PRIVATE);
        File file2 = new File(file, str);
        if (file2.exists()) {
            return file2;
        } else {
            if (file2.isFile()) {
                file2.delete();
            }
            if (file2.mkdirs()) {
                return file2;
            }
            return Environment.getExternalStorageDirectory();
        }
    }

    /**
     * Builds the same path that createFolders uses, but creates neither the inner folder nor the
     * file, so callers must check exists(). For example, ("Backgrounds", "a.webp") gives
     * .../app_Backgrounds/Backgrounds/a.webp.
     */
    public static File checkIfFileExistsOrNot(String folder_name, String file_name) {
        // Retrieve the directory
        Context applicationContext = BackgroundRemoverApplication.cw;

        // Getting a cw handle to the internal storage
        // directory
        File external_storage_directory = applicationContext.getDir(folder_name, Context.MODE_PRIVATE);

        // Getting the reference to folder
        File folder_instance = new File(external_storage_directory + "/" + folder_name + "/");

        // Getting the reference to file
        File file_instance = new File(folder_instance, file_name);

        return file_instance;
    }

    public static File genEditFile(String str, String str2, Context context) {
        // Appends the extension, so ("bg1", "Backgrounds") gives bg1.webp inside that folder.
        return getEmptyFile(str + ".webp", str2, context);
    }

    public static File genEditFontFile(String str, String str2, Context context) {
        return getEmptyFile(str + ".ttf", str2, context);
    }

    public static File genEditFile2(String str, Context context) {
        return getEmptyFile("temp_photo.jpeg", str, context);
    }

    /**
     * Returns only a File handle and writes nothing to disk. Returns null when the folder is
     * missing.
     */
    public static File getEmptyFile(String str, String str2, Context context) {
        File createFolders = createFolders(str2, context);
        if (createFolders != null && createFolders.exists()) {
            File file = new File(createFolders, str);
            Log.d("TAGgetEmptyFile", "getEmptyFile: " + file.toString());
            return file;
        }
        return null;
    }

    public static File gensoundEditFile(String str, String str2, Context context) {
        return getEmptyFile(str + ".mp3", str2, context);
    }
}
