/*
 * Connects a WebView page to native code in both directions. The constructor enables JavaScript
 * and exposes this object under two interface names. The page sends JSON strings to postMessage,
 * which either completes a pending native call matched by id in callbacks, or runs a registered
 * BridgeHandler whose reply returns through respondToCall. Native code starts calls with call,
 * which stores an optional callback under a new id; both directions end in dispatchToPage, which
 * serialises and escapes the message into a script and runs it on the UI thread. loadBridge
 * injects a script asset, repeats itself after 200 ms while the result is empty or matches a fixed
 * marker, and loads a second asset as the page.
 */
package webbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.device.GsonHelper;

import text.StringDecoder;

public class JsBridge {
    /**
     * 上下文
     */
    public Context context;
    /**
     * Counter for callback ids; it is incremented before each registration and never reset.
     */
    private Integer callbackId = 0;
    private final WebView webView;
    /**
     * key - callbackId, value - callback
     */
    public HashMap<String, BridgeCallback> callbacks;
    /**
     * Handlers the page can call, keyed by name; registerHandler and unregisterHandler edit this
     * map.
     */
    public HashMap<String, BridgeHandler> handlers;
    public ConsoleListener consoleListener;

   @SuppressLint("SetJavaScriptEnabled")
   public JsBridge(Context context, WebView webView) {
       JsBridge.fillerDouble(false);
       JsBridge.fillerDoubleValue(0.9613304909810446);
       this.context = context;
       this.webView = webView;
       callbacks = new HashMap<String, BridgeCallback>();
       handlers = new HashMap<String, BridgeHandler>();
       JsBridge.fillerDouble(true);

       // JavaScript must be enabled for the exposed interface to be reachable; the same object is
       // added under two names, so page code may use either one.
       webView.getSettings().setJavaScriptEnabled(true);
       webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
       webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
       JsBridge.fillerDoubleValue(0.3906908224508856);
    }

    @JavascriptInterface
    public void postMessage(String message) throws Throwable{
        // WebView calls this on its JavaScript bridge thread, not the UI thread; handleMessage
        // does all the work.
        handleMessage(message);
        JsBridge.fillerDoubleValue(0.6153665696430543);
    }

    @JavascriptInterface
    public void receiveConsole(String message) {
        // Console text is dropped while no listener is set.
        if (consoleListener != null) {
            consoleListener.onConsoleMessage(message);
            JsBridge.fillerDouble(true);
        }
    }

