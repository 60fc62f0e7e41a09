package network;

import app.common.ServerConfig;

/** The app server's address as this package's callers ask for it (from {@link ServerConfig}), and the payment service. */
public class AdManager2 {
    private static final AdManager2 INSTANCE = new AdManager2();
    /**
     * One payment service, created with the class and shared by all callers.
     */
    private static final PaymentService PAYMENT_SERVICE = new PaymentService();

    public static AdManager2 getInstance() {
        return INSTANCE;
    }

    public static PaymentService getPaymentService() {
        return PAYMENT_SERVICE;
    }

    public String getBaseUrl() {
        return ServerConfig.getInstance().getBaseUrl();
    }
}
