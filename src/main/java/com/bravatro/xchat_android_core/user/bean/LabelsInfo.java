/*
 * The label page data: all labels in groups and the ids (comma separated) of the user's chosen hobby and
 * personality labels.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;
import java.util.List;

public class LabelsInfo implements Serializable {

    private List<LabelBean> userLabels;
    private String hobbyLabelIds;
    private String personLabelIds;

    public List<LabelBean> getUserLabels() {
        return userLabels;
    }

    public void setUserLabels(List<LabelBean> userLabels) {
        this.userLabels = userLabels;
    }

    public String getHobbyLabelIds() {
        return hobbyLabelIds;
    }

    public void setHobbyLabelIds(String hobbyLabelIds) {
        this.hobbyLabelIds = hobbyLabelIds;
    }

    public String getPersonLabelIds() {
        return personLabelIds;
    }

    public void setPersonLabelIds(String personLabelIds) {
        this.personLabelIds = personLabelIds;
    }

}
