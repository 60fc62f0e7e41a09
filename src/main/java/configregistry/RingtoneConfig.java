package configregistry;

import vch.qqf.common.module.IQfqModule;

/**
 * Registers a bottom-tab module class under the tab id the server config uses.
 */
public final class RingtoneConfig {

    private RingtoneConfig() {
    }

    public static void register(String typeId, Class<? extends IQfqModule> moduleClass) {
        // A later registration under the same type id replaces the earlier class.
        IQfqModule.moduleMap.put(typeId, moduleClass);
    }
}
