/*
 * Manages events in the device calendar through the CalendarContract provider. It checks for both
 * calendar permissions, finds the first calendar on the device or inserts a local one when none
 * exists, then adds, looks up or deletes events matched by time, text, location and the default
 * time zone. addEvent, deleteEventsByLocation and hasEventInRange each resolve a calendar id first
 * and return false when none can be found or made. hasEvents is the shared query helper and only
 * reports whether any row matches. Events are matched on the default zone's ID, so an event
 * written under one zone is not matched after the device zone changes.
 */
package app.support;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * 需要权限
 * READ_CALENDAR
 * WRITE_CALENDAR
 */
public class CalendarUtils {
    /**
     * These constants describe the local calendar account that createLocalCalendar inserts. The
     * account name and type are also sent as URI query parameters there, so both places must carry
     * the same values.
     */
    private static final String CALENDAR_NAME = "your";// 账户名称
    private static final String ACCOUNT_TYPE = "com.android.your";// 账户类型
    private static final String DEFAULT_DISPLAY_NAME = "YourName";// 显示名称
    private static final String DEFAULT_EMAIL = "your@your.com";// 账户邮箱


    //检查日历权限
    public static boolean hasCalendarPermission(Context context) {
        // A null context yields false rather than an exception, so callers can treat it as "no
        // permission".
        if(context == null){
            return false;
        }
        boolean hasWritePermission = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        boolean hasReadPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED;
        // Both grants are required because the other methods query the provider and also insert or
        // delete rows.
        return hasWritePermission && hasReadPermission;
    }


