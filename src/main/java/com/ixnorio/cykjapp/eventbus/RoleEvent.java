/*
 * Serves as a multi-purpose Event whose eleven constructors each fill a different mix of file,
 * uri, position, type, four info strings, tag, inputTag and a role list. Any field a constructor
 * does not touch keeps null or 0. Receivers need the tag or type to decide which getters hold
 * data, and the setters allow any field to be changed after construction.
 */
package com.ixnorio.cykjapp.eventbus;

import android.net.Uri;

import com.ixnorio.cykjapp.model.bean.QueryPageRoleListBean;

import java.io.File;
import java.util.List;

public class RoleEvent extends Event{

    private File file;
    private Uri uri;
    /**
     * Filled only by the (int, String) and (String, int, String) constructors or by setPosition;
     * otherwise it stays 0, which cannot be told apart from a real position of 0.
     */
    private int position;
    private String type;
    /**
     * infoOne through infofour are plain string slots whose meaning depends on the constructor and
     * tag the sender used.
     */
    private String infoOne;
    private String infoTwo;
    private String tag;
    private int inputTag;
    private List<QueryPageRoleListBean.ListBean> roleInfolist;
    private String infothree;
    private String infofour;



    public RoleEvent(String infoOne,String infoTwo ,String tag){
        this.infoOne=infoOne;
        this.infoTwo=infoTwo;
        this.tag=tag;
    }

    /**
     * The role list comes last here, after the tag, whereas the (String tag, List) constructor
     * puts the tag first.
     */
    public RoleEvent(String infoOne,String infoTwo ,String infothree, String tag,List<QueryPageRoleListBean.ListBean> roleInfolist){
        this.infoOne=infoOne;
        this.infoTwo=infoTwo;
        this.infothree=infothree;
        this.tag=tag;
        this.roleInfolist=roleInfolist;
    }
    public RoleEvent(String infoOne, String infoTwo, String infothree, String infofour, String tag){
        this.infoOne=infoOne;
        this.infoTwo=infoTwo;
        this.infothree=infothree;
        this.infofour=infofour;
        this.tag=tag;
    }
    public RoleEvent(int position, String tag){
        this.position=position;
        this.tag=tag;
    }


    public RoleEvent(String infoOne,int position, String tag){
        this.infoOne=infoOne;
        this.position=position;
        this.tag=tag;
    }
    public RoleEvent(String tag,List<QueryPageRoleListBean.ListBean> roleInfolist) {
        this.tag=tag;
        this.roleInfolist=roleInfolist;
    }
    /**
     * A bare null first argument with a String second matches both this constructor and (String
     * type, String tag), so it does not compile without a cast.
     */
    public RoleEvent(Uri uri, String tag){
        this.uri=uri;
        this.tag=tag;
    }
    /**
     * The string that comes with the File goes into infoTwo, so a receiver reads it with
     * getInfoTwo rather than getInfoOne.
     */
    public RoleEvent(File file, String infoTwo, String tag){
        this.file=file;
        this.infoTwo=infoTwo;
        this.tag=tag;
    }

    /**
     * Sets only type, so tag stays null and any receiver comparing getTag must allow for null.
     */
    public RoleEvent(String type){
        this.type=type;
    }

    /**
     * inputTag is filled only here or by setInputTag; every other constructor leaves it at 0.
     */
    public RoleEvent(Uri uri, int inputTag, String tag){
        this.uri=uri;
        this.inputTag=inputTag;
        this.tag=tag;
    }

    public RoleEvent(String type, String tag){
        this.type=type;
        this.tag=tag;
    }
    public String getInfothree() {
        return infothree;
    }

    public void setInfothree(String infothree) {
        this.infothree = infothree;
    }

    public String getInfofour() {
        return infofour;
    }

    public void setInfofour(String infofour) {
        this.infofour = infofour;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getInfoOne() {
        return infoOne;
    }

    public void setInfoOne(String infoOne) {
        this.infoOne = infoOne;
    }


    public String getInfoTwo() {
        return infoTwo;
    }

    public void setInfoTwo(String infoTwo) {
        this.infoTwo = infoTwo;
    }

    public File getFile() {
        return file;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setFile(File file) {
        this.file = file;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public int getInputTag() {
        return inputTag;
    }

    public void setInputTag(int inputTag) {
        this.inputTag = inputTag;
    }

    public List<QueryPageRoleListBean.ListBean> getRoleInfolist() {
        return roleInfolist;
    }

    public void setRoleInfolist(List<QueryPageRoleListBean.ListBean> roleInfolist) {
        this.roleInfolist = roleInfolist;
    }
}
