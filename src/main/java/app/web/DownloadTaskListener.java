/*
 * Declares the callbacks for a download task's life cycle: creating a task for an action, then
 * progress, completion or error, and finally a signal that all tasks are done.
 */
package app.web;

import app.catalog.DownloadTask;

public interface DownloadTaskListener {

    DownloadTask createTask(String action);

    void onTaskProgress(String action, DownloadTask task);

    void onTaskCompleted(String action, DownloadTask task, String resultPath);

    void onTaskError(String action, DownloadTask task, String errorMessage);

    void onAllDone();

    void execute(String action);
}
