/*
 * Describes a contract group by its id and name, together with two money totals that are held as
 * strings rather than numbers.
 */
package com.ixnorio.cykjapp.model.bean;

import java.io.Serializable;

public class ContractInfoInfoGroupAppBean implements Serializable {
    private String id;
    private String groupName;
    /**
     * Because both totals are Strings, no arithmetic or rounding happens in the bean. Callers that
     * add or compare amounts must parse them first, for example turning "12.50" into a numeric
     * value.
     */
    private String totalAmount;
    private String totalSupplementAmount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalSupplementAmount() {
        return totalSupplementAmount;
    }

    public void setTotalSupplementAmount(String totalSupplementAmount) {
        this.totalSupplementAmount = totalSupplementAmount;
    }
}
