/*
 * Reads the running app's version name and a text payload stored at the very end of its own
 * installed package file. readApkComment works backwards from the file's tail and uses readShortLE
 * for the length field. The tail must therefore hold the comment bytes, then a two-byte
 * little-endian length, then the five-byte marker.
 */
package app.apk;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import app.ads.Logger;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class ApkInfo {
    public static Logger LOG = new Logger(ApkInfo.class.getSimpleName());

    public static String getVersionName(Context context) {
        String versionName = "";
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            // The empty string is returned only when the lookup throws.
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static String readApkComment(Context context) {
        String res = "";
        File file = new File(context.getPackageCodePath());
        RandomAccessFile raf = null;

        try {
            raf = new RandomAccessFile(file, "r");
            long fileSize = raf.length();
            int magicByteSize = "!XMX!".getBytes().length;
            byte[] magic = new byte[magicByteSize];
            // For a 1000-byte file the marker sits at offsets 995 to 999; a mismatch logs and
            // returns null.
            raf.seek(fileSize - magicByteSize);
            raf.readFully(magic);
            if (!"!XMX!".contentEquals(new String(magic))) {
                LOG.error("readApk MAGIC invalid");
                return null;
            }

            /**
             * STEP1:读取comment长度
             */
            int commentLenByteSize = 2;
            byte[] commentLen = new byte[commentLenByteSize];
            raf.seek(fileSize - magicByteSize - commentLen.length);
            raf.readFully(commentLen);
            // Stored lengths above 32767 decode as negative, and the allocation below then throws,
            // giving null.
            short strLen = readShortLE(commentLen, 0);
            byte[] commentArray = new byte[strLen];
            // Continuing the example, a length of 20 places the comment at offsets 973 to 992.
            raf.seek(fileSize - magicByteSize - commentLen.length - strLen);
            raf.readFully(commentArray);
            res = new String(commentArray, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            res = null;
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return res;
    }

    public static short readShortLE(byte[] b, int off) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        // b[off] is the low byte, so {0x14, 0x00} decodes to 20.
        buffer.put(b[off]);
        buffer.put(b[off + 1]);
        return buffer.getShort(0);
    }
}
