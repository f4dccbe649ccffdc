/*
 * Writes strings or byte ranges to a file path and deletes files or directory trees. Failures are
 * reported as a boolean result instead of being thrown. The write calls chain downward, from
 * writeString to the three-argument writeBytes to the six-argument writeBytes that does the work.
 * The delete calls chain the same way, from deleteFile to the public deleteRecursive to the
 * private one that tracks depth. None of the methods keep state between calls.
 */
package properties.a181.com.a181.im.utils;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileAssist {

    /**
     * Log messages are tagged with the library's FileUtils class name, not this class's name.
     */
    private static final String TAG = FileUtils.class.getName();

    /**
     * 将字符流写入到指定路径的文件中
     *
     * @param str     字符流
     * @param path    文件完整路径
     * @param IsCover true:每次创建新文件（文件存在，删除，然后再创建）
     * @return true:写入成功；false:写入失败
     */
    public static boolean writeString(String str, String path, boolean IsCover) {
        // A null or empty string returns false without touching the file.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // The string is encoded with the platform default charset.
        return writeBytes(str.getBytes(), path, IsCover);
    }

    /**
     * Always replaces any existing file.
     */
    public static boolean writeString(String str, String path) {
        return writeString(str, path, true);
    }

    /**
     * 将字节流写入到指定路径的文件中
     *
     * @param buff    字节流
     * @param offset  字节流的写入偏移位置
     * @param size    写入的字节数；size == -1 || size > buff.length 则全部写入
     * @param path    文件完整路径
     * @param isCover true:每次创建新文件（文件存在，删除，然后再创建）
     * @param isAppend true:追加数据
     * @return true:写入成功；false:写入失败
     */
    public static boolean writeBytes(byte[] buff, int offset, int size,
                                     String path, boolean isCover, boolean isAppend) {
        FileOutputStream outStream = null;
        if (buff == null) {
            return false;
        }
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            Log.i(TAG, "path is directory");
            return false;
        }
        // With isCover false, an existing file is kept. If isAppend is also false,
        // FileOutputStream still truncates it, so its old content is lost anyway.
        if (file.exists()) {
            if (isCover) {
                if (!file.delete()) {
                    return false;
                }
            }
        } else {
            if (!file.getParentFile().exists()) {
                if (!file.getParentFile().mkdirs()) {
                    return false;
                }
            }
        }
        // For example, with a 10-byte buffer, a size of -1 or 20 both become 10.
        if (size == -1 || size > buff.length) {
            size = buff.length;
        }

        try {
            outStream = new FileOutputStream(file, isAppend);
            outStream.write(buff, offset, size);
            outStream.flush();
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Log.i(TAG, "FileNotFoundException");
            return false;
        } catch (IOException e) {
            e.printStackTrace();
            Log.i(TAG, "IOException");
            return false;
        } finally {
            if (outStream != null) {
                try {
                    outStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 将字节流写入到指定路径的文件中
     *
     * @param buff    字节流
     * @param path    文件完整路径
     * @param isCover true:每次创建新文件（文件存在，删除，然后再创建）
     * @return true:写入成功；false:写入失败
     */
    public static boolean writeBytes(byte[] buff, String path, boolean isCover) {
        // Writes the whole buffer from offset 0 without appending.
        return writeBytes(buff, 0, -1, path, isCover, false);
    }

    /**
     * 递归删除文件夹/文件
     *
     * @param file   文件/文件夹
     * @param delroot 如果是true则删除文件夹本身，否则只删除文件目录中的文件
     * @param depth 文件/文件夹的深度，会递归+1
     * @return 删除结果
     */
    private static boolean deleteRecursive(File file, boolean delroot, int depth) {
        boolean isdel = true;
        if (file == null) {
            Log.i(TAG, "file is null");
            return false;
        }
        if (!file.exists()) {
            return true;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    isdel = deleteRecursive(files[i], true, depth + 1);
                    if (!isdel) {
                        return isdel;
                    }
                }
            }
            // 如果是true则删除文件夹本身
            if (delroot) {
                isdel = file.delete();
            }
        } else {
            isdel = file.delete();
            // When the starting path is a plain file and delroot is true, the parent directory is
            // also removed. File.delete only removes an empty directory, and its result is ignored
            // here.
            if (delroot && depth == 0) {
                file.getParentFile().delete();
            }
        }
        return isdel;
    }

    /**
     * 递归删除文件夹/文件
     *
     * @param file   文件/文件夹
     * @param delroot 如果是true则删除文件夹本身，否则只删除文件目录中的文件
     * @return 删除结果
     */
    public static boolean deleteRecursive(File file, boolean delroot) {
        return deleteRecursive(file, delroot, 0);
    }

    /**
     * 删除文件/文件夹
     *
     * @param path    文件/文件夹路径
     * @param delroot 如果是true则删除文件夹本身，否则只删除文件目录中的文件
     * @return 删除结果
     */
    public static boolean deleteFile(String path, boolean delroot) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return deleteRecursive(new File(path), delroot);
    }

    /**
     * 删除文件（文件）
     *
     * @param deletePath 文件的完整路径
     * @return 删除结果
     */
    public static boolean deleteFile(String deletePath) {
        Log.i(TAG, "deleteFileV2:" + deletePath);
        // With delroot false, a directory is emptied but kept, and a plain file is simply deleted.
        return deleteFile(deletePath, false);
    }

}
