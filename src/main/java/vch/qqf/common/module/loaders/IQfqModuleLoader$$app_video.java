/*
 * Fills the shared module map from a fixed table, where each row gives a class name and then the
 * ids it answers to. loadInto resolves each class and puts it under every id in its row. A class
 * that cannot be found, or that does not implement IQfqModule, is logged and its ids are left out
 * of the map.
 */
package vch.qqf.common.module.loaders;

import android.util.Log;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

/**
 * Module registry of the app's "app_video" module: each module class under the ids of its
 * {@code @ProvidesIds}. Classes are looked up by name, so a module left out of the build is skipped.
 */
public class IQfqModuleLoader$$app_video {

    /**
     * Each row holds the class name first, then one or more ids. An id listed in two rows would
     * end up mapped to the later row's class, because put overwrites.
     */
    private static final String[][] MODULES = {
            {"app.module.CdpDramaFollowModule", "DRAMA_FOLLOW_V3_4_CDP"},
            {"app.module.CdpDramaHomeV1Module", "CDP_DRAMA_HOME_V1"},
            {"app.module.CdpDramaHomeV2Module", "CDP_DRAMA_HOME_V2"},
            {"app.module.CdpDramaHomeV3Module", "CDP_DRAMA_HOME_V3"},
            {"app.module.CdpVerifyDramaModule", "VERIFY_DRAMA_4_CDP"},
            {"app.module.CsjDramaFollowModule", "DRAMA_FOLLOW_V3_4_CSJ"},
            {"app.module.CsjVerifyDramaModule", "VERIFY_DRAMA_4_CSJ"},
            {"app.module.DramaHomeV4Module", "CDP_DRAMA_HOME", "TT_DRAMA_HOME", "KS_DRAMA_HOME", "DRAMA_HOME_V4"},
            {"app.module.DramaMissionListModule", "drama_mission_list"},
            {"app.module.KsDramaFollowModule", "DRAMA_FOLLOW_V3_4_KS"},
            {"app.module.KsDramaHomeV2Module", "KS_DRAMA_HOME_V2"},
            {"app.module.KsDramaHomeV3Module", "KS_DRAMA_HOME_V3"},
            {"app.module.KsVerifyDramaModule", "VERIFY_DRAMA_4_KS"},
            {"app.module.MemberTheaterModule", "Member_Theater"},
            {"app.module.QfqSettingModule", "QFQ_SETTING", "withDraw_setting"},
            {"app.module.QfqSettingV2Module", "QFQ_SETTING_V2"},
            {"app.module.TtDramaHomeV1Module", "TT_DRAMA_HOME_V1"},
            {"app.module.TtDramaHomeV2Module", "TT_DRAMA_HOME_V2"},
            {"app.module.TtDramaHomeV3Module", "TT_DRAMA_HOME_V3"},
            {"app.module.UserCenterMembershipModule", "UserCenter4Membership"},
            {"app.module.WebModule", "qfq_video_withdraw", "QFQ_WEB", "qfq_web_draw_packet", "qfq_web_lucky_packet",
                    "qfq_web_lucky_turntable", "qfq_web_scrapcard", "qfq_web_idiom", "qfq_web_coinminer"},
    };

    public void loadInto(Map<String, Class<? extends IQfqModule>> map) {
        for (String[] entry : MODULES) {
            Class<? extends IQfqModule> clazz;
            try {
                // Passing initialize false loads the class without running its static
                // initializers. asSubclass throws ClassCastException for a class that is not an
                // IQfqModule.
                clazz = Class.forName(entry[0], false, IQfqModule.class.getClassLoader()).asSubclass(IQfqModule.class);
            } catch (ClassNotFoundException | ClassCastException e) {
                Log.w("IQfqModuleLoader", "module missing: " + entry[0]);
                continue;
            }
            // Index 0 holds the class name, so ids start at 1. For the WebModule row that maps
            // eight ids to one class.
            for (int i = 1; i < entry.length; i++) {
                map.put(entry[i], clazz);
            }
        }
    }
}
