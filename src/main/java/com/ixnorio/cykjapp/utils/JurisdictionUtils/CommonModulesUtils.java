/*
 * Filters the common-module entries down to those the user holds a permission code for, in either
 * company or project scope. Each method gets its full candidate list from AnalogDataUtils for the
 * given icons value. It reads the cached auth code string from CommonDataCacheManager, splits it
 * with AppUtility.StringToList, and keeps only the candidates whose code name is in that list.
 */
package com.ixnorio.cykjapp.utils.JurisdictionUtils;

import android.text.TextUtils;

import com.ixnorio.cykjapp.model.bean.CommonModulesBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import java.util.ArrayList;
import java.util.List;

public class CommonModulesUtils {
    public static ArrayList<CommonModulesBean> getCommonModulesCompanyData(int icons) {
        ArrayList<CommonModulesBean> resuleList = new ArrayList<>();
        ArrayList<CommonModulesBean> dataList = new ArrayList<>();
        dataList = AnalogDataUtils.getCommonModulesCompanyData(icons);
        // When ObjectUtils reports the cached value empty, "" is split instead of it.
        String value = ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getAuthCodeInfoList())?"":CommonDataCacheManager.getInstance().getAuthCodeInfoList();
        List<String> stringList = AppUtility.StringToList(value);
        int index =0;
        for (CommonModulesBean itemData : dataList) {
            for (int i=0;i<stringList.size();i++){
                // An entry is kept if its non-empty code name equals a granted code. The break
                // stops at the first match, so a code listed twice still adds the entry once.
                // Since index grows after each insert, add(index, …) appends, so the result keeps
                // the candidate order. For example, candidates A, B, C with only C and A granted
                // give [A, C].
                if (TextUtils.equals(itemData.getCodeName(),stringList.get(i))&& AppUtility.isNotEmpty(itemData.getCodeName())) {
                    resuleList.add(index,itemData);
                    index++;
                    break;
                }
            }
        }
        return resuleList;
    }

    public static ArrayList<CommonModulesBean> getCommonModulesProjectData(int icons) {
        ArrayList<CommonModulesBean> resuleList = new ArrayList<>();
        ArrayList<CommonModulesBean> dataList = new ArrayList<>();
        dataList = AnalogDataUtils.getCommonModulesProjectData(icons);
        String value = ObjectUtils.isEmpty(CommonDataCacheManager.getInstance().getAuthCodeInfoList())?"":CommonDataCacheManager.getInstance().getAuthCodeInfoList();
        List<String> stringList = AppUtility.StringToList(value);
        int index =0;
        for (CommonModulesBean itemData : dataList) {
            for (int i=0;i<stringList.size();i++){
                // The same rule as the company method applies here. An entry with an empty code
                // name is dropped even if the granted list holds an empty string.
                if (TextUtils.equals(itemData.getCodeName(),stringList.get(i))&&AppUtility.isNotEmpty(itemData.getCodeName())) {
                    resuleList.add(index,itemData);
                    index++;
                    break;
                }
            }
        }
        return resuleList;
    }
}
