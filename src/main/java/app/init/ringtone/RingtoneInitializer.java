package app.init.ringtone;

import ringtonemodel.RingtoneType;
import configregistry.RingtoneConfig;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * 铃声模块初始化器：在隐私协议确认后注册 "RINGTONE" 配置类型。
 */
public class RingtoneInitializer extends QfqBaseInitializer<Void> {

    /**
     * SDK 初始化成功回调（此处不需要额外处理）。
     *
     * @param qfqSdkInfo SDK 相关信息
     */
    @Override
    public void onQfqSdkInitSuccess(QfqSdkInfo qfqSdkInfo) {
        // 铃声模块无额外初始化回调
    }

    /**
     * 用户同意隐私协议后调用 —— 注册铃声配置类型。
     */
    @Override
    public void onPrivacyConfirm() {
        // 注册铃声配置类型
        RingtoneConfig.register("RINGTONE", RingtoneType.class);
    }
}
