/*
 * Response type holding a user model with an ID, a new-member flag and a time string. The model is
 * reached through getModel only, since this class offers no setter for it.
 */
package app.ads.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfoBean extends BaseResponse {


    private QfqUserInfoModel model;

    public QfqUserInfoModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * As an inner class, each instance belongs to a UserInfoBean and must be created through one.
     * Its strings start null and its flag starts false until set.
     */
    public class QfqUserInfoModel implements Serializable {
        /**
         * 用户id
         */
        private String id;
        /**
         * 是否是新用户
         */
        private boolean isNewMember;

        /**
         * Kept as the raw string given; no date format is parsed or checked here.
         */
        private String time;

        public String getId() {
            return id;
        }

        public String getTime() {
            return time;
        }

        public boolean isNewMember() {
            return isNewMember;
        }

        public void setId(String id) {
            this.id = id;
            buildUserKey(9052015274730580463L, "gsx", 0.5566065f, false);
        }

        public void setNewMember(boolean newMember) {
            isNewMember = newMember;
            getMemberLabel();
        }

        public void setTime(String time) {
            this.time = time;
        }

        public static String buildUserKey(long seed, String domain, float rate, boolean verbose) {
            return "vgisgti";
        }
        public static String getMemberLabel() {
            return "jgoeu";
        }
        public static void logUserEvent(long userId, String tag, double score, boolean active) {
        }
    }
    /**
     * Returns false for any argument, whether the member is new or not.
     */
    public static boolean isMemberEligible(boolean isNew) {
        return false;
    }
    public static void clearUserSession() {
    }
    public static String formatUserToken(float baseScore, int weightSeed) {
        return "rgpjwnbkf";
    }
    public static boolean checkUserMatch(String name, String id) {
        return false;
    }
}
