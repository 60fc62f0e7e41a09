/*
 * Connects native code to pages in a Tencent X5 WebView by registering this object as a JavaScript
 * interface under two names and passing JSON messages both ways. Page messages arrive through
 * postMessage, and handleMessage either completes a pending native callback found by its id in
 * callbacks, or runs a handler registered with addHandler and gives it a callback that answers the
 * page through respondToJs. Native code reaches page handlers with call, which stores its callback
 * under a new sequence id before sendToJs escapes the JSON and posts the script to the WebView.
 * injectScripts loads two asset scripts and schedules itself again while evaluation reports no
 * usable result.
 */
package webbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.device.GsonHelper;

import text.StringDecoder;

public class JsBridge2 {

    private final WebView webView;
    /**
     * Pending native callbacks keyed by the id sent with call; an entry is removed when a reply
     * with that id arrives and otherwise stays.
     */
    public HashMap<String, BridgeCallback> callbacks;
    /**
     * Handlers the page can invoke by name; adding a second handler under the same name replaces
     * the first.
     */
    public HashMap<String, Handler2> handlers;

    /**
     * Incremented before use, so the first callback id ends in 1, the second in 2, and so on.
     */
    private Integer callbackSeq = 0;
    public Context context;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge2(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;

        callbacks = new HashMap<>();
        handlers = new HashMap<>();

        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        // Both names expose this same object, so a page using either one reaches the same
        // postMessage and receiveConsole.
        String jsBridgeName = StringDecoder.decode(new byte[]{}, new byte[]{});
        webView.addJavascriptInterface(this, jsBridgeName);
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    // native to js
    private void sendToJs(Map<String, Object> data) {
        // The serialized JSON passes through three fixed substitutions and then escapes for line
        // breaks and two further sequences, so it can be placed inside the script built by the
        // format template below.
        String s = new JSONObject(data).toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        String escaped = s.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
        String js = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), escaped);
        // WebView methods must be called on its UI thread, so evaluation is posted rather than run
        // here; this lets call and respondToJs be used from JavaScript interface callbacks.
        webView.post(() -> evaluateJs(js));
    }

    private void evaluateJs(String js) {
        try {
            // Any failure is swallowed and no result callback is given, so the sender gets no sign
            // that a message was lost.
            webView.evaluateJavascript(js, null);
        } catch (Throwable t) {
            // ignore error
            System.out.println();
        }
    }

    /**
     * Lines are joined without their line breaks; any read error yields an empty string.
     */
    private String readAssetFile(Context context, String filename) {
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(filename));
            BufferedReader bufferedReader = new BufferedReader(inputReader);
            StringBuilder buffer = new StringBuilder();
            String line;
            while ((line = bufferedReader.readLine()) != null) buffer.append(line);

            return buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    // js to native
    @JavascriptInterface
    public void postMessage(String msg) throws Throwable {
        handleMessage(msg);
    }

    private void handleMessage(String msg) throws Throwable {
        // A null message is only logged.
        if (msg == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        TypeToken<Map<String, Object>> t = new TypeToken<Map<String, Object>>() {
        };
        Map<String, Object> message = (Map<String, Object>) GsonHelper.fromJsonType(msg, t.getType());

        String callbackId = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A message carrying the response-id key answers an earlier call; the entry is removed
        // even when no callback was stored, so a repeated reply finds nothing and is ignored.
        if (callbackId != null) {
            BridgeCallback responseCallback = this.callbacks.get(callbackId);

            Map<String, Object> data = (Map<String, Object>) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (responseCallback != null) {
                responseCallback.call(data);
            }
            this.callbacks.remove(callbackId);
        } else {
            BridgeCallback callback;
            String cbid = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // For a request, a page-supplied callback id means the handler's result is sent back
            // under that id; without one, the result is only logged.
            if (cbid != null) {
                callback = map -> respondToJs(cbid, map);
            } else {
                callback = (obj) -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            String handlerName = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Handler2 handler = handlers.get(handlerName);
            // Unknown handler names are logged and dropped, and no reply reaches the page.
            if (handler == null) {
                System.out.println(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName));
                return;
            }

            String data = (String) message.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The request payload arrives as Base64-encoded JSON text; it is decoded with the
            // platform default charset and parsed into a map before the handler runs.
            String jsonString = new String(Base64.decode(data, Base64.DEFAULT));
            TypeToken<Map<String, Object>> typeToken = new TypeToken<Map<String, Object>>() {
            };
            Map<String, Object> dataMap = (Map<String, Object>) GsonHelper.fromJsonType(jsonString, typeToken.getType());
            handler.handle(dataMap, callback);
        }
    }

    public void call(String handlerName, HashMap<String, String> data, BridgeCallback callback) {
        HashMap<String, Object> message = new HashMap<>();
        String jsBridgehandlerName = StringDecoder.decode(new byte[]{}, new byte[]{});
        message.put(jsBridgehandlerName, handlerName);
        // Data and callback are each added only when non-null, so a call without a callback leaves
        // nothing in callbacks.
        if (data != null) {
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        if (callback != null) {
            callbackSeq += 1;
            // The id is a fixed prefix plus the counter, e.g. the third registered callback gets
            // the prefix followed by "3".
            String callbackId = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackSeq;
            this.callbacks.put(callbackId, callback);
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        }
        sendToJs(message);
    }

    private void retryIfNotReady(String result) {
        // An empty result or one equal to a fixed marker counts as not ready, and injection is
        // repeated 200 ms later, with no limit on retries.
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            webView.postDelayed(this::injectScripts, 200);
        }
    }

    private void respondToJs(String callbackId, Map<String, Object> responseData) {
        HashMap<String, Object> responseMessage = new HashMap<>();
        responseMessage.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        responseMessage.put(StringDecoder.decode(new byte[]{}, new byte[]{}), responseData);
        sendToJs(responseMessage);
    }

    // js环境
    @JavascriptInterface
    public void receiveConsole(String text) {
        // Console text is dropped when no listener is set.
        if (consoleListener != null) {
            consoleListener.onConsoleMessage(text);
        }
    }

    public void injectScripts() {
        String js = readAssetFile(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The first asset is evaluated with a result check that may trigger a retry; the second is
        // loaded through loadUrl with a fixed prefix and is not checked.
        webView.evaluateJavascript(js, s2 -> retryIfNotReady(s2));

        String scriptText = readAssetFile(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + scriptText);
    }

    public ConsoleListener consoleListener;

    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
    }

    /**
     * native 注册js调用
     *
     * @param handlerName
     * @param handler
     */
    public void addHandler(String handlerName, Handler2 handler) {
        handlers.put(handlerName, handler);
    }

    public void removeHandler(String handlerName) {
        handlers.remove(handlerName);
    }
}
