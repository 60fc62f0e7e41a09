package session;

import app.upload.Uploader;

/**
 * The upload session the report server hands out (read from its JSON answer).
 */
public class SessionInfo extends Uploader {
}
