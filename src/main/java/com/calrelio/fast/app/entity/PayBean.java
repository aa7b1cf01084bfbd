/*
 * Wraps a list of pay packages and never returns null from getList.
 */
package com.calrelio.fast.app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PayBean  implements Serializable  {


    private List<PayEntity> lists;

    public List<PayEntity> getList() {


        // On null this returns a new empty list that is not stored, so items added to it are lost.
        return lists == null ? new ArrayList<>(): lists;
    }


    public void setList(List<PayEntity> list) {
        this.lists = list;
    }

}
