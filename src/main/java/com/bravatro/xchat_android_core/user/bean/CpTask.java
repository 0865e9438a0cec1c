/*
 * One CP task: title and description.
 */
package com.bravatro.xchat_android_core.user.bean;

import java.io.Serializable;

/**
 * Two nullable strings with unchecked setters. It is Serializable with a derived serialVersionUID,
 * so adding or removing a field changes the serialized form.
 */
public class CpTask implements Serializable {

    private String taskTitle;
    private String taskDescription;

    public String getTaskTitle() {
        return taskTitle;
    }

    public void setTaskTitle(String taskTitle) {
        this.taskTitle = taskTitle;
    }

    public String getTaskDescription() {
        return taskDescription;
    }

    public void setTaskDescription(String taskDescription) {
        this.taskDescription = taskDescription;
    }

}
