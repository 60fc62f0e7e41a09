package app.member;

import java.util.List;

/** The member's charge records as "pay/pay-records" answers them, one page at a time. */
public final class ChargeHistoryData {

    private ChargeHistoryData() {
    }

    /** One order: the package bought, its amount, when it was made and whether it was paid. */
    public static class ChargeRecord {
        public long id;
        /** The package's name. */
        public String data;
        /** In yuan. */
        public double amount;
        /** "yyyy-MM-dd HH:mm:ss". */
        public String createTime;
        /**
         * isSuccess reads this flag. statusText is the server's wording and is not derived from
         * it.
         */
        public boolean success;
        public String statusText;

        public boolean isSuccess() {
            return success;
        }

        /** The payment state as the server words it, e.g. "未支付". */
        public String getStatusText() {
            return statusText;
        }
    }

    public static class ChargeRecordPage {
        public List<ChargeRecord> records;
        /**
         * false marks the last page.
         */
        public boolean hasNextPage;
    }
}
