// Stand-in for a file helper inside the Alicom one-click-login SDK (obfuscated class name as the app imports it): moves a file.
package com.alicom.fusion.auth.d;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class a_2 {
    /** Moves from onto to, creating to's folder; a missing source is ignored. */
    public static void a(File from, File to) {
        if (!from.isFile()) {
            return;
        }
        File dir = to.getParentFile();
        if (dir != null) {
            dir.mkdirs();
        }
        try {
            Files.move(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
