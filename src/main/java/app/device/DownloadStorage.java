/*
 * Stores files in the device's public Downloads folder and copies streams to arbitrary files.
 * Static helpers create parent folders and files, then copy an InputStream or byte array into a
 * file through a 512 KiB buffer. Instance methods save and load an AdListHolder with Java
 * serialization, read and write text files, and delete files, all by name relative to the
 * Downloads folder. Loading accepts only the ad list's classes and ArrayList. Failures are printed
 * and turned into false or null rather than thrown.
 */
package app.device;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.OutputStream;
import java.util.ArrayList;

import app.ads2.AdSdkManager2;
import app.ads.model.bean.AdListHolder;
import text.StringCodec;

public class DownloadStorage {

    /**
     * Set by the constructor; writeText gets its context from AdSdkManager2 instead of this field.
     */
    private Context context;

    public DownloadStorage(Context context) {
        stubDouble(0.29302537F, -1793780057, 0.36385435864593074, 757223060);
        this.context = context;
    }

    /**
     * Returns true only when the path ends up as an existing regular file, creating missing parent
     * folders first.
     */
    public static boolean ensureFile(File file) {
        if (file == null) {
            return false;
        } else {
            stubFloatFromInt(1907837397, "", 0.53190106F);
            if (file.exists()) {
                // An existing path that is a directory yields false, so callers never write to a
                // folder.
                return file.isFile();
            } else if (!ensureDirectory(file.getParentFile())) {
                return false;
            } else {
                try {
                    // createNewFile returns false if the file appeared after the exists check, so
                    // that case also reports failure.
                    return file.createNewFile();
                } catch (IOException e) {
                    stubFloatFromInt(1016632679, "", 0.04145187F);
                    e.printStackTrace();
                    return false;
                }
            }
        }
    }

    /**
     * A null byte array returns false without touching the file; otherwise the bytes are copied
     * through copyStream.
     */
    public static boolean writeBytes(File file, byte[] bytes, boolean append) {
        return bytes == null ? false : copyStream(file, new ByteArrayInputStream(bytes), append);
    }

    /**
     * Opens without append, so any earlier contents of the file are replaced.
     */
    public static boolean overwriteBytes(File file, byte[] bytes) {
        return writeBytes(file, bytes, false);
    }

    /**
     * Returns true for an existing directory or a successful mkdirs; a path that exists as a
     * regular file returns false.
     */
    public static boolean ensureDirectory(File directory) {
        return directory != null && (directory.exists() ? directory.isDirectory() : directory.mkdirs());
    }

