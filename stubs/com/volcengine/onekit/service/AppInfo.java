// Stand-in for the OneKit app info service type.
package com.volcengine.onekit.service;

public interface AppInfo {
}
