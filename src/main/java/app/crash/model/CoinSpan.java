package app.crash.model;

/** One crash record, as a crash config prepares it for dispatch. */
public class CoinSpan {
}
