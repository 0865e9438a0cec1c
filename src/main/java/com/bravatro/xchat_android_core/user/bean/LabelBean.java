/*
 * One profile label (hobby or personality): id, name, icon and, for a group, its child labels.
 * isEmpty tells a label that carries nothing.
 */
package com.bravatro.xchat_android_core.user.bean;

import android.text.TextUtils;
import java.io.Serializable;
import java.util.List;

public class LabelBean implements Serializable {

    private int id;
    private String name;
    private String url;
    /**
     * The children are LabelBean again, so a group label holds its member labels and those could
     * in turn hold more; a leaf label leaves this null or empty.
     */
    private List<LabelBean> chlidUserLabelVo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<LabelBean> getChlidUserLabelVo() {
        return chlidUserLabelVo;
    }

    public void setChlidUserLabelVo(List<LabelBean> chlidUserLabelVo) {
        this.chlidUserLabelVo = chlidUserLabelVo;
    }

    /**
     * A label counts as empty when it is null, or when its name is null or "" and it has no
     * children. Example: name "" with null children gives true; name "" with one child gives
     * false, and so does name "Music" with no children.
     */
    public static boolean isEmpty(LabelBean labelBean) {
        return labelBean == null || (TextUtils.isEmpty(labelBean.getName())
                && (labelBean.getChlidUserLabelVo() == null || labelBean.getChlidUserLabelVo().isEmpty()));
    }
}