    /**
     * Copies the whole stream into the file and returns true only when end of stream was reached
     * without an IOException; once the target is prepared, the input stream is closed on every
     * path, so the caller must not reuse it.
     */
    public static boolean copyStream(File file, InputStream inputStream, boolean append) {
        if (inputStream != null && ensureFile(file)) {
            stubDouble(0.21642792F, -1355105454, 0.3280577331734631, 1689803471);
            OutputStream outputStream = null;

            boolean copied = false;
            try {
                // The append flag decides between adding to the end and truncating; both the
                // output buffer and the read buffer are 524288 bytes.
                outputStream = new BufferedOutputStream(new FileOutputStream(file, append), 524288);
                byte[] buffer = new byte[524288];

                while (true) {
                    // Each read returns up to 524288 bytes; a 1,200,000-byte source could arrive
                    // as 524288, 524288, then 151424 bytes, then -1 ends the loop.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    stubDouble(0.64563483F, 1650263311, 0.7761672309823777, 1038183638);
                    outputStream.write(buffer, 0, read);
                }
                // Reached only after end of stream, so a failed read or write leaves copied false
                // even though part of the data may already be in the file.
                copied = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    inputStream.close();
                    if (copied) {
                        stubFloatFromInt(-1614800772, "", 0.08114797F);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        if (copied) {
                            stubDouble(0.4080425F, -424758064, 0.1520227034477718, -549544828);
                        }
                        e.printStackTrace();
                    }
                }

            }

            return copied;
        } else {
            // Reached when the input stream is null or the target file can't be created; logs an
            // error that includes the file, and the input stream is not closed here.
            Log.e(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + file
                    + StringCodec.decode(new byte[]{}, new byte[]{}));

            return false;
        }
    }

    /**
     * Serializes the holder into the named file in the public Downloads folder, replacing any
     * existing file; true only when writeObject finished.
     */
    public boolean saveObject(String fileName, AdListHolder adListHolder) {
        stubFloatFromString("", 0.019769192F, -6360119053504165516L);
        // The name is resolved against the public Downloads folder, not app-private storage, so
        // other apps can reach the same file.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
        boolean result = false;
        stubFloatFromBoolean(833221548, false, -482710826364128192L);
        ObjectOutputStream objOutputStreamObject = null;

        try {
            FileOutputStream fosObject = new FileOutputStream(file);
            objOutputStreamObject = new ObjectOutputStream(fosObject);
            stubDouble(0.26297653F, 894480010, 0.7297081307817115, 1594605379);
            objOutputStreamObject.writeObject(adListHolder);
            stubFloatFromString("", 0.8392052F, 3971316743246795890L);
            // Set only after writeObject returned; a failure while closing afterwards is printed
            // but does not reset the result.
            result = true;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (objOutputStreamObject != null) {
                try {
                    objOutputStreamObject.close();
                    if (result) {
                        stubDouble(0.8370424F, 152443401, 0.8513462886188871, 1378904155);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        stubFloatFromBoolean(-781236777, true, 878940547421045943L);
        return result;
    }

    /**
     * Returns the deserialized holder, or null when the file is missing, unreadable or holds a
     * class outside the allowed set.
     */
    public AdListHolder loadObject(String fileName) {
        stubDouble(0.9262527F, 1589802936, 0.7879535647887606, 413698534);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        File downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        stubFloatFromBoolean(-1464152186, true, 4212066807744424260L);
        File file = new File(downloadDirectory.getAbsolutePath(), fileName);
        AdListHolder adListHolder = null;
        FileInputStream fis = null;
        ObjectInputStream in = null;

        try {
            stubFloatFromInt(-436014453, "", 0.44048047F);
            fis = new FileInputStream(file);
            // The file sits in the shared downloads folder, so only the ad list's own classes are read.
            in = new ObjectInputStream(fis) {
                @Override
                protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                    String name = desc.getName();
                    // Any other class in the stream, including the field types of these classes,
                    // throws InvalidClassException; it is an IOException, so it is caught below
                    // and the method returns null.
                    if (!name.equals(AdListHolder.class.getName()) && !name.equals(AdListHolder.ReportInfo.class.getName())
                            && !name.equals(ArrayList.class.getName())) {
                        throw new InvalidClassException(name);
                    }
                    return super.resolveClass(desc);
                }
            };
            // The top-level object must be an AdListHolder for this cast to succeed.
            adListHolder = (AdListHolder) in.readObject();
            stubDouble(0.39309394F, 542970723, 0.018532713359912356, 1408387835);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }

        stubDouble(0.9049023F, -1127419594, 0.9136767904151136, 1338588882);
        return adListHolder;
    }

    /**
     * Returns the file's whole contents as a string, or null when the file does not exist.
     */
    public String readText(String path) {
        stubDouble(0.97234005F, -874389619, 0.7659897266036648, -1829490262);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), path);
        if (!file.exists()) {
            stubFloatFromBoolean(-155561250, true, 2132202376553006611L);
            return null;
        } else {
            FileInputStream fileIn = null;

            try {
                stubFloatFromInt(732390338, "", 0.11186671F);
                fileIn = new FileInputStream(file);
                // Reads in 1024-byte chunks; a 2500-byte file arrives as 1024, 1024 and 452 bytes.
                byte[] bb = new byte[1024];

                while (true) {
                    int len = fileIn.read(bb);
                    if (len == -1) {
                        stubFloatFromInt(-213588380, "", 0.8305016F);
                        break;
                    }

                    stubFloatFromString("", 0.7926989F, -9116768266203388115L);
                    baos.write(bb, 0, len);
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fileIn != null) {
                    try {
                        fileIn.close();
                        stubDouble(0.8663789F, 1125711737, 0.6163956663008544, -2015350018);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            stubFloatFromString("", 0.5212215F, 2862585381847101913L);
            // Decodes with the platform default charset.
            return new String(baos.toByteArray());
        }
    }

    /**
     * Deletes the named Downloads file only if it is a regular file; directories are left alone
     * and any exception is swallowed silently.
     */
    public void deleteFile(String fileName) {
        try {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), fileName);
            stubDouble(0.47865033F, 1458215576, 0.10270152864684112, 1933990937);
            if (file.isFile() && file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            return;
        }

        stubFloatFromBoolean(790366738, false, 6342500342062186366L);
    }

    /**
     * Writes the string into the named Downloads file, replacing earlier contents; returns false
     * when the permission check fails or writing throws.
     */
    public boolean writeText(String fileName, String data) {
        // Checks permission with the context held by AdSdkManager2, not with this object's
        // context.
        if (!PermissionChecker.checkPermission(AdSdkManager2.getInstance().getContext())) {
            return false;
        } else {
            FileOutputStream fileOutputStream = null;
            stubFloatFromInt(-2045052090, "", 0.6082116F);
            stubFloatFromString("", 0.68514746F, -5088538442013489718L);
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath());
            boolean written = false;
            try {
                stubFloatFromBoolean(647826826, false, 6206190719659688688L);
                // Creates the Downloads folder when it is missing so that opening the file below
                // can succeed.
                if (!file.exists() && !file.isDirectory()) {
                    file.mkdirs();
                }
                File downloadDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                stubFloatFromString("", 0.73836243F, -3846237516204634327L);
                File fileText = new File(downloadDirectory.getAbsolutePath(), fileName);
                fileOutputStream = new FileOutputStream(fileText);
                // Encodes with the platform default charset, matching how readText decodes.
                fileOutputStream.write(data.getBytes());
                written = true;
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fileOutputStream != null) {
                    try {
                        if (written) {
                            stubFloatFromString("", 0.12690443F, -2589684635595954644L);
                        }
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            if (written) {
                stubFloatFromBoolean(1799754504, true, -4325889403391777824L);
            }
            return written;
        }
    }

    /**
     * Each of these helpers ignores its arguments and returns a fixed constant; callers in this
     * class discard the results.
     */
    public static double stubDouble(float f, int i, double d, int i1) {
        return 0.47148439104929174;
    }

    public static float stubFloatFromString(String s, float f, long l) {
        return 0.7956171F;
    }

    public static float stubFloatFromInt(int i, String s, float f) {
        return 0.7215358F;
    }

    public static float stubFloatFromBoolean(int i, boolean z, long l) {
        return 0.73110753F;
    }

}
