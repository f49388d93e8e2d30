/*
 * Routes page events from a WTWebView. Console messages at LOG level that start with "atwt:" go to
 * a JsBridgeHandler, when one exists and accepts that prefix, and all other messages get the
 * default handling. Progress updates are passed on to an optional ProgressListener. The
 * constructor stores nothing, so bridge stays null until setWebView is called, and until then
 * every console message takes the default path.
 */
package com.belrenor.jsbridge;

import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.belrenor.sdk.basead.webtemplet.WTWebView;

public class JsChromeClient extends WebChromeClient {
    private final String logTag="i";
    private ProgressListener listener;
    WTWebView webView;
    JsBridgeHandler bridge;
    /**
     * The webView argument is not kept, so a client built this way has no bridge until setWebView
     * runs.
     */
    public JsChromeClient(WTWebView webView) {
    }
    
    public void setListener(ProgressListener listener){
        this.listener=listener;
    }

    /**
     * Each call builds a new JsBridgeHandler, which replaces the previous one.
     */
    public void setWebView(WTWebView webView) {
        this.webView = webView;
        bridge =new JsBridgeHandler(webView);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        // A switch on a null enum throws NullPointerException, so a null message or level is
        // handed off before the switch is reached.
        if (consoleMessage == null || consoleMessage.messageLevel() == null) {
            return super.onConsoleMessage(consoleMessage);
        }

        // log text is built but not written
        switch(consoleMessage.messageLevel()){
            case WARNING:
            case ERROR:
                new StringBuilder("[").append(consoleMessage.messageLevel());
                consoleMessage.message();
            break;

            case LOG:
                new StringBuilder("[").append(consoleMessage.messageLevel());
                consoleMessage.message();
            break;

            default:
                new StringBuilder("[").append(consoleMessage.messageLevel());
                consoleMessage.message();
            break;
        }
        
        // Only LOG messages can carry bridge traffic; returning true below tells the WebView the
        // client has consumed the message.
        if(consoleMessage.messageLevel()!= ConsoleMessage.MessageLevel.LOG) {
            return super.onConsoleMessage(consoleMessage);
        }else{
            if(bridge==null){
                return super.onConsoleMessage(consoleMessage);
            }

            String message=consoleMessage.message();
            if (TextUtils.isEmpty(message)){
                return super.onConsoleMessage(consoleMessage);
            }
            // The whole text, prefix included, goes to handleMessage, so "atwt:x" arrives as
            // "atwt:x" and not as "x".
            if (message.startsWith("atwt:")&&bridge.canHandle("atwt:")){
                bridge.handleMessage(message);
                return true;
            }

            return super.onConsoleMessage(consoleMessage);
        } 
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Returning false leaves prompt dialogs to the WebView's own handling.
        return false;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);

        // The listener is optional; with none set, progress only reaches the default handler.
        if(listener!=null){
            listener.onProgressChanged(view,newProgress);
        }

    }

}
