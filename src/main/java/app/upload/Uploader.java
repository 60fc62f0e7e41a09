package app.upload;

/**
 * Where and how the app may upload its reports, as the report server hands it out.
 */
public class Uploader {
}
