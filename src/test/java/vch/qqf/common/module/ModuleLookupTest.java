package vch.qqf.common.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;

/**
 * Module lookup by id: the generated loader registers each module class under all of its ids;
 * a module class left out of the build is skipped without stopping the others.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleLookupTest {

    private static final String[][] SAMPLE = {
            {"app.module.WebModule", "QFQ_WEB", "qfq_video_withdraw", "qfq_web_coinminer"},
            {"app.module.QfqSettingModule", "QFQ_SETTING", "withDraw_setting"},
            {"app.module.DramaHomeV4Module", "CDP_DRAMA_HOME", "TT_DRAMA_HOME", "DRAMA_HOME_V4"},
            {"app.module.MemberTheaterModule", "Member_Theater"},
    };

    @Test
    public void loaderMapsEveryIdOfEachBuiltModuleAndNoBuiltIn() {
        IQfqModule.moduleMap.clear();
        new IQfqModuleLoader$$app_video().loadInto(IQfqModule.moduleMap);
        Map<String, Class<? extends IQfqModule>> map = IQfqModule.moduleMap;

        for (String[] module : SAMPLE) {
            Class<?> built = builtClass(module[0]);
            for (int i = 1; i < module.length; i++) {
                assertEquals(module[i], built, map.get(module[i]));
            }
        }
        // QFQ_MINE is AppConfigManager's built-in fallback, never a registered id.
        assertFalse(map.containsKey("QFQ_MINE"));
    }

    private static Class<?> builtClass(String name) {
        try {
            return Class.forName(name, false, ModuleLookupTest.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
