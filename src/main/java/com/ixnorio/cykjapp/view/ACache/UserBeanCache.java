/*
 * Holds the current UserBean in an ACache under a single key, through a lazily created singleton,
 * and hands back an empty UserBean when none is stored.
 */
package com.ixnorio.cykjapp.view.ACache;

import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.domain.UserBean;

public class UserBeanCache {

    private ACache mACache;
    private static final String JSON_KEY = "UserBean";
    private static UserBeanCache jsonCache;

    private UserBeanCache() {
        mACache = ACache.get(MyApplication.getInstance()
                .getContext());
    }

    public static UserBeanCache getInstance() {
        if (jsonCache == null) {
            jsonCache = new UserBeanCache();
        }

        return jsonCache;
    }

    /**
     * Never returns null: a missing entry yields a new UserBean, which is not stored until
     * setJsonCache is called with it.
     */
    public UserBean getJsonCache() {
        UserBean userBean = (UserBean) mACache.getAsObject(JSON_KEY);
        if (userBean == null) {
            userBean = new UserBean();
        }
        return userBean;
    }

    public void setJsonCache(UserBean bean) {
        mACache.put(JSON_KEY, bean);
    }

}
