package ad;

/**
 * Listener handed to the content SDK's widgets for the SDK's own ad events. The app takes no
 * action on them: its ads go through its own ad layer.
 */
public class CoinSpan {
}
