/*
 * Maps the id drama_mission_list to a new MissionListFragment; the static helpers either do
 * nothing or return fixed values, and createFragment uses none of them.
 */
package app.module;

import androidx.fragment.app.Fragment;

import caldetro.rdshjjeca6.qkieu3.mchkn5.hhytrysd0.MissionListFragment;

import meta.ProvidesIds;

import vch.qqf.common.module.QfqFragmentModule;

@ProvidesIds(ids = {"drama_mission_list"})
public class DramaMissionListModule extends QfqFragmentModule {

    public static void updateProgress(double baseline, int jitter) {
    }

    public static String getTitle() {
        return "bgycc";
    }

    public static void logMissionStep(int step, String name) {
    }

    public static void refreshList(float scale) {
    }

    public static boolean isVisible(float alpha, long beta) {
        return false;
    }

    @Override
    public Fragment createFragment() {
        // No config is read, so each call yields a fresh fragment built without arguments.
        return MissionListFragment.newInstance();
    }
}
