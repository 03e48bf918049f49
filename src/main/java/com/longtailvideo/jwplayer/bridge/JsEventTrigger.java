/*
 * Builds jwplayer.mobileSdk.trigger calls with two, three, four or five arguments and runs each
 * one through the stored script host. The variants differ only in how many arguments they format.
 * The webBridge and eventScanner fields are stored or declared, but no method here reads them.
 */
package com.longtailvideo.jwplayer.bridge;

public final class JsEventTrigger implements JsTarget {
    public final PlayerHost apiHolder;
    public final JsCallbackHandler webBridge;
    public JsEventScanner eventScanner;

    public JsEventTrigger(WebScriptRunner apiHolder, WebBridge webBridge) {
        this.apiHolder = apiHolder;
        this.webBridge = webBridge;
    }

    public void triggerEvent(String eventName, String eventData) {
        // Arguments are placed into the script exactly as given, with no quoting or escaping, so
        // callers must pass JavaScript literals. For example, eventName "'play'" and eventData
        // "{}" produce jwplayer.mobileSdk.trigger('play', {});.
        String triggerEventScript = String.format("jwplayer.mobileSdk.trigger(%s, %s);", eventName, eventData);
        apiHolder.executeScript(triggerEventScript, true, true);
    }

    public void triggerEvent3(String eventName, String eventData, String eventArgs) {
        String triggerEventScript = String.format(
                "jwplayer.mobileSdk.trigger(%s, %s, %s);", eventName, eventData, eventArgs);
        apiHolder.executeScript(triggerEventScript, true, true);
    }

    public void triggerEvent4(String eventName, String eventData, String eventArgs, String eventArgs1) {
        String triggerEventScript = String.format(
                "jwplayer.mobileSdk.trigger(%s, %s, %s, %s);", eventName, eventData, eventArgs, eventArgs1);
        apiHolder.executeScript(triggerEventScript, true, true);
    }

    public void triggerEvent5(String eventName, String eventData, String eventArgs, String eventArgs1, String eventArgs2) {
        String triggerEventScript = String.format(
                "jwplayer.mobileSdk.trigger(%s, %s, %s, %s, %s);", eventName, eventData, eventArgs, eventArgs1, eventArgs2);
        apiHolder.executeScript(triggerEventScript, true, true);
    }
}
