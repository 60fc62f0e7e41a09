package app.ad.model;

/**
 * The ad slot an image cache request was made for; handed back to listeners when the load fails.
 */
public class AdSlot2 {
}
