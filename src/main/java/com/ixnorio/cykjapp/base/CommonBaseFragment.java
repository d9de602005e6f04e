/*
 * Base fragment that marks itself prepared in onCreate and, when isRegisterEventBus allows it,
 * registers with the event bus there and unregisters in onDestroy. Visibility hints from
 * setUserVisibleHint become onFragmentVisible and onFragmentInvisible calls that subclasses
 * override.
 */
package com.ixnorio.cykjapp.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.ixnorio.cykjapp.utils.EventBusUtil;

public abstract class CommonBaseFragment extends Fragment{
    /**
     * Fragment已创建的标记
     */
    protected boolean isPrepared = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPrepared = true;
        //是否开启监听事件
        if (isRegisterEventBus()) {
            EventBusUtil.getInstance().registerEvent(this);
        }
    }

    /**
     * 是否绑定eventbus
     */
    protected boolean isRegisterEventBus() {
        return false;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Hints delivered before onCreate are dropped because isPrepared is still false, so a
        // fragment that is visible from the start gets no onFragmentVisible call from here.
        if (getUserVisibleHint()){
            //Fragment可见的时候
            if (isPrepared)
                onFragmentVisible();

        }else{
            //Fragment隐藏的时候
            if (isPrepared)
                onFragmentInvisible();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (isRegisterEventBus()) {
            EventBusUtil.getInstance().unregisterEvent(this);
        }
    }
    /**
     * Fragment可见的时候执行的回调
     */
    protected void onFragmentVisible() {

    }

    /**
     * Fragment不可见的时候执行的回调
     */
    protected void onFragmentInvisible() {

    }
}
