/*
 * Exercises the preference and string helpers with Robolectric's application context. Keys that
 * were never set fall back to defaults, bad JSON input reads as null rather than throwing, and a
 * Gson-style map survives toJson then fromJson into a module config.
 */
package vch.qqf.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vch.qqf.common.dto.QfqModuleConfig;

/** The framework's preference and string utilities, as the tab and module code uses them. */
@RunWith(RobolectricTestRunner.class)
public class QfqUtilsTest {

    @Test
    public void preferencesGiveDefaultsUntilPutAndAgainAfterRemove() {
        Context context = RuntimeEnvironment.getApplication();
        String key = "TAB_DOT_KEY_PREFIX_home";

        // With no explicit default, a missing boolean reads as false and a missing string as an
        // empty string.
        assertFalse(QfqPreferencesUtil.getBoolean(context, key));
        assertTrue(QfqPreferencesUtil.getBoolean(context, key, true));
        assertEquals("", QfqPreferencesUtil.getString(context, key));
        assertEquals("none", QfqPreferencesUtil.getString(context, key, "none"));

        QfqPreferencesUtil.putString(context, key, "{\"label\":\"new\"}");
        QfqPreferencesUtil.putBoolean(context, "dot_shown", true);
        assertEquals("{\"label\":\"new\"}", QfqPreferencesUtil.getString(context, key, ""));
        assertTrue(QfqPreferencesUtil.getBoolean(context, "dot_shown", false));

        // remove clears only this key, so dot_shown keeps its true even when read without a
        // default.
        QfqPreferencesUtil.remove(context, key);
        assertEquals("none", QfqPreferencesUtil.getString(context, key, "none"));
        assertTrue(QfqPreferencesUtil.getBoolean(context, "dot_shown"));
    }

    @Test
    public void emptyOrMalformedJsonReadsAsNullAndNullWritesAsEmpty() {
        assertTrue(QfqStringUtil.isStringEmpty(null));
        assertTrue(QfqStringUtil.isStringEmpty(""));
        // A lone space counts as content: only null or zero length is empty.
        assertFalse(QfqStringUtil.isStringEmpty(" "));

        assertNull(QfqStringUtil.fromJson(null, QfqModuleConfig.class));
        assertNull(QfqStringUtil.fromJson("", QfqModuleConfig.class));
        // Truncated JSON, and an array where an object is expected, both come back as null instead
        // of throwing.
        assertNull(QfqStringUtil.fromJson("{\"name\": ", QfqModuleConfig.class));
        assertNull(QfqStringUtil.fromJson("[1,2]", QfqModuleConfig.class));
        assertEquals("", QfqStringUtil.toJson(null));
    }

    /** AppConfigManager turns each navigation entry (a Gson map, numbers as doubles) into a module config. */
    @Test
    public void navigationEntryMapRoundTripsIntoModuleConfig() {
        Map<String, Object> entry = new HashMap<>();
        entry.put("name", "UNKNOWN_TAB");
        entry.put("backupNameList", Arrays.asList("QFQ_WEB", "QFQ_MINE"));
        entry.put("title", "福利");
        // A map parsed by Gson holds JSON numbers as doubles, so 1.0 mirrors what a parsed
        // navigation entry contains.
        entry.put("action", 1.0);
        entry.put("supportPreloading", 1.0);

        QfqModuleConfig config = QfqStringUtil.fromJson(QfqStringUtil.toJson(entry), QfqModuleConfig.class);

        assertEquals("UNKNOWN_TAB", config.getName());
        assertEquals(Arrays.asList("QFQ_WEB", "QFQ_MINE"), config.getBackupNameList());
        // The 1.0 written by toJson still binds to the int action as 1, because it is a whole
        // number.
        assertEquals(1, config.getAction());
        assertTrue(config.isSupportPreloading());

        QfqModuleConfig bare = QfqStringUtil.fromJson("{\"name\":\"QFQ_MINE\"}", QfqModuleConfig.class);
        // A missing supportPreloading stays at -1, which isSupportPreloading treats as false; the
        // 1 above made it true.
        assertEquals(-1, bare.getSupportPreloading());
        assertFalse(bare.isSupportPreloading());
    }
}
