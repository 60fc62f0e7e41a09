/*
 * Formats a count of seconds as a two-field MM:SS string through a lazily created singleton.
 */
package app.support;

import android.content.Context;

// 定义 TimeFormatter 类，用于将秒数格式化为 MM:SS 的形式
public class TimeFormatter {

    // 定义单例变量
    private static TimeFormatter instance;

    private Context context;

    // 定义私有的构造方法
    private TimeFormatter(Context context) {
        // Keeps the application context rather than the caller's; a null context throws here.
        this.context = context.getApplicationContext();
    }

    // 获取实例的静态方法
    public static TimeFormatter getInstance(Context context) {
        // Only the first caller's context is kept.
        if (instance == null) {
            instance = new TimeFormatter(context);
        }
        return instance;
    }

    public String formatDuration(int seconds) {
        int hour = seconds % 3600, minutes, second;
        // Above 3600 only the remainder after whole hours is shown: 3725 leaves 125, which gives 2
        // minutes and 5 seconds, "02:05".
        if (seconds > 3600) { // 超过1小时
            minutes = 0;
            if (hour != 0) {
                if (hour > 60) {
                    minutes = hour / 60;
                    hour = hour % 60;
                    second = hour == 0 ? 0 : hour;
                } else {
                    second = hour;
                }
            } else {
                second = 0;
            }
        } else {
            // Up to and including 3600, minutes can exceed 59: 3600 gives "60:00" and 125 gives
            // "02:05".
            minutes = seconds / 60; // 计算分钟数
            int sec = seconds % 60; // 计算剩余秒数
            second = sec == 0 ? 0 : sec; // 设置秒数为剩余秒数或0
        }

        // 补零操作
        String mPrefix = minutes < 10 ? "0" + minutes : String.valueOf(minutes);
        String sPrefix = second < 10 ? "0" + second : String.valueOf(second);

        return mPrefix + ":" + sPrefix; // 拼接成 MM:SS 的形式并返回
    }
}
