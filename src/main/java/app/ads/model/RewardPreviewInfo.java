/*
 * Response type whose model holds a list of UserAccount entries used as rewards.
 */
package app.ads.model;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Response entity for RewardPreview
 */
public class RewardPreviewInfo extends BaseResponse {
    private QfqRewardPreviewModel model;


    public QfqRewardPreviewModel getModel() {
        return model;
    }

    public void setModel(QfqRewardPreviewModel model) {
        this.model = model;
    }

    /**
     * Returns null without reading the JSON, so the model is filled only through setModel.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }

    /**
     * This is an inner class, not a static one, so each instance needs an enclosing
     * RewardPreviewInfo; its list starts empty rather than null.
     */
    public class QfqRewardPreviewModel {
        private List<UserAccount> list = new ArrayList<>();

        public List<UserAccount> getRewardList() {
            return list;
        }

        public void setRewardList(List<UserAccount> rewardList) {
            this.list = rewardList;
        }
    }
}
