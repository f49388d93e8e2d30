/*
 * Hands outgoing payloads to the shared EventHub: results go out through sendResult, and errors
 * are wrapped in a JSON object holding the message and an empty data object, then sent through
 * sendError.
 */
package com.belrenor.jsbridge;

import com.belrenor.events.EventHub;

import org.json.JSONObject;

public class JsMessenger {
    public static final String messageType="a";

    /**
     * Any exception from building the JSON or from the hub is swallowed, so a failed error report
     * is dropped without trace.
     */
    public static void sendMessage(Object mediator, String message) {
        try {
            JSONObject msgObj=new JSONObject();
            msgObj.put("message",message);
            msgObj.put("data",new JSONObject());
            EventHub.getInstance().sendError(mediator,msgObj.toString());
        }catch(Exception e){
        }
        


    }
    
    /**
     * Sends the data object's own JSON text as the result; a failure is reported as an error
     * carrying the exception message.
     */
    public static void sendData(Object mediator, JSONObject data){
        try {
            JSONObject sendObj=new JSONObject();
            sendObj.put("data",data);
            sendRaw(mediator,data.toString());
        }catch(Exception e){
            sendMessage(mediator,e.getMessage());
        }
    }


    /**
     * If sendResult throws, the exception message is sent as an error instead.
     */
    public static void sendRaw(Object mediator, String raw) {
        try {
            EventHub.getInstance().sendResult(mediator,raw);
        }catch(Exception e){
            sendMessage(mediator,e.getMessage());
        }
    }


}
