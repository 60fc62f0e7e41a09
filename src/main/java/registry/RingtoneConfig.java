package registry;

import vch.qqf.common.module.IQfqModule;

/** Registers bottom-tab module classes under their module ids (the map the tab system reads). */
public final class RingtoneConfig {

    private RingtoneConfig() {
    }

    public static void register(String moduleId, Class<? extends IQfqModule> moduleClass) {
        // Writes straight into the static map that IQfqModule holds, shared by every caller.
        IQfqModule.moduleMap.put(moduleId, moduleClass);
    }
}
