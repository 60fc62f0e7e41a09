package app.common;

import org.junit.rules.ExternalResource;

import server.AppServer;

/** The server stand-in on a free loopback port for one test, with the app's server setting pointed at it. */
public class TestServer extends ExternalResource {

    private AppServer server;

    @Override
    protected void before() throws Throwable {
        server = new AppServer();
        // Port 0 lets the system pick a free port, and the address start returns becomes the app's
        // server setting.
        System.setProperty(ServerConfig.PROPERTY, server.start(0));
    }

    @Override
    protected void after() {
        server.stop();
        // The property is cleared so later tests do not reach a stopped server.
        System.clearProperty(ServerConfig.PROPERTY);
    }

    public AppServer get() {
        return server;
    }
}
