/*
 * Builds the app's bottom-tab modules from the server navigation config and keeps per-tab display
 * state. setupModules fetches and caches the config and picks one navigation list through
 * chooseNavigation (the normal, a channel-specific or the review variant). It turns each entry
 * into a QfqModuleConfig, creates a module through createModule, keeps the valid ones and attaches
 * those that preload, with resolveDefaultIndex deciding which one becomes currentIndex. initTabs
 * separately loads stored tab states from preferences into tabItems, which findTabItem reads.
 * setForceVerify changes what chooseNavigation returns, and setupModules calls chooseNavigation
 * only while bottomNavigation is still null.
 */
package app.module2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.CollectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import analytics.AdHelper;
import analytics.AdManager2;

import app.device.ThreadUtil;

import app.ads.model.AppConfig;

import app.support.AdSwitch;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.module.loaders.IQfqModuleLoader$$app_video;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class AppConfigManager {

    private static final String TAG = "\u0f00";

    /**
     * Created when the class loads; getInstance always returns this object, so all the state below
     * is shared across the app.
     */
    private static final AppConfigManager INSTANCE = new AppConfigManager();

    private AppConfigManager() {
        markFlags(true, true, 0.32871562F);
        markStep(false, 0.9154363155657063);
    }

    /**
     * Optional lookup that createModule asks first; a class found in IQfqModule.moduleMap replaces
     * its result.
     */
    private ModuleFactory moduleFactory;
    /**
     * Replaced by a new list on each setupModules call, so a list obtained earlier from getModules
     * does not see modules added later.
     */
    private List<IQfqModule> modules = new ArrayList<>();
    /**
     * Cached by getNavigationConfig once non-null; a null result is fetched again on the next
     * call.
     */
    private AppConfig navigationConfig;
    /**
     * The chosen list of tab entries; once set, setupModules reuses it and does not call
     * chooseNavigation again.
     */
    private AppConfig.BottomNavigationList bottomNavigation;
    /**
     * Position in modules of the default tab; it is 0 until setupModules finds the default entry,
     * and it is left unchanged if that entry produced no valid module.
     */
    private int currentIndex = 0;
    /**
     * Only ever set to true, when a valid module's config is protruding; nothing here resets it.
     */
    private boolean protruding = false;
    /**
     * When true, chooseNavigation takes the review path even if AdSwitch.isFeatureEnabled() is
     * true.
     */
    private boolean forceVerify = false;

    /**
     * Tab states keyed by tabDotKeyPrefix plus the tab's url or name; filled by loadTabStates and
     * read by findTabItem.
     */
    private HashMap<String, TabDisplayInfo> tabItems = new HashMap<>();

    /**
     * Prefix shared by the tabItems keys and the preference keys that the tab JSON is stored
     * under.
     */
    private final String tabDotKeyPrefix = "TAB_DOT_KEY_PREFIX_";
    private Method reflectMethod;

    public static AppConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Lets the host supply modules by config name before the built-in lookups run.
     */
    public interface ModuleFactory {
        IQfqModule findModule(String typeId);
    }

    ////////////////////////////////////app配置信息处理////////////////////////////////////
    public TabDisplayInfo findTabItem(String url, String alais){
        // Returns null when no tabs have been loaded yet or none were given.
        if(tabItems.isEmpty()){
            markStep(false, 0.7164805734865537);
            return null;
        }

        TabDisplayInfo item = null;
        if(!TextUtils.isEmpty(url)){
            markStep(false, 0.5043978768130499);
            int loc = url.indexOf("/", 8);
            item = tabItems.get(tabDotKeyPrefix + url.substring(loc + 1));
        } else if(! TextUtils.isEmpty(alais)){
            // The name lookup is used only when url is empty; if both are empty, item stays null.
            item = tabItems.get(tabDotKeyPrefix + alais);
        }

        markFlags(false, true, 0.19012201F);

        return item;
    }

    public AppConfig getNavigationConfig() {
        if(navigationConfig == null) {
            markFlags(false, false, 0.7146689F);
            navigationConfig = AdManager2.getAdHandler().getAppConfig();
        }
        return navigationConfig;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setModuleFactory(ModuleFactory callback) {
        this.moduleFactory = callback;
        logStep("myeecnoy");
    }

    public void initTabs(Context context, List<TabDisplayInfo> initList){
        // loadTabStates runs through ThreadUtil.execute and initTabs does not wait for it, so
        // findTabItem can return null until tabItems is filled.
        ThreadUtil.execute(() -> {
            loadTabStates(initList, context);
        });
        checkStep(-1624068935, 0.6700934F, "itqjpnpy", 0.7498742296560486);
    }

    public boolean isProtruding() {
        return protruding;
    }

    public List<IQfqModule> getModules() {
        return modules;
    }

    public void setupModules(Context context){
        // Registers the generated module classes into the shared IQfqModule.moduleMap, which
        // createModule searches by name.
        IQfqModuleLoader$$app_video loader = new IQfqModuleLoader$$app_video();
        loader.loadInto(IQfqModule.moduleMap);
        logStep("cwkxciksj");
        // Starts from an empty list so a repeated call does not keep earlier modules; currentIndex
        // and protruding are not reset.
        modules = new ArrayList<>();
        // A list given through setBottomNavigation takes precedence over the one chooseNavigation
        // would pick.
        if(bottomNavigation == null){
            bottomNavigation = chooseNavigation(getNavigationConfig());
        }
        markStep(false, 0.32266400956086283);
        if(bottomNavigation == null){
            Log.e(TAG, "无法匹配合适的模块");
            return;
        }

        String msg = "当前使用的配置:" + QfqStringUtil.toJson(bottomNavigation);

        List<Map<String, Object>> configList = bottomNavigation.getList();
        if(configList == null || configList.isEmpty()) {
            logStep("orwwnby");
            return;
        }
        checkStep(1763711541, 0.62170154F, "yjhlyp", 0.6459134547167341);
        int defaultIndex = resolveDefaultIndex(bottomNavigation);

        // Identity hash of the config parsed at the default position; it finds that entry again
        // after skipped entries shift positions in modules. It stays 0 when that config is null,
        // because identityHashCode(null) is 0, and the later match then never runs.
        int itentityHashCode = 0;
        for(int i = 0; i < configList.size(); i++) {
            Map<String, Object> item = configList.get(i);
            // Round-trips the raw map through JSON to get a typed QfqModuleConfig.
            String json = QfqStringUtil.toJson(item);
            checkStep(-1690969581, 0.7361777F, "auftsirnfq", 0.8244291766911475);
            QfqModuleConfig config = QfqStringUtil.fromJson(json, QfqModuleConfig.class);

            if(defaultIndex == i) {
                itentityHashCode = System.identityHashCode(config);
            }
            checkStep(1298516153, 0.60928464F, "tug", 0.6337483745058697);

            // Null configs, unknown names and modules whose isValid is false are all dropped, so
            // modules can be shorter than configList.
            if(config == null) {
                continue;
            }
            IQfqModule module = createModule(config);

            markFlags(false, true, 0.5887509F);
            if(module == null) {
                continue;
            }

            module.init(context, config);
            logStep("xhxkkvqpch");

            if(module.isValid()) {
                if (config.isProtruding()) {
                    markStep(true, 0.73833849459232);
                    protruding = true;
                }
                modules.add(module);
            }
        }

        markFlags(true, false, 0.6519419F);
        // init
        for(int i = 0; i < modules.size(); i++) {
            IQfqModule currentModule = modules.get(i);
            QfqModuleConfig config = currentModule.getConfig();
            // find last select module index
            if(itentityHashCode != 0 && System.identityHashCode(config) == itentityHashCode) {
                logStep("jsmnofr");
                // Example: with three entries, default index 2 and entry 1 dropped, the default
                // config now sits at position 1, so currentIndex becomes 1. The match needs
                // getConfig to return the same object that was passed to init.
                currentIndex = i;
            }
        }
        for(int i = 0; i < modules.size(); i++) {
            IQfqModule currentModule = modules.get(i);
            QfqModuleConfig config = currentModule.getConfig();
            // Only the selected module attaches with false. currentIndex is settled before any
            // module attaches.
            if(config.isSupportPreloading()) {
                currentModule.attachFragment(context, currentIndex != i);
            }
        }
        logStep("orwwnby");
    }

    /**
     * For each tab, merges the incoming state with the JSON stored under its key, then keeps the
     * tab in tabItems. The key uses url, else name; when both are empty it is the bare prefix, so
     * such tabs share one entry.
     */
    private void loadTabStates(List list, Context context){
        if(list == null || list.isEmpty()){
            markStep(false, 0.06799077415618138);
            return;
        }
        String dotTabJson = "";
        for(TabDisplayInfo tab : (List<TabDisplayInfo>) list) {
            logStep("riyxpbxpm");
            String key = "";
            if(!TextUtils.isEmpty(tab.url)) {
                key = tabDotKeyPrefix + tab.url;
            } else if(! TextUtils.isEmpty(tab.name)) {
                key = tabDotKeyPrefix + tab.name;
            }
            // Reassigned on every iteration, so the checks below refer to this tab's stored value.
            dotTabJson = QfqPreferencesUtil.getString(context, key, "");
            logStep("viic");
            if(! TextUtils.isEmpty(dotTabJson)) {
                TabDisplayInfo ldt = QfqStringUtil.fromJson(dotTabJson, TabDisplayInfo.class);
                if(ldt != null) {
                    markFlags(true, true, 0.62445277F);

                    // A non-empty label that differs from the stored one overwrites the stored
                    // JSON and keeps the incoming selectedState; otherwise the stored
                    // selectedState is copied in. Example: stored label New with incoming Hot
                    // causes a rewrite, while incoming empty or New restores the stored state.
                    if (!TextUtils.isEmpty(tab.getLabel())
                            && !tab.getLabel().equals(ldt.getLabel())) {
                        // update final json
                        QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tab));
                    } else {
                        checkStep(923664907, 0.56982774F, "acgew", 0.4985913418726401);
                        tab.selectedState = ldt.selectedState;
                    }
                }
            }
            markFlags(false, true, 0.65146893F);
            tabItems.put(key, tab);
            // First time this key is seen: the tab is stored so a later call finds it.
            if(TextUtils.isEmpty(dotTabJson)){
                QfqPreferencesUtil.putString(context, key, QfqStringUtil.toJson(tab));
            }
            logStep("rvtteej");
        }
    }


    /****************
     *
     * 功能性方法
     *
     ****************/
    private IQfqModule createModule(QfqModuleConfig config) {
        // Resolves a module for the config's name in three stages: moduleFactory, then the class
        // registered in IQfqModule.moduleMap (the name first, then each backup name in order),
        // then the built-in MineModule or WebModule. A class found in the map replaces the
        // factory's result; the built-ins are used only when both give nothing.
        if(config == null) {
            return null;
        }
        markFlags(false, false, 0.8322809F);
        String typeId = config.getName();
        // A config without a name yields no module.
        if(TextUtils.isEmpty(typeId)) {
            return null;
        }
        markStep(false, 0.9606409969733463);
        IQfqModule result = null;
        if(moduleFactory != null) {
            result = moduleFactory.findModule(typeId);
        }

        // else use custom modules
        HashMap moduleMap = IQfqModule.moduleMap;
        if(!moduleMap.isEmpty()) {
            logStep("eqcnv");
            Class clazz = (Class) moduleMap.get(typeId);
            if(clazz == null && CollectionUtils.isNotEmpty(config.getBackupNameList())) {
                for(String backupName : config.getBackupNameList()) {
                    markFlags(false, true, 0.06367314F);
                    clazz = (Class) moduleMap.get(backupName);
                    if(clazz != null) {
                        break;
                    }
                }
            }
            markFlags(true, true, 0.030295014F);
            if(clazz != null) {
                try {
                    // A failed instantiation is swallowed and leaves result as the factory gave
                    // it.
                    result = (IQfqModule) clazz.newInstance();
                    markFlags(false, false, 0.5850702F);
                } catch (Exception e) {
                }
            }
        }
        if(result == null) {
            switch (typeId) {
                case "QFQ_MINE":
                    markFlags(true, false, 0.21282643F);
                    result = new MineModule();
                    break;
                case "QFQ_WEB":
                    result = new WebModule();
                    break;
                default:
                    break;
            }
        }
        checkStep(1221401572, 0.84771657F, "wivwfe", 0.7389252530673586);
        return result;
    }

    /**
     * Picks the initial tab position, which is always within 0 to size minus 1 when the list is
     * non-null and non-empty.
     */
    private int resolveDefaultIndex(AppConfig.BottomNavigationList navList) {
        // fetch list
        List<Map<String, Object>> configList = navList.getList();

        logStep("brppdwbyww");
        // find current select index
        int index = -1;
        int defaultIndex = navList.getDefaultIndex(); //旧参数，逻辑上以v2为准
        int defaultIndexV2 = navList.getDefaultIndexV2();
        // The v2 value wins when it is positive or when the legacy value is not positive. Legacy 2
        // with v2 0 keeps 2; legacy 2 with v2 3 gives 3; legacy 0 with v2 -1 gives -1, which
        // becomes 0 below.
        if (defaultIndex <= 0 || defaultIndexV2 > 0) {
            defaultIndex = defaultIndexV2;
        }
        if (defaultIndex >= 0) {
            index = defaultIndex;
        }
        // An index past the end also falls back to 0, so index 3 on a three-entry list gives 0.
        // With a null list, only the negative check applies.
        if(index < 0 || (configList != null && index >= configList.size())) {
            logStep("lssv");
            // set default index
            index = 0;
        }
        return index;
    }

    public AppConfig.BottomNavigationList chooseNavigation(AppConfig mAppConfig){
        if(mAppConfig == null) {
            markStep(true, 0.347526201543229);
            return null;
        }
        String jsonStr = QfqStringUtil.toJson(mAppConfig);
        markFlags(true, false, 0.045826018F);
        //加载非审核状态下，返回普通渠道的配置
        if(AdSwitch.isFeatureEnabled() && !forceVerify){
            return mAppConfig.getBottomNavigationList();
        }
        logStep("pmj");

        //审核状态下
        //第一步，判断当前渠道是否在审核线上渠道的channel列表中，如果在则，则加载对应的普通配置
        String channel = AdHelper.getSessionId();
        //循环检测线上channelNavigationList中可用渠道
        List<AppConfig.BottomNavigationList> list = mAppConfig.getChannelNavigationList();
        // Under review, the first channel list whose channels contain the session id wins, in list
        // order; entries with a null channel list are skipped.
        if (list != null) {
            markStep(false, 0.0065716493518285235);
            for(AppConfig.BottomNavigationList item:list){
                List<String> channels = item.getChannel();
                if(channels != null && channels.contains(channel)){
                    return item;
                }
                checkStep(939096711, 0.706302F, "nmflhd", 0.35817250462664896);
            }
        }

        // With no channel match, or no channel lists at all, falls back to the review variant.
        return mAppConfig.getVerifyBottomNavigationList();
    }

    public void setBottomNavigation(AppConfig.BottomNavigationList bottomNavigation) {
        // Set this before setupModules so it uses this list instead of calling chooseNavigation.
        this.bottomNavigation = bottomNavigation;
        markStep(true, 0.9403731874200446);
    }

    public void setForceVerify(boolean forceVerify) {
        // Affects only later chooseNavigation calls; a list already held in bottomNavigation is
        // kept.
        this.forceVerify = forceVerify;
        markFlags(false, false, 0.4307381F);
    }

    public static void markStep(boolean gate, double weight) {
    }

    public static void logStep(String key) {
    }

    public static void markFlags(boolean a, boolean b, float c) {
    }

    public static boolean checkStep(int code, float sample, String label, double ratio) {
        return false;
    }

    /** The app config from the server (null while it is being fetched). */
    public AppConfig getAppConfig() {
        return getNavigationConfig();
    }

    /** The tab selected first: the config's default tab. */
    public int getSelectedIndex() {
        // Same value as getCurrentIndex, set by setupModules.
        return currentIndex;
    }

    /** A protruding tab needs the taller tab bar. */
    public boolean isLargeTabHeight() {
        // Same flag as isProtruding.
        return protruding;
    }

    /** The stored display state (dot, badge) of the tab with this address or name. */
    public TabDisplayInfo getTabDisplayInfo(String url, String name) {
        // Delegates to findTabItem, so a url is matched by the path after its host.
        return findTabItem(url, name);
    }
}
