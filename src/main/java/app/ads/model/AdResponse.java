/*
 * Holds a status, a message, a timing number and a list of QfqAdInfo entries for an ad response.
 * The nested QfqAdInfo is Serializable, so single entries can be passed on, while the outer class
 * is not. Each setter stores its value and then calls a static helper that touches no field and
 * whose return value is ignored, so the order in which setters run does not matter.
 */
package app.ads.model;

import java.io.Serializable;
import java.util.List;

public class AdResponse {

    private int status;
    private String message;
    /**
     * Stored and returned unchanged, with no unit or range check.
     */
    private int QTime;
    /**
     * Null until setModel runs. getModel returns the same list reference that was passed in, so
     * callers share it and can change it.
     */
    private List<QfqAdInfo> model;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        recordChange(0.5151541840514771, "", "", -3079421541215888795L);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        touchModelList("");
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        recordChange(0.16297255605693173, "", "", 2938557440891742176L);
    }

    public void setStatus(int status) {
        this.status = status;
        recordStatusChange(0.702033F, "", -1303568548, "sec");
    }

    /**
     * Returns a constant whatever name is passed, so the call in setModel leaves the stored list
     * as it is.
     */
    public static double touchModelList(String entryPointName) {
        return 0.6385222012776851;
    }

    public static String formatCacheKey(boolean defaultValue, float summaryTimestamp, long default_added_value, boolean deepAdditionValidation) {
        return "";
    }

    public static long recordStatusChange(float defaultValue, String default_added_version, int mode, String summaryTimestamp) {
        return -6466045490972987158L;
    }

    public static float recordChange(double temp_value, String suite_status, String last_trigger, long default_timestamp) {
        return 0.66537064F;
    }

    /**
     * One ad entry with a type, title, banner image link, content text, target URL and width and
     * height. Each field is 0 or null until its setter runs, and the getters return the raw values
     * with no fallback.
     */
    public static class QfqAdInfo implements Serializable {
        /**
         * type
         * title       // 广告标题
         banner      // 图片链接
         content     // 内容
         url         // 点击后去往的目标页面
         width, height
         */

        private int type;
        private String title;
        private String banner;
        private String content;
        private String url;
        /**
         * Width and height are independent ints, and nothing keeps them positive or consistent
         * with the banner image.
         */
        private int width, height;

        public String getBanner() {
            return banner;
        }

        public String getContent() {
            return content;
        }

        public int getHeight() {
            return height;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            markFieldChanged(8925713727383043965L, 1434785119, "", "");
        }

        public void setContent(String content) {
            this.content = content;
            markTextChanged(0.7273926548053626);
        }

        public void setHeight(int height) {
            this.height = height;
            markFieldChanged(624842832441948253L, -1717800308, "", "");
        }

        public void setTitle(String title) {
            this.title = title;
            markFieldChanged(-7527682813790555393L, 1841836483, "", "");
        }

        public void setType(int type) {
            this.type = type;
            markFieldChanged(-1995422831927442633L, 335939153, "", "");
        }

        public void setUrl(String url) {
            this.url = url;
            markTextChanged(0.6063212638709615);
        }

        public void setWidth(int width) {
            this.width = width;
            markFieldChanged(-8191574422905507730L, 978744744, "", "");
        }

        /**
         * Ignores all its arguments and always returns true, and the setters discard the result.
         */
        public static boolean markFieldChanged(long suite_status, int campaign_name, String delta_value, String module_suffix) {
            return true;
        }

        public static int markTextChanged(double temp_value) {
            return 320897561;
        }

    }
}
