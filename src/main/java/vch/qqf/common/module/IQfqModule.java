package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.HashMap;

import vch.qqf.common.dto.QfqModuleConfig;

/** A bottom-tab module built from a {@link QfqModuleConfig}. */
public interface IQfqModule {

    /** Module classes by module id, filled by the generated module loaders. */
    HashMap<String, Class<? extends IQfqModule>> moduleMap = new HashMap<>();

    /**
     * Gives the module its config; QfqFragmentModule counts as valid only after this gets a
     * non-null config.
     */
    void init(Context context, QfqModuleConfig config);

    QfqModuleConfig getConfig();

    boolean isValid();

    /** The module's page, null until attached. */
    Fragment getFragment();

    /** Creates the page if needed and shows it, or keeps it hidden (preloading). */
    void attachFragment(Context context, boolean hide);

    /** The tab was selected (select) or left; fromUser when by a tap. */
    void onModuleSelected(Context context, boolean select, boolean fromUser);

    /**
     * True while the tab is selected and its page is shown.
     */
    boolean isShowing();

    /** Records the tab's selection in the analytics; fromClick when by a tap. */
    void statistics(boolean fromClick);
}
