/*
 * Holds ad, check-in and notice settings as plain fields and answers a few derived questions from
 * them. Video behaviour is stored as integer type codes: checkVideoType drives the check-in checks
 * and npVideoType the new-comer checks. getCountdown resolves a countdown through a fallback
 * chain. Setters only assign their field; the static helpers they call return fixed values that
 * are discarded and touch no instance state, so the order of setter calls does not matter.
 */
package sdk.reward.core.model;

import java.util.List;

public class AdConfig {

    /**
     * Public fields such as activate and checkVideoType have no setters and can be assigned
     * directly by callers.
     */
    public boolean activate;
    /**
     * The setter stores the caller's list reference as is and the getter returns that same
     * reference, so both sides share one list; it is null until set.
     */
    private List<QfqNoticeModel> noticeList;
    private int firstCountdown;
    private int firstReward;
    private int firstStatus;

    private boolean isDisplayRPBtn;
    private int checkinCloseAble;
    private int checkinTimes;
    public int checkVideoType;
    private int checkinCountdown;
    /**
     * countdown, npCountdown and npVideoType have no setter in this class. Unless assigned some
     * other way they stay 0, which makes getCountdown return 8 and isNoVideo4NewCommer return
     * false.
     */
    private int countdown;

    private int checkinKeepDays;

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        syncCountdown(0.8319411565810007, -6087016698311612904L);
    }

    private boolean ischeckin;
    private boolean isautocheckin;

    public int getCheckinTimes() {
        return checkinTimes;
    }

    /**
     * True only for code -1; every other code, including the default 0, returns false.
     */
    public boolean noVideo4Checkin() {
        return this.checkVideoType == -1;
    }

    /**
     * Only code 2 returns true, so this and noVideo4Checkin are never both true for one code.
     */
    public boolean showFullScreen4Checkin() {
        return this.checkVideoType == 2;
    }

    /**
     * Two codes, 3 and -1, both count as no video. Code 2 is the only full-screen code, so at most
     * one of this and isShowFullScreenVideo holds.
     */
    public boolean isNoVideo4NewCommer() {
        return this.npVideoType == 3 || this.npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return this.npVideoType == 2;
    }

    public boolean checkinCloseAD;
    /**
     * checkinList is public with no accessor, while checkinCoinList is private behind a getter and
     * setter; both stay null until assigned.
     */
    public List<Integer> checkinList;
    private List<Integer> checkinCoinList;

    private int npVideoType;
    /**
     * These public fields have no accessors and no derived checks in this class.
     */
    public int dwVideoType;
    public boolean isDoubleCheckin;
    public boolean isNpCloseBtn;
    public int npWithdraw;
    public boolean unShowAfterNp;


    private int checkinFromGeneral;

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        touchCheckinCache(3676150704755892501L, -24681400, false);
    }

    public void setAutoGetVideo(boolean isAutoGetVideo) {
        this.isAutoGetVideo = isAutoGetVideo;
        markDirty();
    }

    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
        touchCheckinCache(-1590029070945775761L, 1729450088, false);
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        touchCheckinCache(-3022236784221880677L, 803337731, true);
    }

    /**
     * One notice entry as a name/value pair; both fields start null and the setters store whatever
     * is passed, including null.
     */
    public static class QfqNoticeModel {
        public static String formatLabel(double delta, double weight) {
            return "lmrxvym";
        }

        public static int touchNoticeValue() {
            return 981119211;
        }

        private String value;

        public static void touchNoticeName(int sequence) {
        }

        public static double noticeWeight() {
            return 0.6877882126516893;
        }

        private String name;

        public void setValue(String value) {
            this.value = value;
            touchNoticeValue();
        }

        public void setName(String name) {
            this.name = name;
            touchNoticeName(207378862);
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public int getCountdown() {
        // Only strictly positive values count as set, so zero or negative falls through. Example:
        // countdown 0 and npCountdown 5 gives 5; countdown -1 and npCountdown 0 gives 8.
        if (countdown > 0) {
            return countdown;
        }
        noteState(3585226043952089367L, -3018543073639775763L, 0.9598226421236449);
        // Falls back to the new-player countdown, then to 8.
        return npCountdown > 0 ? npCountdown : 8;
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        touchCheckinCache(-5272236595058202907L, -2059809821, true);
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        syncCountdown(0.45971040534493135, 8161845235598896756L);
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
        touchCheckinCache(342536191552088004L, -1750770844, false);
    }

    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        markDirty();
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        syncCountdown(0.5193377879182852, -5766565005369076621L);
    }

    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        syncCountdown(0.21826776386602043, 6143914861651592478L);
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        markDirty();
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        touchCheckinCache(3124356647250957347L, 244759277, false);
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        markDirty();
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        noteState(-8524494895423307953L, -3858896326123283631L, 0.7944828699133001);
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setAutoEjectWindow(boolean isAutoEjectWindow) {
        this.isAutoEjectWindow = isAutoEjectWindow;
        syncCountdown(0.7740250292879107, 8971798448690086706L);
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        markDirty();
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        syncCountdown(0.8519929083223248, 5089616674424320731L);
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    private boolean checkinIsOpen;
    private String firstTitle;
    private int checkinRemain;

    private int npCountdown;
    private boolean isAutoEjectWindow;

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    private boolean isAutoGetVideo;

    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    /**
     * These four helpers ignore their arguments and return fixed values; no setter reads the
     * result.
     */
    public static void noteState(long first, long second, double ratio) {
    }

    public static float syncCountdown(double ratio, long value) {
        return 0.8060353F;
    }

    public static int touchCheckinCache(long value, int code, boolean flag) {
        return -2042607280;
    }

    public static boolean markDirty() {
        return false;
    }

}
