/*
 * An event object with an int tag and an info string. Each constructor also sets one group of
 * optional fields: a date, a second string, a position with a checked flag, a contract node bean,
 * or a node list. Any field a constructor doesn't set keeps its default: 0 for numbers, null for
 * objects.
 */
package com.ixnorio.cykjapp.rxbus;

import com.ixnorio.cykjapp.model.bean.ContractPayIncomeInfoInNodeBean;
import com.ixnorio.cykjapp.view.mailtreelist.checkboxTree.Node;

import java.util.ArrayList;

public class CommonUseEvent {
    private    int tag;

    private    String  info;
    private    String anotherInfo;
    private    long  date;
    private    int  anotherposition;
    /**
     * Boxed Boolean, so it stays null for every constructor except the four-argument one.
     */
    private Boolean isChecked;
    private ContractPayIncomeInfoInNodeBean contractPayIncomeInfoInNodeBean;
    private ArrayList<Node> Checklist;

   public CommonUseEvent(int  tag, String  info, long  date  ){
       this.tag=tag;
       this.info=info;
       this.date=date;
   }
    /**
     * Sets only tag and info, so date reads as 0 and all object fields read as null.
     */
    public CommonUseEvent(int  tag, String  info ){
        this.tag=tag;
        this.info=info;
    }


    public CommonUseEvent(int  tag, String  info ,String  anotherInfo  ){

        this.tag=tag;
        this.info=info;
        this.anotherInfo=anotherInfo;
    }
    /**
     * The only constructor that sets anotherposition and isChecked. Other events report position 0
     * and a null checked flag.
     */
    public CommonUseEvent(int  tag, int anotherposition, Boolean isChecked,String info ){
        this.tag=tag;
        this.anotherposition=anotherposition;
        this.info=info;
        this.isChecked=isChecked;
    }

  public CommonUseEvent(int  tag, String   info ,ContractPayIncomeInfoInNodeBean  contractPayIncomeInfoInNodeBean){
      this.tag=tag;
      this.info=info;
      this.contractPayIncomeInfoInNodeBean=contractPayIncomeInfoInNodeBean;
  }

  public CommonUseEvent(int tag,ArrayList<Node> list,String info){
     this.tag=tag;
      // The list reference is stored without copying, so later changes to the caller's list show
      // through getChecklist.
      Checklist=list;
      this.info=info;

  }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getTag() {
        return tag;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getAnotherInfo() {
        return anotherInfo;
    }

    public void setAnotherInfo(String anotherInfo) {
        this.anotherInfo = anotherInfo;
    }

    public int getAnotherposition() {
        return anotherposition;
    }

    public void setAnotherposition(int anotherposition) {
        this.anotherposition = anotherposition;
    }

    /**
     * Can return null. Assigning the result straight to a boolean would throw
     * NullPointerException.
     */
    public Boolean getChecked() {
        return isChecked;
    }

    public void setChecked(Boolean checked) {
        isChecked = checked;
    }

    public ContractPayIncomeInfoInNodeBean getContractPayIncomeInfoInNodeBean() {
        return contractPayIncomeInfoInNodeBean;
    }

    public void setContractPayIncomeInfoInNodeBean(ContractPayIncomeInfoInNodeBean contractPayIncomeInfoInNodeBean) {
        this.contractPayIncomeInfoInNodeBean = contractPayIncomeInfoInNodeBean;
    }

    public ArrayList<Node> getChecklist() {
        return Checklist;
    }

    public void setChecklist(ArrayList<Node> checklist) {
        Checklist = checklist;
    }
}