    /**
     * Returns the _ID of the first Calendars row in the provider's default order. It returns -1
     * when the cursor is null, the cursor is empty or a lookup throws, and the finally block
     * closes the cursor on every path.
     */
    private static int getFirstCalendarId(Context context) {
        // 使用 ContentResolver 查询系统中现有的日历账户
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, null, null, null, null);
        try {
            if (cursor == null) {
                return -1;
            } else if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                // 获取第一个日历的 ID
                int calendarId = cursor.getInt(cursor.getColumnIndex(CalendarContract.Calendars._ID));
                return calendarId;
            }
        } catch (Exception e) {
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return -1;
    }


    /**
     * A local calendar is created only when no calendar exists. After a successful insert the
     * table is queried again, so the returned id is whichever calendar comes first, not
     * necessarily the new one.
     */
    private static int getOrCreateCalendarId(Context context) {
        int calendarId = getFirstCalendarId(context);
        if (calendarId >= 0) {
            return calendarId;
        } else {
            // 若未找到日历账户，则创建一个新的本地日历账户
            long newCalendarId = createLocalCalendar(context);
            if (newCalendarId >= 0) {
                return getFirstCalendarId(context);
            }
        }
        return -1;
    }

    /**
     * Deletes each event whose location equals the given one and whose time zone is the current
     * default, together with its reminders. It returns false for a null context, when no calendar
     * is available or on any exception, and rows deleted before an exception stay deleted.
     */
    public static boolean deleteEventsByLocation(Context context, String location) {
        if(context == null){
            return false;
        }
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        String selection = "(eventLocation = ?) AND (eventTimezone = ?)";
        TimeZone timeZone = TimeZone.getDefault();
        String[] selectionArgs = new String[]{location, timeZone.getID()};
        ContentResolver contentResolver = context.getContentResolver();
        try(Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null)) {
            while (cursor.moveToNext()) {
                String eventId = cursor.getString(cursor.getColumnIndexOrThrow(CalendarContract.Events._ID));
                String selection2 = "(_" + "id" + " = ?)";
                String[] selectionArgs2 = new String[]{eventId};
                // Each matched event is deleted by its own id, and its reminder rows are then
                // deleted by that same event id.
                contentResolver.delete(CalendarContract.Events.CONTENT_URI, selection2, selectionArgs2);
                contentResolver.delete(CalendarContract.Reminders.CONTENT_URI, "(" + CalendarContract.Reminders.EVENT_ID + " = ?)", selectionArgs2);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * Inserts one event with one reminder and skips the insert when an identical event already
     * exists. A begin of 0 means the current time, and an end of 0 means the start plus 59
     * minutes.
     */
    public static boolean addEvent(Context context, String eventName, String eventDescribe, long begin, long end, String location) {
        if (context == null || TextUtils.isEmpty(eventName) || TextUtils.isEmpty(eventDescribe)) {
            return false;
        }
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return false;
        }
        TimeZone timeZone = TimeZone.getDefault();
        String title = eventName; // 日历标题
        String description = eventDescribe; // 日历描述
        long startMillis; // 日历开始时间（毫秒）
        long endMillis; // 日历结束时间（毫秒）
        if (begin == 0) {
            // 以当前时间为开始时间
            Calendar beginTime = Calendar.getInstance();
            startMillis = beginTime.getTimeInMillis();
        } else {
            startMillis = begin;
        }
        if (end == 0) {
            // 结束时间 = 开始时间 + 59分钟
            endMillis = startMillis + 1000 * 60 * 59;
        } else {
            endMillis = end;
        }

        // 查询是否已存在同样的日历事件
        String selection = "(dtstart = ?) AND (dtend = ?) AND (title = ?) AND (description = ?) AND (eventLocation = ?) AND (eventTimezone = ?)";
        // The duplicate check compares every column written below, so a change to the inserted
        // columns needs the same change here.
        String[] selectionArgs = new String[]{String.valueOf(startMillis), String.valueOf(endMillis), title, description, location, timeZone.getID()};
        // 如果存在同样的日历事件，则跳过添加
        if (hasEvents(context, selection, selectionArgs)) {
            // An identical existing event counts as success, so repeated calls with the same
            // arguments do not create duplicates.
            return true;
        }
        try {
            ContentValues event = new ContentValues();

            event.put(CalendarContract.Events.DTSTART, startMillis);
            event.put(CalendarContract.Events.DTEND, endMillis);
            event.put(CalendarContract.Events.TITLE, title);
            event.put(CalendarContract.Events.DESCRIPTION, description);
            event.put(CalendarContract.Events.CALENDAR_ID, calendarId); // 日历账户Id
            event.put(CalendarContract.Events.EVENT_LOCATION, location);
            event.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.getID());

            // 提交新事件
            Uri newEventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
            // parseId reads the trailing id segment of the returned URI, and an id of 0 is treated
            // as a failed insert.
            long eventID = ContentUris.parseId(newEventUri);
            if (eventID == 0) {
                return false;
            }

            /** 插入事件提醒 */
            ContentValues reminderValues = new ContentValues();
            reminderValues.put(CalendarContract.Reminders.EVENT_ID, eventID); // 事件ID
            // With 0 minutes and METHOD_ALERT, the alert fires at the event's start time.
            reminderValues.put(CalendarContract.Reminders.MINUTES, 0); // 提前多少分钟提醒
            reminderValues.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT); // 事件提醒方式

            // 提交插入提醒数据
            Uri newReminderUri = context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminderValues);
            // A failed reminder insert returns false even though the event row has already been
            // written.
            if (newReminderUri == null || ContentUris.parseId(newReminderUri) == 0) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * Inserts a new calendar row and returns its id, or -1 when the provider returns no URI. The
     * row is visible, owned and synced, and uses the default time zone.
     */
    private static long createLocalCalendar(Context context) {
        TimeZone timeZone = TimeZone.getDefault();
        // 创建一个新的本地日历账户
        ContentValues value = new ContentValues();
        value.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);//本地使用账户
        value.put(CalendarContract.Calendars.ACCOUNT_NAME, DEFAULT_EMAIL); // 展示在时间列表界面的账户
        value.put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE); // 添加本地
        value.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, DEFAULT_DISPLAY_NAME);//显示的名称，
        value.put(CalendarContract.Calendars.VISIBLE, 1); // 0 表示隐藏，1 表示可见
        value.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE); // 日历颜色
        value.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER); // 访问级别
        value.put(CalendarContract.Calendars.SYNC_EVENTS, 1); // 是否同步事件
        value.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.getID()); // 时区
        value.put(CalendarContract.Calendars.OWNER_ACCOUNT, DEFAULT_EMAIL); // 所有者账户
        value.put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0);// 组织者不可以回复邀请

        Uri calendarUri = CalendarContract.Calendars.CONTENT_URI;
        // The insert goes in as a sync adapter, so the caller must name the account type and
        // account name, which must match the values above.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, DEFAULT_EMAIL)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
                .build();

        Uri newCalendarUri = context.getContentResolver().insert(calendarUri, value);
        if (newCalendarUri != null) {
            long newCalendarId = ContentUris.parseId(newCalendarUri);
            return newCalendarId;
        }
        return -1;
    }

    /**
     * The selection and its arguments come from the caller and must line up in order. The context
     * must be non-null, and the cursor is closed on both return paths.
     */
    public static boolean hasEvents(Context context, String selection, String[] selectionArgs) {
        boolean result = false;
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(CalendarContract.Events.CONTENT_URI, null, selection, selectionArgs, null);
        if (cursor != null && cursor.getCount() != 0) {
            cursor.close();
            return true;
        }
        if (cursor != null) {
            cursor.close();
        }
        return false;
    }


    /**
     * Matches only events lying entirely inside [beginMillis, endMillis] at the given location and
     * current zone. An event that only overlaps the range does not count.
     */
    public static boolean hasEventInRange(Context context, long beginMillis, long endMillis, String location) {
        boolean result = false;
        if (context == null) {
            return result;
        }
        int calendarId = getOrCreateCalendarId(context);
        if (calendarId < 0) {
            return result;
        }
        TimeZone timeZone = TimeZone.getDefault();
        // 查询时间范围内是否存在日历事件
        String selection = "(dtstart >= ?) AND (dtend <= ?) AND (eventLocation = ?) AND (eventTimezone = ?)";
        String[] selectionArgs = new String[]{String.valueOf(beginMillis), String.valueOf(endMillis), location, timeZone.getID()};
        result = hasEvents(context, selection, selectionArgs);
        return result;
    }
}
