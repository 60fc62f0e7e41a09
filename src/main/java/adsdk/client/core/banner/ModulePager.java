package adsdk.client.core.banner;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import vch.qqf.common.module.IQfqModule;

/** The home screen's bottom-tab modules as pages: the tab layout, asked by page count and module name. */
public class ModulePager extends ModuleTabLayout {

    /**
     * Both constructors pass straight to the tab layout. XML inflation uses the (Context,
     * AttributeSet) one.
     */
    public ModulePager(Context context) {
        super(context);
    }

    public ModulePager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPageSize() {
        // One page per tab, so the page count always equals the tab count.
        return getTabSize();
    }

    /** The module whose config has this name; null when none has. */
    public IQfqModule getModuleByName(String name) {
        return findModuleByName(name);
    }
}
