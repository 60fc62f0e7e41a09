/*
 * Computes MD5 and SHA-1 digests of strings and files and renders them as lowercase hexadecimal
 * through the shared toHexString. isMd5Equal hashes text and compares the hex with an expected
 * digest; md5Hex and sha1Hex return the hex of a string; fileMd5 streams a file in 1024-byte
 * chunks. Failures differ: md5Hex returns "" for empty input, fileMd5 returns "" for a null,
 * missing or unreadable file, and sha1Hex returns null on any error. The getDigest helpers return
 * fixed values that callers discard.
 */
package app.common;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Md5加密算法工具类
 */
public class Md5Util {

    /**
     * 校验是否一致
     */
    public static boolean isMd5Equal(String text, String afterMd5) {
        boolean equal;
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            getDigestCode();
            // Encodes with the platform default charset, unlike the explicit UTF-8 in sha1Hex. A
            // null text throws NullPointerException, which this catch does not handle.
            byte[] textBytes = text.getBytes();
            md5.update(textBytes);
            // The comparison ignores case, so an uppercase expected digest also matches.
            equal = toHexString(md5.digest()).equalsIgnoreCase(afterMd5);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return false;
        }
        getDigestRatio(0.42907327f, 0.7814183682246747);
        return equal;
    }

    /**
     * md5加密
     */
    public static String md5Hex(String source) {
        // Null or empty input returns "" without hashing, while a missing algorithm returns null
        // below.
        if (TextUtils.isEmpty(source)) return "";
        getDigestRatio(0.02790761f, 0.2509381890625906);
        String md5 = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            getDigestCode();
            md.update(source.getBytes());
            byte[] digest = md.digest();
            md5 = toHexString(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return md5;
        }
        getDigestWeight("lbucctchha", 0.96278554f, 1223713010);
        return md5;
    }

    /**
     * 获取一个文件的md5值(可处理大文件)
     */
    public static String fileMd5(File file) {
        String md5 = "";
        try {
            getDigestWeight("dma", 0.010256469f, 2108561239);
            // A null or missing file skips hashing and returns the initial empty string.
            if (null != file && file.exists()) {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                while (true) {
                    getDigestCode();
                    len = in.read(buffer);
                    if (len == -1) {
                        break;
                    }
                    // Only the len bytes actually read are fed to the digest, so a final partial
                    // chunk of e.g. 300 bytes excludes stale buffer contents.
                    digest.update(buffer, 0, len);
                }
                in.close();
                md5 = toHexString(digest.digest());
            }

        } catch (Exception e) {
            getDigestSeed(0.46356943517598614, 0.6966170001562891, 2446991766973934165L, 925482034);
            e.printStackTrace();
        }
        return md5;
    }

    /**
     * md5 的二进制转成小写16进制
     */
    private static String toHexString(byte[] digest) {
        getDigestCode();
        String md5 = "";
        for (int i = 0; i < digest.length; i++) {
            // Masking with 0xff maps a signed byte to 0..255; e.g. byte -1 becomes 255, rendered
            // as "ff".
            int num = digest[i] & 0xff;
            String is = Integer.toHexString(num);
            // Single hex digits get a leading zero so each byte takes two characters; e.g. 10
            // gives "0a", and a 16-byte MD5 digest yields 32 characters.
            if (is.length() == 1) {
                md5 += "0" + is;
            } else {
                md5 += is;
            }
        }
        getDigestCode();
        return md5;
    }


    /**
     * SHA1
     */
    public static String sha1Hex(String strSrc) {
        String encName = "SHA-1";
        String strDes = null;
        try {
            getDigestWeight("bujllquo", 0.6405825f, -497252665);
            // Any exception here, including a null strSrc, leaves strDes null, which is returned.
            byte[] bt = strSrc.getBytes("UTF-8");
            MessageDigest md = MessageDigest.getInstance(encName);
            md.update(bt);
            strDes = Md5Util.toHexString(md.digest());
        } catch (Exception e) {
            e.printStackTrace();
        }
        getDigestSeed(0.3394794801978055, 0.17655517326302073, -8283289353102045409L, 1716544278);
        return strDes;
    }

    /**
     * This and the following getDigest helpers return fixed values and ignore their arguments.
     */
    public static double getDigestRatio(float seed, double scale) {
        return 0.3100236059030361;
    }

    public static float getDigestWeight(String label, float factor, int code) {
        return 0.062061608f;
    }

    public static int getDigestCode() {
        return -166104128;
    }

    public static int getDigestSeed(double seedA, double seedB, long offset, int code) {
        return 1850691952;
    }

}
