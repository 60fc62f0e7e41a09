/*
 * Holds a snapshot of device state flags (charging, Wi-Fi, VPN, accessibility, USB debugging,
 * emulator, Xposed, hook and root), along with opt and md5 strings, an OS version number, the
 * accessibility services found and a list of Xposed details. It is a plain holder: each setter
 * stores its value without checks, and lists are kept by reference, so whoever fills it decides
 * the content. Flags never set read false, and strings or lists never set read null.
 */
package app.ads.model;

import java.util.List;

public class DeviceSecurityInfo {

    private boolean isCharging;
    /**
     * 是否连接Wifi
     */
    private boolean isWifi;
    /**
     * 是否开启vpn
     */
    private boolean isVpn;

    /**
     * 是否开启无障碍和服务
     */
    private boolean isAccessibility;
    /**
     * One entry per accessibility service. The isAccessibility flag above is stored separately,
     * and nothing in this class keeps the two consistent.
     */
    private List<AccessibilityInfo> accessibilityServices;


    /**
     * 是否usb调试
     */
    private boolean isUsbDebug;

    /**
     * 是否是模拟器
     */
    private boolean isSimulator;


    /**
     * 是否在xposed环境下运行
     */
    private boolean runInXposed;
    /**
     * isHook and runInXposed have separate setters; setting one leaves the other unchanged.
     */
    private boolean isHook;


    private boolean isRoot;
    private String opt;
    private String md5;
    /**
     * Stays 0 when setOsVersion is never called.
     */
    private int osVersion;

    /**
     * Stored as given, and the getter returns the same list, so changes made through it show up in
     * this object.
     */
    private List<String> xposedInfo;


    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    public void setCharging(boolean charging) {
        isCharging = charging;
    }

    public void setWifi(boolean wifi) {
        isWifi = wifi;
    }

    public void setVpn(boolean vpn) {
        isVpn = vpn;
    }

    public void setAccessibility(boolean accessibility) {
        isAccessibility = accessibility;
    }

    public void setUsbDebug(boolean usbDebug) {
        isUsbDebug = usbDebug;
    }

    public void setHook(boolean hook) {
        isHook = hook;
    }

    public void setRoot(boolean root) {
        isRoot = root;
    }

    public void setOpt(String opt) {
        this.opt = opt;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    public boolean isCharging() {
        return isCharging;
    }

    public boolean isWifi() {
        return isWifi;
    }

    public boolean isVpn() {
        return isVpn;
    }

    public boolean isAccessibility() {
        return isAccessibility;
    }

    public boolean isUsbDebug() {
        return isUsbDebug;
    }

    public boolean isHook() {
        return isHook;
    }

    public boolean isRoot() {
        return isRoot;
    }

    public String getOpt() {
        return opt;
    }

    public String getMd5() {
        return md5;
    }

    public int getOsVersion() {
        return osVersion;
    }

    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    public List<AccessibilityInfo> getAccessibilityServices() {
        return accessibilityServices;
    }


    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    public List<String> getXposedInfo() {
        return xposedInfo;
    }

    public boolean isRunInXposed() {
        return runInXposed;
    }

    public void setSimulator(boolean simulator) {
        isSimulator = simulator;
    }

    public boolean isSimulator() {
        return isSimulator;
    }

    /**
     * Describes one accessibility service by app name, description, package name, service name and
     * an enabled flag. Each entry's enabled flag is set on its own and is not tied to the outer
     * isAccessibility.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String desc;
        private String packageName;
        private String serviceName;

        private boolean isEnabled;


        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getAppName() {
            return appName;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        public void setEnabled(boolean enabled) {
            isEnabled = enabled;
        }

        public boolean isEnabled() {
            return isEnabled;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getServiceName() {
            return serviceName;
        }
    }


}
