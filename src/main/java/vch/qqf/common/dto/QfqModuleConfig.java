package vch.qqf.common.dto;

import java.util.List;
import java.util.Map;

/** One bottom-navigation entry of the app config, read from its JSON. */
public class QfqModuleConfig {

    /** Module id, e.g. "QFQ_WEB"; backupNameList holds ids to try when no module has it. */
    private String name;
    /**
     * Null when the JSON has no such list.
     */
    private List<String> backupNameList;
    private String title;
    private String url;
    /** 1: selecting the tab runs the module's action instead of showing its page. */
    private int action;
    private String normalImg;
    private String selectedImg;
    private String normalColor;
    private String selectedColor;
    private boolean useIconTint;
    private boolean protruding;
    private boolean showTabDot;
    private boolean darkTheme;
    /** 1 on, 0 off, -1 not set. */
    private int supportPreloading = -1;
    /**
     * Untyped values as Gson maps them, so JSON numbers arrive as Double; null when the JSON has
     * no ext.
     */
    private Map<String, Object> ext;
    /**
     * transient, so it is never read from the JSON; it is 0 until setTmpPos is called.
     */
    private transient int tmpPos;

    public String getName() {
        return name;
    }

    public List<String> getBackupNameList() {
        return backupNameList;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getAction() {
        return action;
    }

    public String getNormalImg() {
        return normalImg;
    }

    public String getSelectedImg() {
        return selectedImg;
    }

    public String getNormalColor() {
        return normalColor;
    }

    public String getSelectedColor() {
        return selectedColor;
    }

    public boolean isUseIconTint() {
        return useIconTint;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isShowTabDot() {
        return showTabDot;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public int getSupportPreloading() {
        return supportPreloading;
    }

    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        // Both -1 (not set) and 0 count as off.
        return supportPreloading == 1;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    /** Position of the tab in the bar, set when the bar is built. */
    public void setTmpPos(int tmpPos) {
        this.tmpPos = tmpPos;
    }
}
