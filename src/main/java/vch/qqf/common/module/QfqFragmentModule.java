/*
 * Base for tab modules whose page is a fragment. The module keeps the config given to init and
 * creates its fragment lazily. Once the host has added that fragment, the module switches it
 * between shown and hidden with fragment transactions. onModuleSelected keeps the showing flag and
 * calls attachFragment, so init must run before selection for the config's action check to take
 * effect.
 */
package vch.qqf.common.module;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.dto.QfqModuleConfig;

/**
 * A module whose page is the fragment from {@link #createFragment()}. The host adds that fragment
 * to its container; the module creates it, and shows or hides it as the tab is selected or left.
 */
public abstract class QfqFragmentModule implements IQfqModule {

    protected QfqModuleConfig config;
    private Fragment fragment;
    private boolean showing;

    /** The module's page; null when it has none. */
    public abstract Fragment createFragment();

    @Override
    public void init(Context context, QfqModuleConfig config) {
        this.config = config;
    }

    @Override
    public QfqModuleConfig getConfig() {
        return config;
    }

    @Override
    public boolean isValid() {
        return config != null;
    }

    @Override
    public Fragment getFragment() {
        return fragment;
    }

    @Override
    public void attachFragment(Context context, boolean hide) {
        if (fragment == null) {
            fragment = createFragment();
        }
        // Until the host adds the fragment there is no manager to commit to, so an early call only
        // creates the fragment. Later calls reuse it.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        FragmentManager fm = fragment.getParentFragmentManager();
        // Skips the transaction once state is saved, because commit would throw then. Also skips
        // it when the fragment already has the wanted visibility.
        if (fm.isStateSaved() || fragment.isHidden() == hide) {
            return;
        }
        if (hide) {
            fm.beginTransaction().hide(fragment).commit();
        } else {
            fm.beginTransaction().show(fragment).commit();
        }
    }

    @Override
    public void onModuleSelected(Context context, boolean select, boolean fromUser) {
        // A config whose action is 1 keeps the page from showing on select. A null config still
        // shows it.
        if (select && (config == null || config.getAction() != 1)) {
            showing = true;
            attachFragment(context, false);
        } else if (!select && showing) {
            showing = false;
            attachFragment(context, true);
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    @Override
    public void statistics(boolean fromClick) {
        if (config != null) {
            QfqStatistics.create("navigation_function").params("function", config.getTitle())
                    .params("function_desc", fromClick ? "click" : "show").send();
        }
    }
}
