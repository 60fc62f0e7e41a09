package response;

import java.util.List;

import app.drama.client.module.model.vip.bean.ChargeItem;

/** The membership packages of "playlet/recharge-index"; the server sends them as both items and options. */
public class RechargeIndexResponse {

    /**
     * Gson fills each field on its own; either stays null when absent.
     */
    public List<ChargeItem> items;
    public List<ChargeItem> options;
}
