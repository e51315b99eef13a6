/*
 * Builds directory paths under the external storage root, creating the app and test folders on
 * first request. It also writes a bitmap to a file as JPEG and deletes the plain files directly
 * inside a folder. The root path is read once, when the class is first initialised.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VideoStorage {

    public static final String APP_DIR_NAME = "GSYVideo";
    public static final String TEST_DIR_NAME = "GSYVideoTest";
    public static final String EXTERNAL_ROOT = Environment.getExternalStorageDirectory().getPath();

    public static String buildPath(String childDir) {
        // The result ends with a separator, so a file name can be appended directly.
        return EXTERNAL_ROOT + File.separator + childDir + File.separator;
    }

    /** Returns whether the JPEG was written. */
    public static boolean saveBitmapAsJpeg(Bitmap bitmap, File file) {
        if (null != bitmap) {
            // A file that cannot be opened throws FileNotFoundException, caught below; the method
            // then returns false and the bitmap is left unrecycled.
            try (FileOutputStream fos = new FileOutputStream(file)) {
                // Quality 100 is the highest JPEG quality.
                boolean saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // Recycles the bitmap whether or not compress succeeded, so the caller must not
                // draw it afterwards.
                bitmap.recycle();
                return saved;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static void deleteFilesIn(File directory) {
        // listFiles returns null when the path is not a directory or cannot be read, and then
        // nothing is deleted.
        File[] files = directory.listFiles();
        if (files != null) {
            for (File file : files) {
                // Only plain files at the top level are removed; subdirectories and their contents
                // stay. The result of delete is not checked.
                if ((!file.isDirectory()) && file.exists()) {
                    try {
                        file.delete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public static String getAppDirPath() {
        String dir = buildPath(APP_DIR_NAME);
        File f = new File(dir);
        if (!f.exists()) {
            // The result of mkdirs is not checked, so the path is returned whether or not the
            // folder now exists.
            f.mkdirs();
        }
        return dir;
    }

    public static String getTestDirPath() {
        // Same steps as getAppDirPath, using the test folder name.
        String dir = buildPath(TEST_DIR_NAME);
        File f = new File(dir);
        if (!f.exists()) {
            f.mkdirs();
        }
        return dir;
    }

}
