package app.client.core.splash;

import avqlnowyck0.kigl2.nwod5.sbinmq7.uqyl5.SplashActivity;

/** The default splash page of {@link SplashConfig}: the portrait launch page. */
public class PortraitSplashActivity extends SplashActivity {
}
