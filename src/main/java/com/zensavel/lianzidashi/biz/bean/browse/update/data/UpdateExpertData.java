/*
 * Wraps one ExpertBean under the name newValue, so its accessors are getNewValue and setNewValue
 * rather than the getValue pair used elsewhere.
 */
package com.zensavel.lianzidashi.biz.bean.browse.update.data;

import com.zensavel.lianzidashi.biz.bean.expert.ExpertBean;

public class UpdateExpertData {
    ExpertBean newValue;

    public UpdateExpertData(ExpertBean newValue) {
        this.newValue = newValue;
    }

    public ExpertBean getNewValue() {
        return newValue;
    }

    public void setNewValue(ExpertBean newValue) {
        this.newValue = newValue;
    }
}