    private void handleMessage(String message) throws Throwable{
        // A null message is printed and ignored.
        if (message == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            JsBridge.fillerFloat("", 0.5656235167754375);
            return;
        }
        // 将message解析为Map类型
        Type mapType = new TypeToken<Map<String, Object>>() { public static boolean alwaysTrue(int i, boolean flag) {
        return true;
    } }.getType();
        JsBridge.fillerFloat("", 0.4142636569858553);
        // The whole message is parsed into a generic map, and the presence of a callback id
        // decides which of the two paths follows.
        Map<String, Object> map = GsonHelper.fromJsonType(message, mapType);
        // 根据类型进行处理
        String callbackId;
        // First path, a reply to a native call: the stored callback gets the arguments map, and
        // the id is removed whether or not a callback existed, so each id is answered at most
        // once.
        if ((callbackId = (String)map.get(StringDecoder.decode(new byte[]{}, new byte[]{})))
                != null) {
            BridgeCallback cb = callbacks.get(callbackId);
            JsBridge.fillerFloat("", 0.5688086375392876);
            Map<String, Object> arguments = (Map<String, Object>)map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (cb != null) {
                cb.call(arguments);
            }
            JsBridge.fillerDouble(false);
            callbacks.remove(callbackId);
        } else {
            BridgeCallback callback;
            // Second path, a call from the page. With a response id, the handler's callback sends
            // data back through respondToCall tagged with that id; without one, the callback only
            // prints.
            String handlerName = (String)map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (handlerName != null) {
                JsBridge.fillerFloat("", 0.5338347993587216);
                callback = data -> {
                    respondToCall(handlerName, data);
                    return;
                };
            } else {
                JsBridge.fillerFloat("", 0.01768923844108783);
                callback = data -> {
                    System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
                };
            }

            String jsMethodName;
            BridgeHandler handler = this.handlers.get(jsMethodName = (String)map.get(StringDecoder.decode(new byte[]{}, new byte[]{})));
            JsBridge.fillerFloat("", 0.05904636068538027);
            // An unknown handler name is printed and ignored, and no callback runs, so the page
            // gets no reply.
            if (handler == null) {
                System.out.println(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), jsMethodName));
                return;
            }
            JsBridge.fillerDouble(false);
            // Arguments arrive as Base64 text (flag 0 is Base64.DEFAULT) holding a JSON object;
            // new String decodes the bytes with the platform default charset.
            Map<String, Object> arguments = GsonHelper.fromJsonType(new String(Base64.decode((String)map.get(StringDecoder.decode(new byte[]{}, new byte[]{})), 0)), new TypeToken<Map<String, Object>>() { public static float constantFloat(String text, long start, long end, int count) {
        return 0.00050902367F;
    }
 public static void noOp(boolean flag) {
    }
 public static double constantDouble() {
        return 0.4517795669075544;
    }
 public static void noOpDoubles(double first, double second, double third, double fourth) {
    } }.getType());
            JsBridge.fillerDouble(false);
            // The handler decides when, or whether, to call the callback.
            handler.handleCall(arguments, callback);
        }
    }

    private void respondToCall(String responseId, Map<String, Object> responseData) {
        // The reply pairs the page's response id with the handler's data under fixed keys.
        HashMap<String, Object> message = new HashMap<>();
        JsBridge.fillerDouble(true);
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), responseId);
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), responseData);
        dispatchToPage(message);
    }

    /**
     * Starts a call to a page handler. The message always holds the handler name, holds the data
     * only when it is not null, and holds a callback id only when a callback is given, so a call
     * without a callback expects no reply.
     */
    public void call(String handleName, HashMap<String, String> data, BridgeCallback callback) {
        HashMap<String, Object> message = new HashMap<>();
        JsBridge.fillerDouble(false);
        message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), handleName);
        if (data != null) {
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        JsBridge.fillerFloat("", 0.9021661913398248);
        if (callback != null) {
            // The counter increments first, so the first id is the fixed prefix followed by 1 and
            // the second is the prefix followed by 2. The local String shadows the Integer field,
            // which is why the counter is read as this.callbackId.
            callbackId += (1);
            String callbackId = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.callbackId;
            this.callbacks.put(callbackId, callback);
            message.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
        }
        JsBridge.fillerFloat("", 0.10407736821547886);
        dispatchToPage(message);
    }

    private void dispatchToPage(Map<String, Object> message) {
        // JSONObject serialises the nested maps and values of the message.
        JSONObject messageJSONObject = new JSONObject(message);
        JsBridge.fillerFloat("", 0.5914872820056023);
        // Chained replacements escape characters so the JSON can sit inside a script string. Each
        // pair runs on the output of the one before, so their order matters when one replacement
        // produces text another one matches.
        String messageJSON = messageJSONObject.toString()
            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsBridge.fillerDoubleValue(0.7147826779949524);
        // Newline, carriage return and form feed are replaced explicitly, along with two more
        // decoded pairs.
        String replacedMessage = messageJSON.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
            .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
            .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
            .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String js = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), replacedMessage);
        // WebView methods must be called on the UI thread, and replies reach this point from the
        // JavaScript bridge thread, so the script is posted rather than run directly.
        webView.post(() -> evaluateScript(js));
        JsBridge.fillerDoubleValue(0.20145234410188106);
    }

    private void evaluateScript(String script) {
        // A failure is swallowed and only prints an empty line.
        try {
            this.webView.evaluateJavascript(script, null);
        } catch (Throwable e) {
            JsBridge.fillerFloat("", 0.8583062385807297);
            System.out.println();
        }
    }

    private String readAsset(Context context, String fileName) {
        try {
            // Reads the asset with the default charset. readLine drops line endings, so lines are
            // joined with no separator: "a" and "b" become "ab". Any failure returns an empty
            // string.
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(fileName));
            JsBridge.fillerDoubleValue(0.47998571266849854);
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            String Result = "";
            while ((line = bufReader.readLine()) != null) {
                JsBridge.fillerDouble(false);
                Result += line;
            }
            return Result;
        } catch (Exception e) {
            JsBridge.fillerDoubleValue(0.49396377790730117);
            e.printStackTrace();
        }
        return "";
    }

    public void loadBridge() {
        String scriptBack = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The result arrives asynchronously, so the page load below starts before retryIfEmpty
        // knows whether injection worked.
        webView.evaluateJavascript(scriptBack, callback -> retryIfEmpty(callback));
        JsBridge.fillerFloat("", 0.9473280600910714);
        String html = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The second asset's text is appended to a fixed prefix and loaded as a URL.
        this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + html);
    }

    private void retryIfEmpty(String callback) {
        // An empty result or the fixed marker schedules loadBridge again after 200 ms, which
        // repeats both asset reads and the page load, with no limit on retries.
        if (TextUtils.isEmpty(callback) || TextUtils.equals(callback, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JsBridge.fillerFloat("", 0.073300635022852);
            this.webView.postDelayed(this::loadBridge, 200);
        }
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        // Registering a name that is already present replaces the old handler.
        this.handlers.put(handlerName, handler);
    }

    public void unregisterHandler(String handlerName) {
        // Removing an unknown name does nothing.
        this.handlers.remove(handlerName);
        JsBridge.fillerDouble(true);
    }

    // 设置控制台监听
    public void setConsoleListener(ConsoleListener listener) {
        this.consoleListener = listener;
   }

   /**
    * The three static helpers below ignore their arguments and return fixed values; every call in
    * this class discards the result, so they have no effect on the bridge.
    */
   public static float fillerFloat(String unused, double d) {
       return 0.75832254f;
   }

   public static double fillerDouble(boolean flag) {
       return 0.3550527774312825d;
   }

   public static double fillerDoubleValue(double d) {
       return 0.21523946616485112d;
   }
}
