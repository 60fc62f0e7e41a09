// Stand-in for the Tencent GDT ad SDK: a bidding ad that is told whether it won or lost.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> info);

    void sendLossNotification(Map<String, Object> info);
}
