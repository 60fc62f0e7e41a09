/*
 * Creates a response object for a method name by looking up its registered class and instantiating
 * it through reflection, so each call returns a new instance.
 */
package app.bean;

import com.huawei.updatesdk.a.b.c.c.d;

import java.util.HashMap;
import java.util.Map;

import app.response.AdConfigProvider;

public class ResponseFactory {

    private static final Map<String, Class> registry = new HashMap<>();

    static {
        registry.put("client.updateCheck", AdConfigProvider.class);
        registry.put("client.getMarketInfo", app.response.ResponseValidator.class);
    }

    /**
     * An unregistered name throws InstantiationException with the name in its message, and the
     * cast fails at runtime if a registered class is not a d.
     */
    public static d create(String method) throws IllegalAccessException, InstantiationException {
        Class clazz = registry.get(method);
        if (clazz == null) {
            throw new InstantiationException("ResponseBean class not found, method" + ":" + method);
        }
        return (d) clazz.newInstance();
    }
}
