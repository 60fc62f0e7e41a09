/*
 * Feeds AppConfigManager a bottom-navigation config parsed by Gson, then checks which module
 * classes setupModules builds and which index it makes current. The manager comes from
 * getInstance, and setBottomNavigation is called before setupModules so that the build reads this
 * config.
 */
package app.module2;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ads.model.AppConfig;
import vch.qqf.common.module.IQfqModule;

/** Module lookup by tab name: registered id, then backup names in order, then the built-ins. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigManagerTest {

    @Test
    public void tabNamesResolveToModulesAndTheDefaultTabFollowsDroppedEntries() {
        // Entry one names no module and has no backups, so it is dropped. Entry three's first
        // backup is also missing, so the second one, QFQ_SETTING, is chosen and QFQ_WEB is never
        // reached.
        AppConfig config = new Gson().fromJson("{\"bottomNavigationList\":{\"defaultIndex\":3,\"list\":["
                + "{\"name\":\"NO_SUCH_MODULE\"},"
                + "{\"name\":\"QFQ_WEB\"},"
                + "{\"name\":\"NO_SUCH_MODULE\",\"backupNameList\":[\"ALSO_MISSING\",\"QFQ_SETTING\",\"QFQ_WEB\"]},"
                + "{\"name\":\"QFQ_MINE\"}]}}", AppConfig.class);
        AppConfigManager manager = AppConfigManager.getInstance();
        manager.setBottomNavigation(config.getBottomNavigationList());

        manager.setupModules(RuntimeEnvironment.getApplication());

        List<Class<?>> classes = new ArrayList<>();
        for (IQfqModule module : manager.getModules()) {
            classes.add(module.getClass());
        }
        assertEquals(Arrays.asList(app.module.WebModule.class, app.module.QfqSettingModule.class, MineModule.class), classes);
        // Entry 3 of the config is QFQ_MINE, the third module once the unknown entry is dropped.
        assertEquals(2, manager.getCurrentIndex());
    }
}
