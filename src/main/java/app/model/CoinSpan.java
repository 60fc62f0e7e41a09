package app.model;

import java.util.List;

/** Answer of "Withdraw/WithdrawList2": the coin withdrawal options. */
public class CoinSpan {
    /**
     * Not initialised here, so it stays null unless the answer fills it.
     */
    public List<ResponseValidator> items;
}
