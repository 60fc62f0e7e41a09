package app.adapter;

/** The app's ad provider as the SDK registry holds it (the SDK's ad factory). */
public interface AdProvider {
}
