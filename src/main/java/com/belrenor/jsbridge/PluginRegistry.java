/*
 * Maps plugin names to classes in a static map shared by every registry instance. getPlugin builds
 * a fresh JsPlugin for a name on each call and initializes it with this registry's WTWebView. Each
 * new registry registers the four default names again, which overwrites any class registered
 * earlier under those names. An unknown name, a class that is not a JsPlugin subtype, or a failed
 * construction gives null.
 */
package com.belrenor.jsbridge;

import com.belrenor.sdk.basead.webtemplet.WTWebView;
import com.belrenor.sdk.basead.webtemplet.adformat.WTCommonJSBridgePlugin;
import com.belrenor.sdk.basead.webtemplet.adformat.intestitial.WTScreenJSBridgePlugin;
import com.belrenor.sdk.basead.webtemplet.adformat.splash.WTSplashJSBridgePlugin;

import java.util.HashMap;

public class PluginRegistry{
	/**
	 * The map is static, so registering or removing a plugin through one instance changes it for
	 * all instances.
	 */
	private static HashMap<String,Class> plugins =new HashMap<String,Class>();
	private WTWebView webView;
	private Object host;
	
    public PluginRegistry(WTWebView webView) {
        this.webView = webView;
		registerDefaultPlugins();
    }
    
	
	/**
	 * newInstance needs an accessible no-argument constructor; any exception is printed and null
	 * is returned.
	 */
	private Object createPlugin(String name,WTWebView webView){
        Object plugin=null;
		try{
            Class cls=(Class) plugins.get(name);
            if(cls!=null){
                if(JsPlugin.class.isAssignableFrom(cls)) {
                    JsPlugin instance=(JsPlugin)cls.newInstance(); //必须是JsPlugin的子类
					instance.initialize(webView);
					plugin=instance;
                }
            }
		}catch(Exception e){
			e.printStackTrace();
		}
		
		return plugin;
	}
	
	public Object getPlugin(String name){
		if(plugins==null){
			plugins=new HashMap<String,Class>();
		}
		
		// Nothing is cached, so two calls with the same name return two separate instances.
		Object plugin= createPlugin(name,webView);
		return plugin;
	}
	
	public void registerDefaultPlugins(){
		registerPlugin("common",WTCommonJSBridgePlugin.class);
		registerPlugin("splash",WTSplashJSBridgePlugin.class);
		// "inter" and "reward" map to the same class, so they differ only in the name used to look
		// them up.
		registerPlugin("inter",WTScreenJSBridgePlugin.class);
		registerPlugin("reward",WTScreenJSBridgePlugin.class);
	}
	
	public void setHost(Object host){
		this.host=host;
	}
	
	public void registerPlugin(String name,Class cls){
		if(plugins==null){
			plugins=new HashMap<String,Class>();
		}
		// Registering a name a second time replaces the earlier class.
		plugins.put(name,cls);
	}


	public void unregisterPlugin(String name){
		if(plugins==null){
			plugins=new HashMap<String,Class>();
		}
		// Removing a name that is not registered leaves the map unchanged.
		plugins.remove(name);
	}
}
