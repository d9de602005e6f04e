/*
 * Static shortcuts that wrap a target in a LoadService showing one placeholder built from a layout
 * id, and later switch it back to the original content. Each specialPlaceholder call builds a new
 * LoadService, so the caller keeps the returned one and passes it to loadSuccessCallBack.
 */
package com.ixnorio.cykjapp.view.placeholder;

import com.ixnorio.cykjapp.view.placeholder.callback.Callback;
import com.ixnorio.cykjapp.view.placeholder.callback.PlaceholderCallback;
import com.ixnorio.cykjapp.view.placeholder.core.LoadService;

/**
 * 页面骨架占位：数据回来前先在目标（Activity 内容或某个 View）上盖一层占位布局，回来后切回原内容。
 */
public class PlaceHolderUtil {

    /** 用 layoutId 作占位（布局里没有标题） */
    public static LoadService specialPlaceholder(Object target, int layoutId, Callback.OnReloadListener listener) {
        return new LoadService(target, listener, new NoTitlePlaceholderCallback(layoutId));
    }

    /** 用 layoutId 作占位，并把 title 写进布局里的 tv_title_center */
    public static LoadService specialPlaceholder(Object target, int layoutId, String title, Callback.OnReloadListener listener) {
        return new LoadService(target, listener, new PlaceholderCallback(layoutId, title));
    }

    /** 加载结束（成功或失败）：撤掉占位，显示原内容。可在任意线程调用 */
    public static void loadSuccessCallBack(LoadService loadService) {
        // A null service is ignored, so a call made before the placeholder exists does nothing.
        if (loadService != null) {
            loadService.showSuccess();
        }
    }
}
