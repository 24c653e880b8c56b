/*
 * Builds File handles inside private app directories created by Context.getDir. It reaches that
 * context through the static BackgroundRemoverApplication.cw instead of the Context argument.
 * getEmptyFile joins the folder from createFolders with a file name, and the gen helpers add a
 * fixed extension or a fixed name. Only folders get created on disk; the returned files are just
 * paths that the caller writes to.
 */
package com.valtelor.remover.bg.eraser.photo.editor.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.valtelor.remover.bg.eraser.photo.editor.application.BackgroundRemoverApplication;

import java.io.File;

public class FileUtils {
    public static final String FOLDER_NAME_WALLPAPER = "Backgrounds";

    /**
     * Returns the folder folderName nested inside the private app directory that getDir creates for
     * folderName. If that folder cannot be made, it falls back to the external storage root.
     */
    public static File createFolders(String folderName, Context context) {
        // BackgroundRemoverApplication.cw must be set before this runs; otherwise getDir throws a
        // NullPointerException.
        Context applicationContext = BackgroundRemoverApplication.cw;
        File appDirectory = applicationContext.getDir(folderName, Context.MODE_PRIVATE);
        // For example, folderName "Backgrounds" gives app_Backgrounds/Backgrounds under the app's
        // data directory, because getDir adds the "app_" prefix.
        File folder = new File(appDirectory, folderName);
        if (folder.exists()) {
            return folder;
        } else {
            if (folder.isFile()) {
                folder.delete();
            }
            if (folder.mkdirs()) {
                return folder;
            }
            // If mkdirs fails, callers get the external storage root in place of the private
            // folder.
            return Environment.getExternalStorageDirectory();
        }
    }

    /**
     * Builds the same path as createFolders plus file_name, but does not check that the file
     * exists; the caller must call exists() on the result.
     */
    public static File checkIfFileExistsOrNot(String folder_name, String file_name) {
        // Retrieve the directory
        Context applicationContext = BackgroundRemoverApplication.cw;

        // Getting a cw handle to the internal storage
        // directory
        File internal_storage_directory = applicationContext.getDir(folder_name, Context.MODE_PRIVATE);

        // Getting the reference to folder
        File folder_instance = new File(internal_storage_directory + "/" + folder_name + "/");

        // Getting the reference to file
        File file_instance = new File(folder_instance, file_name);

        return file_instance;
    }

    public static File genEditFile(String name, String folderName, Context context) {
        return getEmptyFile(name + ".webp", folderName, context);
    }

    public static File genEditFontFile(String name, String folderName, Context context) {
        return getEmptyFile(name + ".ttf", folderName, context);
    }

    public static File genEditFile2(String folderName, Context context) {
        // The fixed name means every call returns the same path, so each new write replaces the
        // previous temp photo.
        return getEmptyFile("temp_photo.jpeg", folderName, context);
    }

    public static File getEmptyFile(String fileName, String folderName, Context context) {
        File folder = createFolders(folderName, context);
        // This check guards against the external-storage fallback being missing. If it is missing,
        // the method returns null.
        if (folder != null && folder.exists()) {
            File file = new File(folder, fileName);
            Log.d("TAGgetEmptyFile", "getEmptyFile: " + file.toString());
            return file;
        }
        return null;
    }

    public static File gensoundEditFile(String name, String folderName, Context context) {
        return getEmptyFile(name + ".mp3", folderName, context);
    }
}
