/*
 * Listener contract for permission outcomes and state changes, with state codes running from 0 for
 * idle through 5 for error.
 */
package app.permission;

public interface PermissionStateListener {
    // 权限状态枚举
    int STATE_IDLE = 0;
    int STATE_REQUESTING = 1;
    int STATE_GRANTED = 2;
    int STATE_PENDING = 3;
    int STATE_DENIED = 4;
    int STATE_ERROR = 5;

    void onPermissionResult(String permission, String description, String message);

    // 权限状态变化通知
    void onStateChanged(int newState);
}
