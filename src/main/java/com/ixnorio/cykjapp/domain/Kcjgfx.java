/*
 * Holds one record as a serializable bag of fields with no behaviour of its own: every method only
 * reads or writes one field. Two constructors fill the sort name, amount and retail columns with
 * their ratios, and the longer one also sets skc and time. Every other field keeps its Java
 * default until its setter runs: null for String and Long, 0 for int. Values, amounts and ratios
 * included, are kept exactly as the strings passed in, so nothing here parses, rounds or checks
 * them.
 */
package com.ixnorio.cykjapp.domain;

import java.io.Serializable;

/*库存结构分析**/
public class Kcjgfx implements Serializable {


    /**
     * Pins the version of the serialized form; changing it makes streams written with the old
     * value fail to deserialize with InvalidClassException, so keep it unless the serialized
     * layout is meant to break.
     */
    private static final long serialVersionUID = 5457990021960066988L;

    private String sortName;/*标题*/
    //是否继续保持状态
    private  int isContinue=0;
    /**
     * Amount and ratio are kept as String, so sorting or summing them needs parsing by the caller,
     * and a null or non-numeric value passes through unchanged.
     */
    private String number;/*金额*/
    private String numberRatio;/*金额 占比*/
    private String retail;/*零售价*/
    private String retailRadio;/*零售价 占比*/
    /**
     * skc and time are set only by the seven-argument constructor or their own setters; the
     * five-argument constructor leaves both null.
     */
    private String skc;
    private String time;


    /*行项目搜索页面*/
    private String subject;
    /**
     * From here on no constructor touches the fields, so each one is filled only through its
     * setter.
     */
    private String documentid;
    private String uuid;
    /**
     * The Long fields fileSize, date, proposerTime and updateTime start as null, not 0, so
     * unboxing one into a long before its setter runs throws NullPointerException.
     */
    private Long fileSize;
    private Long date;
    private String annoationid;
    private String relatedId;
    private String operator;
    private Long proposerTime;
    private String subjectid;
    private String uploaderName;
    private String receiptor;
    private String action;
    /**
     * The int fields start at 0, so an unset flag or count cannot be told apart from one
     * explicitly set to 0.
     */
    private int type;
    private String color;
    private int position;
    private int needReceipt;
    private int subjectCount;
    private String username;
    private String unitName;
    private String id;
    /**
     * Career, CheckMan and DownLoadparams start with a capital letter, so their setters assign
     * without this.; if a setter parameter is renamed to match the field exactly, the assignment
     * must become this.field = value or it will only overwrite the parameter.
     */
    private String Career;
    private int jugeTag;
    private Long updateTime;
    private int docNums;
    private int isNotFolder;
    private String tagid;
    private String projectNameString;

    /*存储下载的自定义路径*/
    private String DownLoadparams;


    private  String CheckMan;/*选择检查人*/
    private  String ordAmount;

    private String projectid;
    private String wareid;
    private String imageurl;
    private String refreshTime;
    private String lockedTag;
    private String tagName;
    private int icCheck;



    /**
     * Leaves every field at its default, so a caller fills the object through the setters one by
     * one.
     */
    public Kcjgfx() {
        super();
    }

    /**
     * Fills only the five analysis columns; skc, time and all later fields stay at their defaults.
     */
    public Kcjgfx(String sortName, String number, String numberRatio,
                  String retail, String retailRadio) {
        super();
        this.sortName = sortName;
        this.number = number;
        this.numberRatio = numberRatio;
        this.retail = retail;
        this.retailRadio = retailRadio;
    }


    /**
     * Same as the five-argument constructor plus skc and time, each assigned from the parameter of
     * the same name.
     */
    public Kcjgfx(String sortName, String number, String numberRatio,
                  String retail, String retailRadio, String skc, String time) {
        super();
        this.sortName = sortName;
        this.number = number;
        this.numberRatio = numberRatio;
        this.retail = retail;
        this.retailRadio = retailRadio;
        this.skc = skc;
        this.time = time;
    }


    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getIcCheck() {
        return icCheck;
    }

    public void setIcCheck(int icCheck) {
        this.icCheck = icCheck;
    }

    public String getDocumentid() {
        return documentid;
    }

    public void setDocumentid(String documentid) {
        this.documentid = documentid;
    }


    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumberRatio() {
        return numberRatio;
    }

