package com.ixnorio.cykjapp.view.mailtreelist.checkboxTree;

/**
 * 可以排成树的数据项：自身 id、父 id（根的父 id 在列表里找不到）和显示用的字段。
 */
public interface RvTree {

    String getNid();

    String getPid();

    String getTitle();

    /** 头像文件 id；"KI" 表示项目/单位/公司这类组织节点 */
    String getUuid();

    String getUsername();

    String getCareer();
}
