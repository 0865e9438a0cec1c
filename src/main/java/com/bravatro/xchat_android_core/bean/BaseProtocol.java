/*
 * Generic message envelope: two int type fields plus a payload, with value equality over all
 * three. It is Serializable, which holds for a whole instance only if the data object is
 * serializable too.
 */
package com.bravatro.xchat_android_core.bean;

import java.io.Serializable;

public class BaseProtocol<T> implements Serializable {

    /**
     * first
     * 数据类型 int，主类型
     */

    /**
     * second
     * 数据类型 int，次类型
     */

    /**
     * data
     * 数据类型 T 具体对象
     */

    protected int         first;
    protected int         second;
    protected T           data;

    public BaseProtocol() {
    }

    public BaseProtocol(int first, int second, T data) {
        this.first = first;
        this.second = second;
        this.data = data;
    }

    public int getFirst() {
        return first;
    }

    public void setFirst(int first) {
        this.first = first;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second = second;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Uses instanceof, so a subclass instance with the same first, second and data compares equal;
     * data is compared with equals and two null payloads match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BaseProtocol)) return false;

        BaseProtocol<?> that = (BaseProtocol<?>) o;

        if (getFirst() != that.getFirst()) return false;
        if (getSecond() != that.getSecond()) return false;
        return getData() != null ? getData().equals(that.getData()) : that.getData() == null;
    }

    /**
     * Standard 31-multiplier mix, consistent with equals: first=1, second=2, data=null gives
     * 31*(31*1+2)+0 = 1023.
     */
    @Override
    public int hashCode() {
        int result = getFirst();
        result = 31 * result + getSecond();
        result = 31 * result + (getData() != null ? getData().hashCode() : 0);
        return result;
    }

    /**
     * Prints data through its own toString inside quotes, so a null payload shows as 'null'.
     */
    @Override
    public String toString() {
        return "BaseProtocol{" +
                "first=" + first +
                ", second=" + second +
                ", data='" + data + '\'' +
                '}';
    }
}