    /**
     * refreshTime is a String while updateTime is a Long, so the two time values cannot be
     * compared without converting one of them.
     */
    public String getRefreshTime() {
        return refreshTime;
    }

    public void setRefreshTime(String refreshTime) {
        this.refreshTime = refreshTime;
    }

    public void setNumberRatio(String numberRatio) {
        this.numberRatio = numberRatio;
    }

    public String getRetail() {
        return retail;
    }

    public void setRetail(String retail) {
        this.retail = retail;
    }

    /**
     * The accessor names follow the field spelling retailRadio, so any code that looks this value
     * up by name must use that spelling.
     */
    public String getRetailRadio() {
        return retailRadio;
    }

    public void setRetailRadio(String retailRadio) {
        this.retailRadio = retailRadio;
    }

    public String getSkc() {
        return skc;
    }

    public void setSkc(String skc) {
        this.skc = skc;
    }

    public String getOrdAmount() {
        return ordAmount;
    }

    public void setOrdAmount(String ordAmount) {
        this.ordAmount = ordAmount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getWareid() {
        return wareid;
    }

    public void setWareid(String wareid) {
        this.wareid = wareid;
    }

    public String getLockedTag() {
        return lockedTag;
    }

    public void setLockedTag(String lockedTag) {
        this.lockedTag = lockedTag;
    }

    public String getCheckMan() {
        return CheckMan;
    }

    public void setCheckMan(String checkMan) {
        CheckMan = checkMan;
    }

    public String getDownLoadparams() {
        return DownLoadparams;
    }

    public void setDownLoadparams(String downLoadparams) {
        DownLoadparams = downLoadparams;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getProjectNameString() {
        return projectNameString;
    }

    public void setProjectNameString(String projectNameString) {
        this.projectNameString = projectNameString;
    }

    /**
     * date has no unit fixed here; the value is returned exactly as set, null included.
     */
    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getSubjectid() {
        return subjectid;
    }

    public void setSubjectid(String subjectid) {
        this.subjectid = subjectid;
    }

    public Long getFileSize() {
        return fileSize;
    }

    public void setFileSize(Long fileSize) {
        this.fileSize = fileSize;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getAnnoationid() {
        return annoationid;
    }

    public void setAnnoationid(String annoationid) {
        this.annoationid = annoationid;
    }

    public int getDocNums() {
        return docNums;
    }

    public void setDocNums(int docNums) {
        this.docNums = docNums;
    }

    public String getRelatedId() {
        return relatedId;
    }

    public void setRelatedId(String relatedId) {
        this.relatedId = relatedId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public String getCareer() {
        return Career;
    }

    public void setCareer(String career) {
        Career = career;
    }

    public int getNeedReceipt() {
        return needReceipt;
    }

    public void setNeedReceipt(int needReceipt) {
        this.needReceipt = needReceipt;
    }

    public String getProjectid() {
        return projectid;
    }

    public void setProjectid(String projectid) {
        this.projectid = projectid;
    }

    public int getJugeTag() {
        return jugeTag;
    }

    public void setJugeTag(int jugeTag) {
        this.jugeTag = jugeTag;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getUploaderName() {
        return uploaderName;
    }

    public void setUploaderName(String uploaderName) {
        this.uploaderName = uploaderName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsNotFolder() {
        return isNotFolder;
    }

    public void setIsNotFolder(int isNotFolder) {
        this.isNotFolder = isNotFolder;
    }

    public String getTagid() {
        return tagid;
    }

    public void setTagid(String tagid) {
        this.tagid = tagid;
    }

    public int getSubjectCount() {
        return subjectCount;
    }

    public void setSubjectCount(int subjectCount) {
        this.subjectCount = subjectCount;
    }

    public Long getProposerTime() {
        return proposerTime;
    }

    public void setProposerTime(Long proposerTime) {
        this.proposerTime = proposerTime;
    }

    public String getReceiptor() {
        return receiptor;
    }

    public void setReceiptor(String receiptor) {
        this.receiptor = receiptor;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Starts at 0 from its initializer, the same value an int field gets by default; the setter
     * accepts any int with no range check.
     */
    public int getIsContinue() {
        return isContinue;
    }

    public void setIsContinue(int isContinue) {
        this.isContinue = isContinue;
    }
}
