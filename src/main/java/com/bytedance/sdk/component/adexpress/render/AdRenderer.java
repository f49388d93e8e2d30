/*
 * Runs one ad render through a DynamicRenderer and reports each stage to the host's monitor. The
 * callback decides what happens on failure: it either passes control to the next renderer in its
 * chain or tells its listener that rendering failed. On success, the callback's done flag keeps a
 * second onRender from reporting again, and the listener receives the renderer and the result.
 */
package com.bytedance.sdk.component.adexpress.render;

import android.content.Context;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.DynamicView;
import com.bytedance.sdk.component.adexpress.dynamic.canvas.CanvasSource;
import com.bytedance.sdk.component.adexpress.dynamic.layout.ExtendedLayoutProvider;
import com.bytedance.sdk.component.adexpress.dynamic.layout.LayoutProvider;
import com.bytedance.sdk.component.adexpress.dynamic.renderer.DynamicRenderer;
import com.bytedance.sdk.component.adexpress.theme.ThemeStatusBroadcastReceiver;

public class AdRenderer implements Renderer {
    private RenderHost host;
    private Context context;
    private ThemeStatusBroadcastReceiver themeReceiver;
    private DynamicRenderer renderer;
    private int mode;
    private RenderModel model;

    public AdRenderer(Context context, RenderHost host, ThemeStatusBroadcastReceiver themeReceiver, boolean playable, LayoutProvider replace, RenderModel model, CanvasSource canvas, DynamicRenderer nativeAdRenderer) {
        this.context = context;
        this.host = host;
        this.themeReceiver = themeReceiver;
        this.model = model;
        if (nativeAdRenderer != null) {
            this.renderer = nativeAdRenderer;
        } else {
            // Takes this branch only when no renderer is passed in, so renderer is never null
            // after construction.
            this.renderer = new DynamicRenderer(this.context, this.themeReceiver, playable, replace, this.host, canvas);
        }
        this.renderer.setRenderModel(this.model);
        // 渲染类型，上报渲染状态时使用
        if (replace instanceof ExtendedLayoutProvider) {
            mode = 3;
        } else {
            mode = 2;
        }
    }

    public DynamicView getAdView() {
        return renderer != null ? renderer.getDynamicView() : null;
    }

    @Override
    public void release() {
        if (renderer != null) {
            renderer.destroy();
        }
    }

    @Override
    public boolean renderAd(final Renderer.Callback callback) {
        // The start is recorded before render is called, so every later error or success entry has
        // a matching start for the same mode.
        host.getMonitor().recordRenderStart(mode);
        renderer.render(new RenderListener() {
            @Override
            public void onError(int code, String msg) {
                // The last argument tells the monitor whether a fallback renderer will run after
                // this error.
                host.getMonitor().recordRenderError(mode, code, msg, callback.hasNextRenderer(AdRenderer.this));
                if (callback.hasNextRenderer(AdRenderer.this)) {
                    callback.renderNext(AdRenderer.this);
                } else {
                    RenderStateListener listener = callback.getListener();
                    if (listener == null) {
                        return;
                    }
                    listener.onRenderFail(code);
                }
            }
            @Override
            public void onRender(View ad, RenderResult model) {
                // Stops a repeated success from being recorded or delivered once the callback is
                // marked done.
                if (callback.isRenderDone()) {
                    return;
                }
                host.getMonitor().recordRenderSuccess(mode);
                host.getMonitor().recordRenderEnd(mode);
                host.getMonitor().recordRenderFinish();
                RenderStateListener listener = callback.getListener();
                if (listener == null) {
                    return;
                }
                listener.onRenderSuccess(renderer, model);
                // The done flag is set only after a listener was notified; with no listener, a
                // later onRender records the success again.
                callback.setRenderDone(true);
            }
        });
        // Returns true as soon as the render request is handed off; the outcome arrives only
        // through the callback.
        return true;
    }
}
