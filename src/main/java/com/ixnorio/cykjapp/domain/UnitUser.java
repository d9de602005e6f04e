/*
 * Groups a participating unit's id, name and head count with an optional list of Kcjgfx entries
 * for that unit. The count is a String set on its own and is never computed from the list, so the
 * two can disagree.
 */
package com.ixnorio.cykjapp.domain;

import java.io.Serializable;
import java.util.ArrayList;

/**项目参与方**/
public class UnitUser implements Serializable{

    private static final long serialVersionUID = 1978506732595074635L;
    private String unitName;//参与方名
    private String unitArrtNum;//参与人数
    private String id;//参与方id
    /**
     * Null until setList runs, since neither constructor creates it.
     */
    private ArrayList<Kcjgfx> list;//每个参与方下的人员

    /**
     * Takes id first although it is declared last; the list stays null.
     */
    public UnitUser(String id, String unitName, String unitArrtNum) {
        super();
        this.id = id;
        this.unitName = unitName;
        this.unitArrtNum = unitArrtNum;
    }

    public UnitUser() {
        super();
    }

    public ArrayList<Kcjgfx> getList() {
        return list;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getList.
     */
    public void setList(ArrayList<Kcjgfx> list) {
        this.list = list;
    }

    public String getUnitArrtNum() {
        return unitArrtNum;
    }

    public void setUnitArrtNum(String unitArrtNum) {
        this.unitArrtNum = unitArrtNum;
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

}
